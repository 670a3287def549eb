/*
 * Switches a view between VISIBLE and GONE, and a GONE view takes no layout space.
 */
package unnamed

import android.view.View

fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) {
        View.VISIBLE
    } else {
        View.GONE
    }
}
