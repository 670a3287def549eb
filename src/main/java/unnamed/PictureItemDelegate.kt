/*
 * Adapter delegate that shows a picture item, either a String or an Int, in the item_pic layout
 * and loads it with Glide. Each created row is sized from the width and height settings passed to
 * the constructor.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.torrerix.component.R
import com.torrerix.component.adapter.PictureViewHolder
import com.torrerix.component.adapter.SizeType

class PictureItemDelegate(
    private val heightType: SizeType = SizeType.MATCH_PARENT,
    private val heightValue: Int = 0,
    private val widthType: SizeType = SizeType.MATCH_PARENT,
    private val widthValue: Int = 0
) : ItemAdapterDelegate<Any, PictureViewHolder> {

    /**
     * Returns false for any other item type.
     */
    override fun canHandle(item: Any): Boolean = item is String || item is Int

    override fun createViewHolder(parent: ViewGroup): PictureViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pic, parent, false)
        view.layoutParams.height = when (heightType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            // A CUSTOM height of 0 falls back to WRAP_CONTENT; other values are used directly as
            // pixels.
            SizeType.CUSTOM -> if (heightValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else heightValue
        }
        view.layoutParams.width = when (widthType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            // The width follows the same rule as the height.
            SizeType.CUSTOM -> if (widthValue == 0) ViewGroup.LayoutParams.WRAP_CONTENT else widthValue
        }

        return PictureViewHolder(view)
    }

    override fun getViewType(): Int {
        // Uses the layout resource id as the view type number.
        return R.layout.item_pic
    }

    override fun bindViewHolder(holder: PictureViewHolder, item: Any, position: Int, context: Context) {
        // Non-String items are cast to Int and loaded by Glide as resource ids, which canHandle
        // makes the only other case. Strings are loaded as a path or URL.
        if (item !is String) {
            val id = item as Int
            Glide.with(context).load(id).into(holder.imageView())
        } else {
            Glide.with(context).load(item).into(holder.imageView())
        }
    }
}
