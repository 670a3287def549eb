package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * Signal that a screen's records changed and its list is to be refreshed.
 */
object RefreshEventBus {
    val isRefreshing = MutableLiveData<Boolean>()
}
