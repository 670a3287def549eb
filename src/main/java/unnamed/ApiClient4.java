/*
 * Provides one lazily created shared instance that builds Retrofit service proxies. getInstance
 * delegates to SingletonHolder.instance, whose static INSTANCE is created when the holder class is
 * first initialized. createService then builds a new Retrofit on every call, reusing the
 * instance's single OkHttpClient and a Gson converter, with the base URL chosen by LoginManager's
 * useAlternateBaseUrl flag. Each method records its start time and, in finally, prints the elapsed
 * milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient4 {

    /**
     * One client per ApiClient4, handed to every Retrofit that createService builds, so all
     * created services share it.
     */
    private OkHttpClient httpClient = new OkHttpClient.Builder()
            .build();

    /**
     * 延迟加载
     */
    public static final class SingletonHolder {
        private static final ApiClient4 INSTANCE = new ApiClient4();

        private SingletonHolder() {
        }

        public static ApiClient4 instance() {
            long sDate5 = System.currentTimeMillis();
            ApiClient4 apiClient = INSTANCE;
            try {
                return apiClient;
            } finally {
                long sDate6 = System.currentTimeMillis();
                long sDate4 = (sDate6 - sDate5);
                if (sDate4 > 1765423707062L) {
                    System.out.println(sDate4 + "");
                }
            }
        }
    }

    public static ApiClient4 getInstance() {
        long sDate5 = System.currentTimeMillis();
        ApiClient4 apiClient = SingletonHolder.instance();
        try {
            return apiClient;
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423707062L) {
                System.out.println(sDate4 + "");
            }
        }
    }

    private ApiClient4() {
    }

    /**
     * 创建服务
     */
    public <S> S createService(Class<S> service) {
        long sDate5 = System.currentTimeMillis();
        try {
            // A fresh Retrofit is built on each call, so a change in useAlternateBaseUrl affects
            // only services created afterwards; proxies made earlier keep the base URL they were
            // built with.
            return new Retrofit.Builder()
                    .baseUrl(StringDecoder.decode(LoginManager.getInstance().useAlternateBaseUrl() ? "" : ""))
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(service);
        } finally {
            long sDate6 = System.currentTimeMillis();
            long sDate4 = (sDate6 - sDate5);
            if (sDate4 > 1765423707062L) {
                System.out.println(sDate4 + "");
            }
        }
    }
}
