package com.torrerix.component.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import org.json.JSONObject
import unnamed.PageRouter
import unnamed.StringDecoder

/**
 * Loads a list of a content widget's data from the backend, a page at a time: each record's item
 * JSON becomes one [T]; the list (or null on failure) goes to the given LiveData.
 */
class JsonViewModel : ViewModel() {

    /** The list this view model loads into; its callers observe it as a list of their own type. */
    private val listLiveData = MutableLiveData<List<Nothing>>()

    fun getListLiveData(): MutableLiveData<List<Nothing>> = listLiveData

    @Suppress("UNCHECKED_CAST")
    fun <T> requestList(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, target: MutableLiveData<*>) {
        val liveData = target as MutableLiveData<List<T>?>
        val json = JSONObject()
        json.put(StringDecoder.decode(""), dataCode)
        json.put(StringDecoder.decode(""), pageNum)
        json.put(StringDecoder.decode(""), pageSize)
        GameNetSdk.client.post(PageRouter.getActiveUrl() + StringDecoder.decode(""), json, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {
                liveData.postValue(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                val records = if (response.code in 200..299) {
                    Gson().fromJson(response.body, SplitResponseData::class.java)?.data?.records
                } else null
                liveData.postValue(records?.mapNotNull { Gson().fromJson(it.dataItem, clazz) })
            }
        })
    }

    fun <T> requestData(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<*>) =
        requestList(dataCode, pageNum, pageSize, clazz, liveData)

    fun <T> loadDataList(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<*>) =
        requestList(dataCode, pageNum, pageSize, clazz, liveData)

    fun <T> loadJson(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<*>) =
        requestList(dataCode, pageNum, pageSize, clazz, liveData)
}
