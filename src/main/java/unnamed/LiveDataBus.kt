package unnamed

import androidx.lifecycle.MutableLiveData

/**
 * App-wide live data channels: the study plan's refresh signal, posted when a study result changes
 * the plan and observed by the plan's views.
 */
object LiveDataBus {

    private val planRefresh = MutableLiveData<Boolean>()

    @JvmStatic
    fun planRefreshEvent(): MutableLiveData<Boolean> = planRefresh

    @JvmStatic
    fun planChanged(): MutableLiveData<Boolean> = planRefresh
}
