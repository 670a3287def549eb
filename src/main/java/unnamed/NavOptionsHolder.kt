/*
 * Holds one shared NavOptions, built on first access, that slides on enter and exit and fades when
 * popping the back stack.
 */
package unnamed

import androidx.navigation.NavOptions

object NavOptionsHolder {
    val navOptions: NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.slide_in_left) // 定义进入动效
        .setExitAnim(android.R.anim.slide_out_right) // 定义退出动效
        .setPopEnterAnim(android.R.anim.fade_in) // 定义弹出动效
        .setPopExitAnim(android.R.anim.fade_out) // 定义弹出动效
        .build()
}
