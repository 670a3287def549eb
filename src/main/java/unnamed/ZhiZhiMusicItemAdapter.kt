/*
 * Binds each Music entry to a row with its cover image, name and explanation, plus a button whose
 * icon marks whether that entry is playing. The icon depends on playingUrl at bind time, so a
 * change only shows once rows are rebound. Button taps pass the entry, this adapter and its
 * position to onMusicPlay.
 */
package unnamed

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ZhiZhiMusicItemAdapter(private val viewData: ZhiZhiMusicViewData) :
    BaseQuickAdapter<Music, ZhiZhiMusicItemAdapter.ViewHolder>(
        R.layout.education_item_zhizhi_music_item
    ) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhizhiMusicItemBinding = EducationItemZhizhiMusicItemBinding.bind(view)
    }

    /**
     * Compared with each item's url during binding to choose the pause or start icon.
     */
    var playingUrl: String? = null

    var onMusicPlay: ((
        Music,
        ZhiZhiMusicItemAdapter,
        Int
    ) -> Unit)? = null

    override fun convert(holder: ViewHolder, item: Music) {
        val binding = holder.binding
        Glide.with(context)
            .load(item.imgUrl)
            .into(binding.img)

        binding.name.text = item.name
        binding.exp.text = item.explain

        val imgUrl = if (item.url == playingUrl) {
            viewData.pauseImgUrl
        } else {
            viewData.starImgUrl
        }

        Glide.with(binding.btn.context)
            .load(imgUrl)
            .into(binding.btn)
        binding.btn.setOnClickListener {
            // The position is read at click time rather than at bind time, since rows may shift
            // after binding. NO_POSITION means the holder is detached or awaiting layout, so no
            // callback fires.
            val p = holder.adapterPosition
            if (p != RecyclerView.NO_POSITION) {
                onMusicPlay?.invoke(item, this@ZhiZhiMusicItemAdapter, p)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
