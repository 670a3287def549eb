/*
 * Builds one lazily created OkHttpClient with two application interceptors that read per-request
 * tags. TimeoutTag overrides the connect timeout, and RetryTag makes a non-successful response be
 * sent again after a fixed-base delay. TimeoutInterceptor is added first, so it wraps
 * RetryInterceptor and every retry runs on the chain that carries the adjusted connect timeout.
 * Callers attach the tags to the Request before executing it; untagged requests use the 20-second
 * client defaults and get no extra attempts from RetryInterceptor. The dispatch helpers wrap an
 * error code and message, or a parse failure, into a Volley error and pass the listener callback
 * to HandlerUtils.runOnMainThread.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * HTTP 请求通用工具类
 * 包含：
 * 1. 共享的 OkHttpClient 实例（复用连接池）
 * 2. 错误码对应的文本
 * 3. 超时标签（TimeoutTag）- 用于控制单个请求的连接超时时间
 * 4. 超时拦截器（TimeoutInterceptor）- 应用 TimeoutTag 中的超时配置
 * 5. 重试拦截器（RetryInterceptor）- 按 RetryTag 的配置自动重试
 */
public class HttpHelper {

    // OkHttpClient 共享实例，volatile 确保多线程可见性
    private static volatile OkHttpClient client;

    // ==================== 超时标签数据类 ====================
    /**
     * 超时时间标签（添加到 Request 上，用于 TimeoutInterceptor 拦截处理）
     */
    public static class TimeoutTag {
        /**
         * Connect timeout in milliseconds. Only values above zero take effect; zero or a negative
         * value leaves the connect timeout from getClient.
         */
        public int timeoutMs;

        public TimeoutTag(int timeoutMs) {
            this.timeoutMs = timeoutMs;
        }
    }

    // ==================== 重试标签数据类 ====================
    /**
     * 重试配置标签（添加到 Request 上，用于 RetryInterceptor 拦截处理）
     */
    public static class RetryTag {
        /**
         * Counts attempts after the first request, so zero or a negative value means the request
         * is sent only once.
         */
        public int retryCount;  // 重试次数
        /**
         * A backoff of 1.5 gives 2500 × 1.5 = 3750 ms between attempts. Zero or a negative backoff
         * gives no wait, because TimeUnit.sleep does nothing for non-positive durations.
         */
        public float backoff;   // 重试间隔倍数（间隔 = 2500ms × backoff）

        public RetryTag(int retryCount, float backoff) {
            this.retryCount = retryCount;
            this.backoff = backoff;
        }
    }

    // ==================== 获取 OkHttpClient 实例 ====================
    /**
     * 获取共享的 OkHttpClient 实例（首次调用时创建）
     * 配置：
     * - 连接超时：20 秒
     * - 读取超时：20 秒
     * - 写入超时：20 秒
     * - 自动重试：开启（OkHttp 自带）
     * - 自定义拦截器：TimeoutInterceptor + RetryInterceptor
     */
    public static OkHttpClient getClient() {
        long startTime = System.currentTimeMillis();
        // The client is created on the first call, and later calls return the same instance, so
        // requests share its connection pool and interceptor pair.
        if (client == null) {
            client = new OkHttpClient.Builder()
                .connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)  // 连接超时 20 秒
                .readTimeout(20 * 1000, TimeUnit.MILLISECONDS)     // 读取超时 20 秒
                .writeTimeout(20 * 1000, TimeUnit.MILLISECONDS)    // 写入超时 20 秒
                .retryOnConnectionFailure(true)                    // 连接失败自动重试
                .addInterceptor(new TimeoutInterceptor())          // 超时拦截器
                .addInterceptor(new RetryInterceptor())            // 重试拦截器
                .build();
        }
        // The volatile field is read once into a local, so the value returned is the one just
        // checked or built.
        OkHttpClient result = client;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704440L) {
            System.out.println(cost + "");
        }
        return result;
    }

    // ==================== 错误码对应文本 ====================
    /**
     * 根据错误码返回对应的文本
     * 
     * @param errorCode 错误码
     * @return String 对应的文本
     */
    public static String getErrorText(int errorCode) {
        long startTime = System.currentTimeMillis();
        String result;
        // Codes 0, 7, 2, 3 and 4 each have their own branch. Every other code, including 1, 5, 6
        // and negative values, falls to the default branch.
        switch (errorCode) {
            case 0:
                result = StringDecoder.decode("");
                break;
            case 7:
                result = StringDecoder.decode("");
                break;
            case 2:
                result = StringDecoder.decode("");
                break;
            case 3:
                result = StringDecoder.decode("");
                break;
            case 4:
                result = StringDecoder.decode("");
                break;
            default:
                result = StringDecoder.decode("");
                break;
        }
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704440L) {
            System.out.println(cost + "");
        }
        return result;
    }

    // ==================== 错误分发辅助方法 ====================
    /**
     * 分发网络请求错误
     * 通过 HandlerUtils 回调错误通知
     * 
     * @param listener 错误回调监听器
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    public static void dispatchError(final NetResponse.ErrorListener listener, final int errorCode, final String errorMsg) {
        long startTime = System.currentTimeMillis();

        // With a null listener, no error object is built and nothing is posted, so the call does
        // nothing.
        if (listener != null) {
            // 创建错误对象
            final YGServerError error = new YGServerError();
            error.setErrorCode(errorCode);
            error.setMessage(errorMsg);

            // 在主线程中回调错误
            HandlerUtils.runOnMainThread(() -> {
                long callStart = System.currentTimeMillis();
                // The runnable captures the error built above, so the listener receives exactly
                // the code and message passed to dispatchError.
                listener.onErrorResponse(error);
                long callCost = System.currentTimeMillis() - callStart;
                if (callCost > 1765423704440L) {
                    System.out.println(callCost + "");
                }
            });
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704440L) {
            System.out.println(cost + "");
        }
    }

    /**
     * 分发解析错误
     * 通过 HandlerUtils 回调解析错误通知
     * 
     * @param listener 错误回调监听器
     * @param throwable 抛出的异常
     */
    public static void dispatchParseError(final NetResponse.ErrorListener listener, final Throwable throwable) {
        long startTime = System.currentTimeMillis();

        // 如果日志开启，打印异常堆栈
        if (Logger3.isEnabled()) {
            // throwable is dereferenced here and below, so it must be non-null whenever logging is
            // on or a listener is given.
            throwable.printStackTrace();
        }

        if (listener != null) {
            // 创建解析错误对象
            VolleyError error = new ParseError(throwable);
            // Copying the original stack trace makes the ParseError point at the place where
            // parsing failed, not at this dispatch call.
            error.setStackTrace(throwable.getStackTrace());

            // 在主线程中回调错误
            HandlerUtils.runOnMainThread(() -> {
                long callStart = System.currentTimeMillis();
                listener.onErrorResponse(error);
                long callCost = System.currentTimeMillis() - callStart;
                if (callCost > 1765423704440L) {
                    System.out.println(callCost + "");
                }
            });
        }

        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1765423704440L) {
            System.out.println(cost + "");
        }
    }

    // ==================== 超时拦截器 ====================
    /**
     * OkHttp 拦截器 - 应用超时标签中的超时配置
     * 功能：
     * 1. 从 Request 上读取 TimeoutTag 标签
     * 2. 使用标签中指定的连接超时时间
     * 3. 日志开启时打印超时和重试配置
     */
    public static class TimeoutInterceptor implements Interceptor {
        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            long startTime = System.currentTimeMillis();
            Request request = chain.request();

            // A failure while reading tags or writing the log is swallowed, and the request still
            // proceeds. If the timeout was applied before the failure, the adjusted chain is still
            // the one used.
            try {
                // 从 Request 读取超时标签
                TimeoutTag timeoutTag = request.tag(TimeoutTag.class);
                // With a missing tag, or a timeoutMs of zero or less, the chain keeps its current
                // connect timeout, which normally comes from getClient.
                if (timeoutTag != null && timeoutTag.timeoutMs > 0) {
                    // 如果存在标签，使用标签中指定的超时时间
                    chain = chain.withConnectTimeout(timeoutTag.timeoutMs, TimeUnit.MILLISECONDS);
                }

                // 日志开启时打印超时配置
                if (Logger3.isEnabled()) {
                    // 从 Request 读取重试标签用于日志输出
                    RetryTag retryTag = request.tag(RetryTag.class);
                    Logger3.verboseWithLevel(
                        StringDecoder.decode(""),
                        StringDecoder.decode("") + (timeoutTag != null ? timeoutTag.timeoutMs : 0) +
                        StringDecoder.decode("") + (retryTag != null ? retryTag.retryCount : 0),
                        2
                    );
                }
            } catch (Throwable e) {
                // 标签读取失败不影响请求
            }

            // 执行请求
            Response response = chain.proceed(chain.request());

            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423704440L) {
                System.out.println(cost + "");
            }
            return response;
        }
    }

    // ==================== 重试拦截器 ====================
    /**
     * OkHttp 拦截器 - 按 RetryTag 自动重试
     * 功能：
     * 1. 检测响应是否成功
     * 2. 失败时根据 RetryTag 进行重试，最多 retryCount 次
     * 3. 每次重试间隔：2500ms * backoff（最后一次重试后不再等待）
     * 4. 重试过程中出现异常时返回最近一次的响应
     */
    public static class RetryInterceptor implements Interceptor {

        /**
         * The wait does not grow between attempts. Each pause is this base multiplied by the same
         * backoff value.
         */
        private static final long retryDelay = 2500;  // 基础重试间隔 2.5 秒

        @NonNull
        @Override
        public Response intercept(@NonNull Chain chain) throws IOException {
            long startTime = System.currentTimeMillis();
            // The same Request object is sent again on every attempt, so any tags and body are
            // reused unchanged.
            Request request = chain.request();

            // 首次尝试请求
            Response response = chain.proceed(request);

            // 响应成功，直接返回
            if (response != null && response.isSuccessful()) {
                long cost = System.currentTimeMillis() - startTime;
                if (cost > 1765423704439L) {
                    System.out.println(cost + "");
                }
                return response;
            }

            // An IOException from the first proceed above still reaches the caller. From here on,
            // any Throwable ends retrying and the most recent response is returned, which may be
            // the failed one. This includes an IOException from a retry or an interruption during
            // sleep.
            try {
                // 获取重试标签
                RetryTag retryTag = request.tag(RetryTag.class);
                // Example: retryCount 3 with backoff 1.5 sends up to four requests. Attempt 1
                // follows the failed first request at once, there are 3750 ms waits after attempts
                // 1 and 2, and there is none after attempt 3.
                if (retryTag != null && retryTag.retryCount > 0) {
                    // 循环重试，最多重试 retryCount 次
                    for (int attempt = 1; attempt <= retryTag.retryCount; attempt++) {
                        // 日志开启时打印重试信息
                        if (Logger3.isEnabled()) {
                            Logger3.verboseWithLevel(
                                StringDecoder.decode(""),
                                StringDecoder.decode("") + attempt +
                                StringDecoder.decode("") + retryTag.retryCount,
                                2
                            );
                        }

                        // 执行重试
                        response = chain.proceed(request);

                        // 重试成功，返回响应
                        if (response.isSuccessful()) {
                            long cost = System.currentTimeMillis() - startTime;
                            if (cost > 1765423704439L) {
                                System.out.println(cost + "");
                            }
                            return response;
                        }

                        // 最后一次重试不需要等待
                        if (attempt < retryTag.retryCount) {
                            // 重试间隔：retryDelay * backoff
                            TimeUnit.MILLISECONDS.sleep((long) (retryDelay * retryTag.backoff));
                        }
                    }
                }
            } catch (Throwable e) {
                // 重试过程中的异常不传播，返回最近一次响应
            }

            // This point is reached when retries are exhausted, disabled or stopped by an
            // exception. The caller then gets the last non-successful response instead of an
            // exception.
            long cost = System.currentTimeMillis() - startTime;
            if (cost > 1765423704439L) {
                System.out.println(cost + "");
            }
            return response;
        }
    }
}
