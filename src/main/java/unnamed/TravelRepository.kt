package unnamed

import androidx.lifecycle.MutableLiveData

import com.torrerix.component.data.Travel

object TravelRepository {
    //返回消息
    val message = MutableLiveData<String>()
    //返回数据
    var travelList: MutableLiveData<List<Travel>> = MutableLiveData()
    //筛选后的数据
    var filteredTravelList: MutableLiveData<List<Travel>> = MutableLiveData()
    //加载中
    val loading = MutableLiveData<Boolean>()
    //刷新中
    val refreshing = MutableLiveData<Boolean>()

    /** What pages post their type to, so that the widgets showing counts refresh. */
    fun refreshLiveData(): MutableLiveData<String> = message

    fun isRefreshing(): MutableLiveData<Boolean> = refreshing
}
