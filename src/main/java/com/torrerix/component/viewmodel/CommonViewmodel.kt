package com.torrerix.component.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torrerix.component.data.CalenderData.Plan
import com.torrerix.component.data.CommonTest
import org.json.JSONObject
import unnamed.MmkvCache
import unnamed.PageRouter
import unnamed.StringDecoder

/**
 * Storage of the plan page (its plans in MMKV, its look from the backend) and of the knowledge
 * quizzes' records, under the keys their pages read back.
 */
class CommonViewmodel : ViewModel() {

    /** The look of a page: its background picture, or the two colours of its gradient. */
    data class PageConfig(
        val backgroundImg: String = "",
        val backgroundColor: List<String> = listOf("", "")
    )

    val configLiveData = MutableLiveData<PageConfig?>()

    fun savePlans(plans: List<Plan>, context: Context) {
        MmkvCache.getInstance(context).putString(StringDecoder.decode(""), Gson().toJson(plans))
    }

    fun loadPlans(context: Context): ArrayList<Plan> {
        val json = MmkvCache.getInstance(context).getString(StringDecoder.decode(""), "") ?: ""
        if (json.isBlank()) return ArrayList()
        return try {
            Gson().fromJson(json, object : TypeToken<ArrayList<Plan>>() {}.type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    /** Asks the backend for the look of the page [uuid]; configLiveData gets it, or null. */
    fun loadConfig(uuid: String) {
        val json = JSONObject()
        json.put(StringDecoder.decode(""), uuid)
        GameNetSdk.client.post(PageRouter.getActiveUrl() + StringDecoder.decode(""), json, object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {
                configLiveData.postValue(null)
            }

            override fun onSuccess(response: GameNetSdk.Response) {
                val config = try {
                    Gson().fromJson(response.body, PageConfig::class.java)
                } catch (e: Exception) {
                    null
                }
                configLiveData.postValue(if (response.code in 200..299) config else null)
            }
        })
    }

    fun saveTypeOneRecord(test: CommonTest, context: Context) = saveRecord(test, context)

    fun saveTypeTwoRecord(test: CommonTest, context: Context) = saveRecord(test, context)

    fun saveTypeThreeRecord(test: CommonTest, context: Context) = saveRecord(test, context)

    private fun saveRecord(test: CommonTest, context: Context) {
        MmkvCache.getInstance3(context).putString(StringDecoder.decode(""), Gson().toJson(test))
    }
}
