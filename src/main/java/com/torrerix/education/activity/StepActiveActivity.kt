/*
 * Runs a one-minute tapping game: a countdown timer drives a falling-notes view, speeds it up as
 * time passes, and ends by showing a result dialog. Note sounds for tags 1 to 12 are downloaded
 * into the cache directory on a background coroutine, loaded into a SoundPool, and played when the
 * view reports a lit note. initData has to keep its order: read viewData, start the timer,
 * configure the view, and build the SoundPool before any load or tap can use it. Pausing the
 * activity finishes it, and destroying it cancels the timer.
 */
package com.torrerix.education.activity

import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.SoundPool
import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.torrerix.component.activity.BaseActivity
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.data.StepActiveViewData
import com.torrerix.education.databinding.EducationActivityStepActiveBinding
import com.torrerix.education.dialog.StepActiveDialog
import com.torrerix.education.view.NoteFallingView
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringDecoder

class StepActiveActivity: BaseActivity<EducationActivityStepActiveBinding>() {

    private lateinit var viewData: StepActiveViewData

    /**
     * Counts down 60 seconds with a tick each second. The callbacks run on the main thread, so
     * they can update binding directly.
     */
    private val timer = object : CountDownTimer(60000, 1000) {
            override fun onFinish() {
                // When time runs out, every note is lit and the dialog receives how many notes the
                // view counted as checked.
                binding.noteView.setAllLit(true)
                binding.timeView.text = StringDecoder.decode("")
                StepActiveDialog(
                    this@StepActiveActivity,
                    viewData,
                    binding.noteView.checkedNumber,
                    object : StepActiveDialog.StepActiveListener{
                        // Replays the game by finishing this instance and starting a fresh one
                        // with the same viewData, so the timer, speed and frequency start from
                        // their initial values again.
                        override fun onAction() {
                            finish()
                            startActivity(
                                Intent(this@StepActiveActivity,
                                    StepActiveActivity::class.java).putExtra(StringDecoder.decode(""),
                                    viewData)
                            )
                        }

                        override fun onFinish() {
                            finish()
                        }

                    }
                ).show()
            }

            override fun onTick(p0: Long) {
                // Converts the remaining milliseconds to a 1-based second. For example, p0 = 53999
                // gives 53 + 1 = 54.
                val second = p0 / 1000 + 1
                // Values of 61 and 62 can only come from the first tick or two, when the remaining
                // time is rounded up past the full minute. Those ticks are ignored so the display
                // never shows more than 60.
                if (second == 61L || second == 62L) {

                } else {
                    if (second != 60L) {
                        // Every sixth second below 60 makes the game harder. At 54 the speed goes
                        // from 6 to 8 and the interval from 650 to 590. If every multiple of 6
                        // from 54 down to 6 is reached, that is nine steps, ending at speed 24 and
                        // interval 110.
                        if (second % 6 == 0L) {
                            fallSpeed += 2
                            spawnFrequency -= 60
                            binding.noteView.setFallSpeed(fallSpeed)
                            binding.noteView.setSpawnFrequency(spawnFrequency)
                        }
                    }
                    binding.timeView.text = second.toString()
                }
            }

        }

    private lateinit var soundPool: SoundPool

    /**
     * These are the starting values for the view. onTick changes them, so they belong to this
     * instance only.
     */
    private var fallSpeed = 6f
    private var spawnFrequency: Long = 650

    /**
     * Maps a note tag to its SoundPool sample id. Only tags whose load returned a nonzero id are
     * present.
     */
    private val soundIds = mutableMapOf<Int, Int>()
    private val soundFiles = mutableMapOf<Int, File>()

    private val TAG = StringDecoder.decode("")

    /**
     * Plays the sample at full volume with no loop if it is already loaded. Otherwise it only
     * starts a background load, so the tap that triggers the load stays silent and a later tap
     * plays the sound.
     */
    private fun playSound(tag: Int) {
        soundIds[tag]?.let {
            soundPool.play(it, 1f, 1f, 1, 0, 1f)
        }?: run {
            lifecycleScope.launch(Dispatchers.IO) {
                loadSound(tag)
            }
        }
    }

    /**
     * Runs on IO threads from both the bulk loop in initData and playSound. Locking on the
     * activity means these calls run one at a time.
     */
    @Synchronized
    private fun loadSound(tag: Int) {
        try {
            // 按音符编号选择缓存文件名和下载地址
            val fileName: String
            val urlStr: String
            // Only tags 1 to 12 have a sound. Any other tag returns without doing anything.
            when (tag) {
                1 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                2 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                3 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                4 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                5 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                6 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                7 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                8 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                9 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                10 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                11 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                12 -> {
                    fileName = StringDecoder.decode("")
                    urlStr = StringDecoder.decode("")
                }
                else -> return
            }

            val cacheDir = File(
                this.cacheDir,
                StringDecoder.decode("")
            )
            // Creates the cache subdirectory on first use so that writing the file below can
            // succeed.
            if (!cacheDir.exists()) cacheDir.mkdirs()
            val filePath = File(cacheDir, fileName + StringDecoder.decode(""))

            // 若本地存在则立即复用，否则先下载
            if (!filePath.exists()) {
                // Downloads over a URLConnection and streams the bytes straight into the cache
                // file. Later launches reuse that file instead of downloading it again.
                val connection = URL(urlStr).openConnection()
                connection.connect()
                connection.getInputStream().use { input ->
                    FileOutputStream(filePath).use { output ->
                        input.copyTo(output)
                    }
                }
            }

            // SoundPool 加载（注意使用 string 路径而非 resId）
            val id = soundPool.load(filePath.path, 1)
            // A zero id is treated as a failed load and is not recorded, so the next tap on that
            // tag tries again.
            if (id != 0) {
                soundIds[tag] = id
                soundFiles[tag] = filePath
            }
        } catch (e: Exception) {
            // Network, file and load errors are only logged. The tag stays unmapped, so it can be
            // retried on a later tap.
            Log.e(StringDecoder.decode(""), "${StringDecoder.decode("")}$tag${StringDecoder.decode("")}${e.message}")
        }
    }

    /**
     * 根据viewData中的自定义颜色和样式进行应用
     */
    private fun applyTheme() {
        // 应用自定义背景图
        GlideUtils.loadBackground(viewData.bgImgUrl, binding.root)

        // themeColor must be a string that Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        binding.timeView.setTextColor(Color.parseColor(viewData.themeColor))

        Glide.with(this)
            .load(viewData.clockImgUrl)
            .into(binding.icon)


    }

    /**
     * 初始化Sound Pool
     */
    private fun initSoundPool() {
        val attrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_MEDIA)
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()

        // Up to 8 notes can sound at the same time, with media/music audio attributes.
        soundPool = SoundPool.Builder()
            .setMaxStreams(8)
            .setAudioAttributes(attrs)
            .build().apply {
                setOnLoadCompleteListener { _, _, _ ->
                }
            }
    }


    override fun inflateBinding(): EducationActivityStepActiveBinding =
        EducationActivityStepActiveBinding.inflate(layoutInflater)


    override fun initData() {
        // The cast throws if the extra is missing or has another type, because everything below
        // depends on viewData.
        viewData = this.intent.getSerializableExtra(StringDecoder.decode("")) as StepActiveViewData

        // The timer's first callbacks are posted to the main thread, so they run only after
        // initData returns and binding is ready.
        timer.start()

        binding.noteView.setFallSpeed(fallSpeed)
        binding.noteView.setSpawnFrequency(spawnFrequency)

        // Registers four image pairs on the view, in order, taken from viewData.
        binding.noteView.addImagePair(viewData.unImgUrl1, viewData.imgUrl1)
        binding.noteView.addImagePair(viewData.unImgUrl2, viewData.imgUrl2)
        binding.noteView.addImagePair(viewData.unImgUrl3, viewData.imgUrl3)
        binding.noteView.addImagePair(viewData.unImgUrl4, viewData.imgUrl4)


        // Must come before the load loop and the tap listener, because both of them use the
        // lateinit soundPool.
        initSoundPool()
        lifecycleScope.launch(Dispatchers.IO) {
            // Preloads all twelve sounds one after another, so the first taps are more likely to
            // find them ready.
            for (i in 1..12) {
                loadSound(i)
            }
        }

        binding.noteView.setOnClickListener(object : NoteFallingView.OnNoteTapListener {
            override fun onNoteLit(tag: Int) {
                this@StepActiveActivity.playSound(tag)
            }
        })

        applyTheme()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks and onFinish, so the result dialog is not shown for an activity that
        // is already destroyed.
        timer.cancel()
    }

    override fun onPause() {
        super.onPause()
        // Any pause, such as switching apps or the screen turning off, ends the game instead of
        // letting it resume.
        finish()
    }
}
