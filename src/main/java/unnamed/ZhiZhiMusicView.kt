/*
 * Shows a card that pages through groups of music tracks, plays the chosen track with ExoPlayer,
 * and keeps a bottom bar with cover, name and a play/pause button. `setDataJson` must run before
 * `init`, because `init` reads `viewData` to build the theme and the pager. The list arrives
 * through LiveData, which builds the pager and then restores the last saved track. Row taps reach
 * `playMusic` through the pager adapter callback, while the bar button goes through
 * `togglePlayback`. Player listener events flow back through `setPlayingState`, which highlights
 * the row and swaps the button image.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.torrerix.component.view.JsonBaseView
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding
import com.torrerix.education.databinding.EducationViewZhizhiMusicBinding
import com.torrerix.education.viewmodel.JsonEducationViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlinx.coroutines.launch

class ZhiZhiMusicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    /**
     * Parsed from JSON in `setDataJson`; reading it earlier throws, since it is lateinit.
     */
    private lateinit var viewData: ZhiZhiMusicViewData
    /**
     * One entry per pager page; each entry's `items` are the tracks listed on that page.
     */
    private var musicDataList: List<ZhiZhiMusicData> = ArrayList()
    /**
     * The track shown in the bar. Tracks are matched by `url` everywhere, not by identity.
     */
    private var currentMusic: Music? = null
    private val binding = EducationViewZhizhiMusicBinding.inflate(LayoutInflater.from(context))
    /**
     * Created lazily by `initPlayer` and set back to null by `release`, so every use goes through
     * safe calls.
     */
    private var player: ExoPlayer? = null
    private lateinit var pagerAdapter: ZhiZhiMusicViewPagerAdapter
    /**
     * Adapter of the page that lists `currentMusic`, used to highlight or clear that track's row.
     */
    private var itemAdapter: ZhiZhiMusicItemAdapter? = null
    /**
     * Set whenever new media is prepared, so the next STATE_READY event marks the track as
     * playing; the listener then clears it.
     */
    private var autoPlay = false

    init {
        addView(binding.root)
    }

    private fun setupPager() {
        pagerAdapter = ZhiZhiMusicViewPagerAdapter(viewData) { music, adapter, position ->
            playMusic(music, adapter, position)
        }
        pagerAdapter.setList(musicDataList)
        binding.viewPager.adapter = pagerAdapter
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    }

    /**
     * Bar button handler. It first needs the current page's adapter, so it waits for one and then
     * re-enters. In ENDED or IDLE it reloads and starts the media; otherwise it flips play and
     * pause.
     */
    private fun togglePlayback() {
        val music = currentMusic ?: return
        if (itemAdapter == null) {
            withCurrentAdapter { adapter ->
                itemAdapter = adapter
                togglePlayback()
            }
            return
        }
        if (player == null) {
            initPlayer()
        }
        when (player?.playbackState) {
            Player.STATE_ENDED -> {
                player?.seekTo(0L)
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlay = true
            }

            Player.STATE_IDLE -> {
                player?.setMediaItem(MediaItem.fromUri(music.url))
                player?.prepare()
                player?.playWhenReady = true
                autoPlay = true
            }

            else -> {
                // playWhenReady becomes the inverse of isPlaying, so a playing track pauses and a
                // paused one resumes.
                val shouldPlay = player?.isPlaying == true
                player?.playWhenReady = !shouldPlay
            }
        }
    }

    @SensorsDataInstrumented
    private fun onContainerClick(view: View) {
        togglePlayback()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Finds the current page's view by its tag "page_<position>". If that page is not attached
     * yet, it retries every 100 ms until an item adapter is found.
     */
    private fun withCurrentAdapter(callback: (ZhiZhiMusicItemAdapter) -> Unit) {
        val position = binding.viewPager.currentItem
        val view = binding.viewPager.findViewWithTag<View>("page_$position")
        val adapter = view?.let { pageView ->
            EducationItemZhizhiMusicBinding.bind(pageView).recycler.adapter as? ZhiZhiMusicItemAdapter
        }
        if (adapter != null) {
            callback(adapter)
        } else {
            binding.root.postDelayed({ withCurrentAdapter(callback) }, 100)
        }
    }

    // 清除当前播放状态
    private fun clearPlayingState() {
        // Removes the highlight from the old track's row. It only refreshes a row when the track
        // is in this adapter's data.
        itemAdapter?.let { adapter ->
            currentMusic?.let { music ->
                val position = adapter.data.indexOfFirst { it.url == music.url }
                if (position != -1) {
                    adapter.playingUrl = null
                    adapter.notifyItemChanged(position)
                }
            }
        }
    }

    // 设置播放状态
    private fun setPlayingState(isPlaying: Boolean) {
        // Driven by player events. If the track is not in the adapter (position -1), no row is
        // refreshed, but the button still updates.
        currentMusic?.let { music ->
            itemAdapter?.let { adapter ->
                // 更新当前播放状态
                adapter.playingUrl = if (isPlaying) music.url else null
                val position = adapter.data.indexOfFirst { it.url == music.url }
                if (position != -1) {
                    adapter.notifyItemChanged(position)
                }
            }
            updatePlayButton(isPlaying)
        }
    }

    private fun bindCurrentMusic() {
        currentMusic?.let {
            binding.containerLayout.visibility = View.VISIBLE
            Glide.with(binding.image.context)
                .load(it.imgUrl)
                .into(binding.image)
            binding.nameText.text = it.name
        }
    }

    /**
     * Row tap handler. A blank url only shows a toast. Tapping the current track again restarts,
     * reloads or toggles it, depending on the player state. Tapping a different track switches to
     * it and saves it to history.
     */
    private fun playMusic(music: Music, adapter: ZhiZhiMusicItemAdapter, position: Int) {
        if (music.url.isBlank()) {
            Toast.makeText(context, "该音频暂不可用", Toast.LENGTH_SHORT).show()
            return
        }
        if (player == null) {
            initPlayer()
        }
        // Matching by url means a copy of the same track counts as the current one.
        if (currentMusic?.url == music.url) {
            // 如果点击的是当前播放的音乐
            when (player?.playbackState) {
                Player.STATE_ENDED -> {
                    // 如果播放到最后，重新开始播放
                    player?.seekTo(0L)
                    player?.playWhenReady = true
                }

                Player.STATE_IDLE -> {
                    player?.setMediaItem(MediaItem.fromUri(music.url))
                    player?.prepare()
                    player?.playWhenReady = true
                    autoPlay = true
                }

                else -> {
                    // 否则暂停/恢复播放
                    val isPlaying = player?.isPlaying == true
                    player?.playWhenReady = !isPlaying
                }
            }
        } else {
            // Must run before `currentMusic` is replaced, because it finds the row by the old
            // track's url.
            clearPlayingState()
            // 播放新的音频
            currentMusic = music.copy()
            itemAdapter = adapter
            // Lets the coming STATE_READY event switch the row and button to playing.
            autoPlay = true
            player?.let {
                it.setMediaItem(MediaItem.fromUri(music.url))
                it.prepare()
                it.playWhenReady = true
            }

            // 保存最后一次播放的音频
            MusicHistoryStore.saveLastMusic(context, music)
        }
        // Runs in both branches so the bar becomes visible and shows the tapped track.
        bindCurrentMusic()
    }

    /**
     * Null or empty results are ignored. Each non-empty emission rebuilds the pager and re-runs
     * history restore. The request goes through a second view model instance but fills the first
     * instance's LiveData, which is the one being observed.
     */
    private fun loadMusicList() {
        val viewModel = JsonEducationViewModel()
        viewModel.zhiZhiMusics.observe(this) {
            if (!it.isNullOrEmpty()) {
                musicDataList = it
                setupPager()
                restoreLastPlayHistory()
            }
        }
        lifecycleScope.launch {
            JsonEducationViewModel().requestSplitData(
                "zhiZhiMusicData",
                1,
                1000,
                ZhiZhiMusicData::class.java,
                viewModel.zhiZhiMusics
            )
        }
    }

    /**
     * Scans every page with no early exit, so if the saved url appears on several pages, the last
     * page wins. It jumps there without animation, then shows the track in the bar with the play
     * icon, without starting playback.
     */
    private fun restoreLastPlayHistory() {
        val savedMusic = MusicHistoryStore.loadLastMusic(context)
        if (savedMusic == null || musicDataList.isEmpty()) {
            return
        }

        var targetPage = -1
        var targetMusic: Music? = null

        musicDataList.forEachIndexed { index, musicData ->
            val matched = musicData.items.firstOrNull { it.url == savedMusic.url }
            if (matched != null) {
                targetPage = index
                targetMusic = matched.copy()
            }
        }

        // Nothing is prepared here. A later button tap finds the new player IDLE and loads
        // `currentMusic` then.
        if (targetPage != -1 && targetMusic != null) {
            binding.viewPager.setCurrentItem(targetPage, false)
            withCurrentAdapter { adapter ->
                currentMusic = targetMusic
                itemAdapter = adapter
                bindCurrentMusic()
                updatePlayButton(false)
            }
        }
    }

    override fun initViews() {
        // Hidden until a track is bound, while still taking up layout space.
        binding.containerLayout.visibility = View.INVISIBLE
        applyThemeColor()
        binding.actionButton.setOnClickListener {
            onContainerClick(it)
        }
    }

    /**
     * Scales each RGB channel by (1 + fraction) and clamps it to 255; alpha is kept. For example,
     * with 0.2, red 200 becomes 240 and red 230 becomes 276, clamped to 255. Black stays black.
     */
    private fun lightenColor(color: Int, fraction: Float): Int {
        val red = (Color.red(color) * (1 + fraction)).coerceIn(0F, 255F).toInt()
        val green = (Color.green(color) * (1 + fraction)).coerceIn(0F, 255F).toInt()
        val blue = (Color.blue(color) * (1 + fraction)).coerceIn(0F, 255F).toInt()
        val alpha = Color.alpha(color)

        return Color.argb(alpha, red, green, blue)
    }

    private fun applyThemeColor() {
        // A theme color that cannot be parsed falls back to the fixed default.
        val themeColor = try {
            Color.parseColor(viewData.themeColor)
        } catch (e: Exception) {
            Color.parseColor("#FF5A5F")
        }

        val lightColor = lightenColor(themeColor, 0.2F)

        // Left-to-right gradient from the theme color to its 20% lighter shade, with 20dp rounded
        // corners.
        val background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(themeColor, lightColor)
        ).apply {
            cornerRadius = dpToPx(20F).toFloat()
        }
        binding.containerLayout.background = background
    }

    private fun dpToPx(dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Rounds to the nearest pixel; for example, 20dp at density 2.75 gives 55.5, which becomes
        // 55.
        return (dp * scale + 0.5f).toInt()
    }

    private fun updatePlayButton(isPlaying: Boolean) {
        // Shows the pause image while playing and `starImgUrl` otherwise.
        val imageUrl = if (isPlaying) viewData.pauseImgUrl else viewData.starImgUrl
        Glide.with(binding.actionButton.context)
            .load(imageUrl)
            .override(binding.actionButton.width, binding.actionButton.height)
            .into(binding.actionButton)
    }

    /**
     * The listener is the only path that reflects playback back into the UI: isPlaying changes,
     * the end of a track, and the first ready state after new media all go through
     * `setPlayingState`.
     */
    private fun initPlayer() {
        player = ExoPlayer.Builder(context).build().apply {
            addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    setPlayingState(isPlaying)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_ENDED -> {
                            // 播放结束
                            setPlayingState(false)
                        }

                        Player.STATE_READY -> {
                            if (autoPlay) {
                                autoPlay = false
                                // 新音频准备完成后更新播放状态
                                setPlayingState(true)
                            }
                        }
                    }
                }
            })
        }
    }

    override fun init() {
        // Both calls read `viewData`, so `setDataJson` must already have run.
        loadMusicList()
        initViews()
    }

    override fun release() {
        // After release, the next play or toggle builds a fresh player through `initPlayer`.
        player?.release()
        player = null
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun setDataJson(dataJson: String) {
        viewData = Gson().fromJson(dataJson, ZhiZhiMusicViewData::class.java)
    }

    override fun setDataListJson(dataListJson: String) {

    }

    override fun setViewJson(viewJson: String) {

    }
}
