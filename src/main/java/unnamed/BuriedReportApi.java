/*
 * Retrofit interface that POSTs a single tracking event as a raw request body and returns an
 * untyped Call.
 */
package unnamed;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BuriedReportApi {
    /**
     * 上报单个埋点事件
     *
     * @param requestBody 请求体数据
     * @return 服务器响应
     */
    @POST("/play_space_service/web/buried-report/event/single")
    Call<Object> reportSingleEvent(@Body RequestBody requestBody);
}
