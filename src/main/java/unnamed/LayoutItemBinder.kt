/*
 * An item binder base that creates each view holder by inflating the layout its subclass names, so
 * subclasses supply only a layout id and their binding.
 */
package unnamed

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LayoutItemBinder<T> : BaseItemBinder<T, BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Called for every new holder; the layout id is read from getLayoutId each time.
        return BaseViewHolder(parent.inflate2(getLayoutId()))
    }

    @LayoutRes
    abstract fun getLayoutId(): Int
}
