package com.torrerix.component.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrerix.component.const_.JsonListType

/**
 * The list widget of a JSON page: a RecyclerView laid out as its page says (vertical, horizontal,
 * or a grid of two, three or four columns), with the page's spacing between items.
 */
class JsonListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : JsonBaseView(context, attrs) {

    private val recyclerView = RecyclerView(context)
    private var spacingDecoration: RecyclerView.ItemDecoration? = null

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setListType(type: JsonListType) {
        recyclerView.layoutManager = when (type) {
            JsonListType.VERTICAL -> LinearLayoutManager(context)
            JsonListType.HORIZONTAL -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            JsonListType.GRID -> GridLayoutManager(context, 2)
            JsonListType.GRID_THREE_COLUMN -> GridLayoutManager(context, 3)
            JsonListType.GRID_FOUR_COLUMN -> GridLayoutManager(context, 4)
        }
    }

    fun setItemSpacing(spacing: Int) {
        spacingDecoration?.let { recyclerView.removeItemDecoration(it) }
        spacingDecoration = VerticalSpacingItemDecoration(spacing, false).also { recyclerView.addItemDecoration(it) }
    }

    override fun setViewJson(viewJson: String) {
    }

    override fun setDataJson(dataJson: String) {
    }

    override fun setDataListJson(dataListJson: String) {
    }
}
