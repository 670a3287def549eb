package unnamed

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.education.R
import com.torrerix.education.data.Music
import com.torrerix.education.data.ZhiZhiMusicData
import com.torrerix.education.data.ZhiZhiMusicViewData
import com.torrerix.education.databinding.EducationItemZhizhiMusicBinding

class ZhiZhiMusicViewPagerAdapter(
    private val viewData: ZhiZhiMusicViewData,
    private val onMusicPlay: (Music, ZhiZhiMusicItemAdapter, Int) -> Unit
) : BaseQuickAdapter<ZhiZhiMusicData, ZhiZhiMusicViewPagerAdapter.ViewHolder>(R.layout.education_item_zhizhi_music) {

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val binding: EducationItemZhizhiMusicBinding = EducationItemZhizhiMusicBinding.bind(view)
    }


    // One inner adapter per page, so a holder recycled from another page does not bring that page's.
    private val pageAdapters = HashMap<Int, ZhiZhiMusicItemAdapter>()

    override fun convert(holder: ViewHolder, item: ZhiZhiMusicData) {
        // Tags the page by position, e.g. "page_2", so its view can be found with findViewWithTag.
        holder.itemView.tag = "page_${holder.adapterPosition}"
        // The page's inner adapter is reused when it is rebound, so play state set on it is kept.
        val adapter = pageAdapters.getOrPut(holder.adapterPosition) { ZhiZhiMusicItemAdapter(viewData) }
        val binding = holder.binding
        Glide.with(context)
            .load(viewData.docImgUrl)
            .into(binding.img)
        binding.container.text = item.type
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManager(context)
        adapter.setList(item.items)
        // The inner adapter is passed to the handler so it can update playingUrl and refresh that
        // page.
        adapter.onMusicPlay = { music,itemAdapter,i->
            onMusicPlay.invoke(music,itemAdapter,i)
        }
    }
}
