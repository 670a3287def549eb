/*
 * Binds navigation entries for shape choices, tinting the icon and title with themeColor and
 * highlighting the entry whose shape type equals the current shapeType. An entry's shape type
 * comes from its position in the data, found by title and used as an index into ShapeType's
 * declared order. setShapeType rebinds all rows so the highlight moves.
 */
package com.torrerix.education.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torrerix.component.util.GlideUtils
import com.torrerix.education.R
import com.torrerix.education.data.GeometricNavData
import com.torrerix.education.view.GeometricShapeView
import unnamed.StringDecoder

class GeometricNavAdapter(private val themeColor: Int) : BaseQuickAdapter<GeometricNavData, BaseViewHolder>(
    R.layout.education_item_geometric_nav
) {

    /**
     * CIRCLE stays selected until setShapeType is called.
     */
    private var shapeType = GeometricShapeView.ShapeType.CIRCLE

    @SuppressLint("NotifyDataSetChanged")
    fun setShapeType(value: GeometricShapeView.ShapeType) {

        shapeType = value
        notifyDataSetChanged()
    }

    fun getShapeType(): GeometricShapeView.ShapeType = shapeType

    override fun convert(holder: BaseViewHolder, item: GeometricNavData) {

        val icon = holder.getView<ImageView>(R.id.icon)
        val title = holder.getView<TextView>(R.id.title)

        icon.setColorFilter(themeColor)
        title.setTextColor(themeColor)

        // Position of the first entry with this title; it maps to the shape type
        val index = data.indexOfFirst { it.title == item.title }

        icon.setImageResource(item.icon)
        holder.setText(R.id.title, item.title)

        // For example, index 2 maps to the third declared ShapeType. Entries that share a title
        // all resolve to the first one's index. The list must not hold more entries than ShapeType
        // has constants, or this lookup goes out of range.
        val type = GeometricShapeView.ShapeType.values()[index]

        val box = holder.getView<LinearLayout>(R.id.box)
        // The first row uses drawable backgrounds for both states, while the other rows use a
        // parsed colour or transparency.
        if (index == 0 && shapeType == type) {

            box.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_selected)
        }
        else if (index == 0 && shapeType != type) {

            box.setBackgroundResource(R.drawable.shape_geometric_nav_item_first_unselected)
        }
        else if (index != 0 && shapeType == type) {

            box.setBackgroundColor(Color.parseColor(StringDecoder.decode("")))
        }
        else {

            box.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
