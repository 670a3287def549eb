/*
 * Feeds a banner with one page per ColumnIdiomItem, inflating the idiom banner layout into a
 * holder that caches its views. Each page shows the item's name and a combined
 * explanation-and-source text, both tinted with themeColor. It also loads a background image into
 * the root layout through GlideUtils and uses themeColor for the title's stroke. themeColor is
 * already a color int, so no parsing happens here.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.util.GlideUtils
import com.torrerix.component.view.StrokeTextView
import com.torrerix.education.R
import com.torrerix.education.data.ColumnIdiomItem
import com.youth.banner.adapter.BannerAdapter
import unnamed.StringDecoder

class IdiomBannerAdapter(data: List<ColumnIdiomItem>, val themeColor: Int) :
    BannerAdapter<ColumnIdiomItem, IdiomBannerAdapter.IdiomViewHolder>(data) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): IdiomViewHolder {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.education_item_idiom_banner, parent, false)
        return IdiomViewHolder(view)
    }

    @SuppressLint("")
    override fun onBindView(
        holder: IdiomViewHolder?,
        data: ColumnIdiomItem?,
        position: Int,
        size: Int
    ) {
        holder?.idiomName?.let {
            it.text = data?.name
            it.setTextColor(themeColor)
        }
        holder?.root?.let {
            GlideUtils.loadImage(StringDecoder.decode(""), it)
        }
        holder?.content?.let {
            // If data is null the safe calls still run, and string concatenation turns each
            // missing part into the text "null".
            it.text = StringDecoder.decode("") + data?.explanation + StringDecoder.decode("") + data?.from
            it.setTextColor(themeColor)
        }
        holder?.title?.let {
            it.strokeColor = themeColor
        }

    }

    class IdiomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val root = itemView.findViewById<ConstraintLayout>(R.id.root)
        val idiomName = itemView.findViewById<TextView>(R.id.tvIdiomName)
        val content = itemView.findViewById<TextView>(R.id.tvContent)
        val title = itemView.findViewById<StrokeTextView>(R.id.tvTitle)
    }
}
