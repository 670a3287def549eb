/*
 * Builds a fragment transaction from the block and commits it at once, even after state has been
 * saved.
 */
package unnamed

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

fun FragmentManager.transact(block: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.block()
    transaction.commitNowAllowingStateLoss()
}
