/*
 * Fetches one ChouData object over HTTP with Retrofit and Gson and hands it to a caller's lambda.
 * The Retrofit instance is built once when the object is first used. Each fetch creates the API
 * service again, stores it in apiService and then enqueues the request.
 */
package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ChouDataRepository {

    private val retrofit = Retrofit.Builder()
        .baseUrl(StringDecoder.decode(""))
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Returns at once. The callback runs later on Retrofit's callback executor, which is the main
     * thread on Android.
     */
    fun fetchChouData(callback: (ChouData) -> Unit) {
        apiService = retrofit.create(ChouApi::class.java)
        val call = apiService?.getChouData() ?: return
        // A failed request never calls the callback.
        call.enqueue(object : Callback<ChouData> {
            override fun onResponse(call: Call<ChouData>, response: Response<ChouData>) {
                callback(response.body()!!)
            }

            override fun onFailure(call: Call<ChouData>, t: Throwable) {
            }

        })
    }

    private var apiService: ChouApi? = null
}
