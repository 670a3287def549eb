/*
 * Fetches education content from a remote endpoint and publishes the results to observers through
 * LiveData. requestTiKuQuestion turns a JSON string into request fields, posts them and publishes
 * one question to tiKuQuestion. requestSplitData asks for one page of records and parses each
 * record into a class the caller names. It then posts that list to a LiveData the caller also
 * supplies, usually one of the list fields here. Each request starts on viewModelScope with the IO
 * dispatcher and reports through a GameNetSdk callback. Results are set with postValue, and a null
 * value means the request failed or got a non-2xx status.
 */
package com.torrerix.education.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torrerix.component.data.SplitResponseData
import com.torrerix.education.data.CivilQuestionData
import com.torrerix.education.data.DailyIdiomData
import com.torrerix.education.data.EmotionTestQueData
import com.torrerix.education.data.GoldGeniusTextData
import com.torrerix.education.data.GoldTopExmData
import com.torrerix.education.data.IdiomLineHttpData
import com.torrerix.education.data.IdiomTrainsData
import com.torrerix.education.data.InkBindBoxBindQueData
import com.torrerix.education.data.InkImgIdiomQueData
import com.torrerix.education.data.InkPieceIdiomQueData
import com.torrerix.education.data.JiXiangRedBagPackageData
import com.torrerix.education.data.SchoolData
import com.torrerix.education.data.SituationIdiomData
import com.torrerix.education.data.SpringCloudExerciseData
import com.torrerix.education.data.StepMusicExmQueData
import com.torrerix.education.data.StepMusicSheetData
import com.torrerix.education.data.TiKuHttpData
import com.torrerix.education.data.TiKuQuestion
import com.torrerix.education.data.TiKuResponseData
import com.torrerix.education.data.TopGeniusIQData
import com.torrerix.education.data.ZhiZhiMusicData
import com.branevan.game.utils.net.GameNetSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.PageRouter
import unnamed.StringDecoder
import unnamed.StringUtils3

class JsonEducationViewModel : ViewModel() {

    /**
     * The list fields below are never written directly in this class; a caller passes one as the
     * liveData argument of requestSplitData, with the matching data class as clazz.
     */
    var schools = MutableLiveData<List<SchoolData>>()
    var civilQuestions = MutableLiveData<List<CivilQuestionData>>()
    var springCloudExercises = MutableLiveData<List<SpringCloudExerciseData>>()
    var topGeniusIQs = MutableLiveData<List<TopGeniusIQData>>()

    var inkImgIdiomQues = MutableLiveData<List<InkImgIdiomQueData>>()
    var inkPieceIdiomQues = MutableLiveData<List<InkPieceIdiomQueData>>()
    var inkBindBoxBindQues = MutableLiveData<List<InkBindBoxBindQueData>>()

    var stepMusicExmQues = MutableLiveData<List<StepMusicExmQueData>>()
    var stepMusicSheets = MutableLiveData<List<StepMusicSheetData>>()

    var goldGeniusTexts = MutableLiveData<List<GoldGeniusTextData>>()
    var goldTopExms = MutableLiveData<List<GoldTopExmData>>()
    var idiomLineHttps = MutableLiveData<List<IdiomLineHttpData>>()

    var idiomTrains = MutableLiveData<List<IdiomTrainsData>>()
    var dailyIdioms = MutableLiveData<List<DailyIdiomData>>()
    var emotionTestQues = MutableLiveData<List<EmotionTestQueData>>()

    var zhiZhiMusics = MutableLiveData<List<ZhiZhiMusicData>>()
    var jiXiangRedBagPackages = MutableLiveData<List<JiXiangRedBagPackageData>>()
    var situationIdioms = MutableLiveData<List<SituationIdiomData>>()

    /**
     * Written only by requestTiKuQuestion; observers must handle null, which is posted on
     * transport failure or a non-2xx status.
     */
    val tiKuQuestion = MutableLiveData<TiKuQuestion>()

    fun requestTiKuQuestion(tiku: String) {
        // An empty argument returns before any request, so nothing is posted and observers keep
        // whatever value they already had.
        if (StringUtils3.isEmpty(tiku)) return
        viewModelScope.launch(Dispatchers.IO) {
            // The argument is itself JSON, parsed here on the IO dispatcher rather than on the
            // main thread.
            val httpData = Gson().fromJson(tiku, TiKuHttpData::class.java)
            val url = PageRouter.getActiveUrl() + StringDecoder.decode("")
            val json = JSONObject()
            json.put(StringDecoder.decode(""), httpData.randomDrawing)
            val randomNum = httpData.randomNum
            // The random-number field is added only when it is non-null and non-empty; otherwise
            // the request body leaves that key out entirely.
            if (randomNum != null && !StringUtils3.isEmpty(randomNum)) {
                json.put(StringDecoder.decode(""), httpData.randomNum)
            }
            json.put(StringDecoder.decode(""), httpData.tikuId)

            GameNetSdk.client.postJson(url, json, object : GameNetSdk.Callback {
                override fun onFailure(response: GameNetSdk.Response) {
                    tiKuQuestion.postValue(null)
                }

                override fun onSuccess(response: GameNetSdk.Response) {
                    // Only statuses 200 through 299 are read as data; a 404, for example, posts
                    // null just like a transport failure.
                    if (response.code in 200..299) {
                        val data = Gson().fromJson(response.body, TiKuResponseData::class.java)
                        tiKuQuestion.postValue(data.data)
                    } else {
                        tiKuQuestion.postValue(null)
                    }
                }
            })
        }
    }

    /**
     * T and clazz must describe the same type, since each record is parsed with clazz and added to
     * a List<T>. pageNum and pageSize go into the body unchanged, e.g. page 2 with size 20.
     */
    fun <T> requestSplitData(dataCode: String, pageNum: Int, pageSize: Int, clazz: Class<T>, liveData: MutableLiveData<List<T>>) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = PageRouter.getActiveUrl() + StringDecoder.decode("")
            val json = JSONObject()
            json.put(StringDecoder.decode(""), dataCode)
            json.put(StringDecoder.decode(""), pageNum)
            json.put(StringDecoder.decode(""), pageSize)

            GameNetSdk.client.post(url, json, object : GameNetSdk.Callback {
                override fun onFailure(response: GameNetSdk.Response) {
                    liveData.postValue(null)
                }

                override fun onSuccess(response: GameNetSdk.Response) {
                    if (response.code in 200..299) {
                        // The outer response is parsed first; a missing data section makes records
                        // null through the safe call.
                        val splitResponseData = Gson().fromJson(response.body, SplitResponseData::class.java).data
                        val data = splitResponseData?.records
                        // Null is posted when records are absent, whereas an empty records array
                        // yields an empty list, so observers can tell the two apart.
                        if (data == null) {
                            liveData.postValue(null)
                        } else {
                            val result = ArrayList<T>()
                            for (item in data) {
                                // Each record carries its payload as a separate JSON string, so it
                                // needs a second parse into the caller's class.
                                val dataItem = item.dataItem
                                val parse = Gson().fromJson(dataItem, clazz)
                                // Items that parse to null are skipped, so the posted list can be
                                // shorter than the record count.
                                if (parse != null) {
                                    result.add(parse)
                                }
                            }
                            liveData.postValue(result)
                        }
                    } else {
                        liveData.postValue(null)
                    }
                }
            })
        }
    }
}
