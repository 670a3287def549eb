/*
 * Adapter delegate that shows plain strings, or string and boolean pairs, as single text items in
 * the item_only_text layout. canHandle selects the items it accepts, createViewHolder inflates the
 * layout and sizes it from the constructor's height and width settings, and bindViewHolder sets
 * the text, an optional background and the text style. A bare string is styled with commonParams;
 * a pair uses selectParams when its boolean is true and commonParams otherwise, and pair text is
 * also centred.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torrerix.component.R
import com.torrerix.component.adapter.SizeType
import com.torrerix.component.adapter.TextViewHolder
import com.torrerix.component.data.TextParams
import com.torrerix.component.data.TextType

class TextItemAdapter (
    private val heightType: SizeType = SizeType.MATCH_PARENT,
    private val heightValue: Int = 0,
    private val widthType: SizeType = SizeType.MATCH_PARENT,
    private val widthValue: Int = 0,
    private val backGround: Drawable? = null,
    private val commonParams: TextParams = TextParams(),
    private val selectParams: TextParams = TextParams(),
) : ItemAdapterDelegate<Any, TextViewHolder> {

    /**
     * Accepts a String, or a Pair whose first is a String and second a Boolean; a Pair(1, true) or
     * Pair("a", 1) is rejected.
     */
    override fun canHandle(item: Any): Boolean {
        return item is String || item is Pair<*, *> && (item.first is String && item.second is Boolean)
    }

    override fun createViewHolder(parent: ViewGroup): TextViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_only_text, parent, false)
        // Inflating against parent without attaching gives the view layoutParams to overwrite
        // here. CUSTOM uses heightValue directly (120 gives 120) but treats 0 as unset and falls
        // back to WRAP_CONTENT.
        itemView.layoutParams.height = when (heightType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            SizeType.CUSTOM -> heightValue.takeIf { it != 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // Width follows the same rules as height, including the fallback from a CUSTOM value of 0
        // to WRAP_CONTENT.
        itemView.layoutParams.width = when (widthType) {
            SizeType.MATCH_PARENT -> ViewGroup.LayoutParams.MATCH_PARENT
            SizeType.WRAP_CONTENT -> ViewGroup.LayoutParams.WRAP_CONTENT
            SizeType.CUSTOM -> widthValue.takeIf { it != 0 } ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return TextViewHolder(itemView)
    }

    override fun getViewType(): Int = R.layout.item_only_text

    /**
     * A String never passes the Pair check, so at most one of the two branches runs per item. When
     * backGround is null the view keeps whatever background it already has.
     */
    override fun bindViewHolder(holder: TextViewHolder, item: Any, position: Int, context: Context) {
        if (item is String) {
            // Common
            holder.textView.text = item
            if (backGround != null) {
                holder.textView.background = backGround
            }
            commonParams.apply {
                holder.textView.textSize = size.toFloat()
                // color must be a string Color.parseColor accepts, such as "#FF0000"; anything
                // else makes it throw IllegalArgumentException.
                holder.textView.setTextColor(Color.parseColor(color))
                // Only BOLD and ITALIC change the typeface; every other TextType gets
                // Typeface.DEFAULT.
                holder.textView.typeface = when (type) {
                    TextType.BOLD -> Typeface.DEFAULT_BOLD
                    TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                    else -> Typeface.DEFAULT
                }
            }
        }
        // Unlike the bare-string branch, both pair cases set gravity to CENTER, so a plain string
        // keeps the layout's own gravity.
        if (item is Pair<*, *> && item.first is String && item.second is Boolean) {
            // Text paired with its selected state.
            holder.textView.text = item. first  as String
            if (backGround != null) {
                holder.textView.background = backGround
            }
            // The boolean picks the style set: true uses selectParams, false uses commonParams;
            // text and background are handled the same either way.
            when(item.second) {
                true -> {
                    // Selected
                    selectParams.apply {
                        holder.textView.textSize = size.toFloat()
                        holder.textView.setTextColor(Color.parseColor(color))
                        holder.textView.gravity = Gravity.CENTER
                        holder.textView.typeface = when (type) {
                            TextType.BOLD -> Typeface.DEFAULT_BOLD
                            TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                            else -> Typeface.DEFAULT
                        }
                    }
                }
                false -> {
                    // Common
                    commonParams.apply {
                        holder.textView.textSize = size.toFloat()
                        holder.textView.setTextColor(Color.parseColor(color))
                        holder.textView.gravity = Gravity.CENTER
                        holder.textView.typeface = when (type) {
                            TextType.BOLD -> Typeface.DEFAULT_BOLD
                            TextType.ITALIC -> Typeface.defaultFromStyle(Typeface.ITALIC)
                            else -> Typeface.DEFAULT
                        }
                    }
                }
            }
        }
    }

}
