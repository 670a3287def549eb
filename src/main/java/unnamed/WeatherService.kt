/*
 * Retrofit contract that suspends while fetching current weather from the weather/now endpoint.
 */
package unnamed

import com.torrerix.component.data.WeatherResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherService {
    /**
     * The apiKey query falls back to a decoded string when callers omit it.
     */
    @GET("weather/now")
    suspend fun getWeatherNow(
        @Query("phoneId") location: String,
        @Query("prdId") apiKey: String = StringDecoder.decode("")
    ): WeatherResponse
}
