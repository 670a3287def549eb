/*
 * Retrofit suspend call to the relative path weather/now, sending location and a key that defaults
 * to a decoded constant.
 */
package unnamed

import com.torrerix.component.data.WeatherResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    @GET("weather/now")
    suspend fun getWeather(
        @Query("location") location: String,
        @Query("key") apiKey: String = StringDecoder.decode("")
    ): WeatherResponse
}
