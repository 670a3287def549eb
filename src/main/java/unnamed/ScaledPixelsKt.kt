package unnamed

import android.content.Context
import android.util.TypedValue

/** dp to pixels at the system display density. */
fun Int.dpToPx(): Int = DensityUtils.dp(this)

/** sp to pixels at the context's display density and font scale. */
fun spToPx(context: Context, sp: Int): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()
