/*
 * Base class for handlers tied to a fragment that are told about URL changes and, optionally,
 * about load starts.
 */
package unnamed

import androidx.fragment.app.Fragment

abstract class FragmentUrlHandler(val fragment: Fragment) {

    abstract fun onUrlChanged(url: String)

    open fun onLoadStart(){

    }
}
