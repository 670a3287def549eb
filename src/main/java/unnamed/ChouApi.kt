package unnamed

import com.torrerix.component.data.ChouData
import retrofit2.Call
import retrofit2.http.GET

/** The sign-drawing service that ChouDataRepository calls. */
interface ChouApi {
    @GET("chou")
    fun getChouData(): Call<ChouData>
}
