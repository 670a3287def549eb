/*
 * Sets a view's background from JSON view data, preferring an image URL over a top-to-bottom
 * two-color gradient.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import com.torrerix.component.data.BaseJsonViewData
import com.torrerix.component.util.GlideUtils

object ViewBackgroundHelper {

    fun applyBackground(data: BaseJsonViewData, view: View) {
        if (!StringUtils3.isBlank(data.bgImgUrl)) {
            GlideUtils.loadBackground(data.bgImgUrl, view)
        } else if (!StringUtils3.isBlank(data.bgColorStart) && !StringUtils3.isBlank(data.bgColorEnd)) {
            val shape = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(Color.parseColor(data.bgColorStart), Color.parseColor(data.bgColorEnd))
            )
            view.background = shape
        }
    }

}
