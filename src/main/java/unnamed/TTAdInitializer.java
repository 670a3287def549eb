package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p>穿山甲（字节跳动）SDK 广告初始化器。</p>
 *
 * <p>负责穿山甲 SDK 的初始化流程，包括：</p>
 * <ul>
 *   <li>SDK 配置与初始化</li>
 *   <li>多路初始化回调管理</li>
 *   <li>权限请求（Android 6.0+）</li>
 *   <li>个性化广告开关控制</li>
 *   <li>缓存策略支持</li>
 * </ul>
 *
 * <p><b>初始化流程：</b></p>
 * <pre>
 * init()
 *   ├─ 检查是否已开始初始化
 *   │   └─ 已开始：就绪则直接回调，否则登记回调监听器
 *   ├─ 配置 TTAdConfig
 *   │   ├─ App ID
 *   │   ├─ 应用名称
 *   │   ├─ 调试模式
 *   │   └─ 自定义控制器
 *   ├─ TTAdSdk.init()
 *   └─ TTAdSdk.start()
 *       └─ 回调成功/失败
 * </pre>
 *
 * @see AdProvider 广告提供者基类
 * @see com.bytedance.sdk.openadsdk.TTAdSdk 穿山甲 SDK
 */
public class TTAdInitializer extends AdProvider {

    private static final int REQUEST_PERMISSION_CODE = 0x401;

    private final Set<InitCallback> listeners = new HashSet<>();
    private final AtomicBoolean initStarted = new AtomicBoolean(false);

    /**
     * 请求缺失的运行时权限（仅 Android 6.0+）。
     *
     * @param activity 当前 Activity
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestMissingPermissions(Activity activity) {
        List<String> permissions = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(""));
        }

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(""));
        }

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(""));
        }

        if (activity.checkSelfPermission(StringDecoder.decode("")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode(""));
        }

        if (permissions.size() > 0) {
            String[] p = new String[permissions.size()];
            permissions.toArray(p);
            activity.requestPermissions(p, REQUEST_PERMISSION_CODE);
        }
    }

    /**
     * 通知所有初始化监听器。
     *
     * <p>初始化完成后调用，通知当前回调和所有注册的监听器。</p>
     *
     * @param isSuccessful  是否初始化成功
     * @param errorMessage  错误信息（成功时为 null）
     * @param listener      当前初始化回调
     */
    private void notifyInitResult(boolean isSuccessful, String errorMessage, InitCallback listener) {
        // 重置初始化状态，允许下次重新初始化
        initStarted.set(false);

        // 通知当前回调
        if (listener != null) {
            listener.onResult(isSuccessful, errorMessage);
        }

        // 通知所有注册的监听器
        synchronized (this.listeners) {
            if (this.listeners.size() > 0) {
                for (InitCallback cb : this.listeners) {
                    cb.onResult(isSuccessful, errorMessage);
                }
                this.listeners.clear();
            }
        }
    }

    /**
     * 检查广告类型是否支持缓存。
     *
     * @param adType 广告类型
     * @return {@code true} 表示支持缓存，{@code false} 表示不支持
     */
    @Override
    public boolean canCache(int adType) {
        switch (adType) {
            case 2:
            case 4:
            case 6:
            case 8:
            case 12:
                return true;
            default:
                return false;
        }
    }

    /**
     * 获取广告源类型标识。
     *
     * @return 广告源类型字符串
     */
    @Override
    public String getSourceType() {
        return StringDecoder.decode("");
    }

    /**
     * 初始化穿山甲广告 SDK（无回调版本）。
     *
     * <p>快捷方法，调用完整初始化方法并传入 null 回调。</p>
     *
     * @param context 应用上下文
     * @param config  广告配置
     *
     * @see #init(Context, AdConfig2, InitCallback)
     */
    @Override
    public void init(final Context context, AdConfig2 config) {
        Logger3.info(null,
                StringDecoder.decode(""));
        
        this.init(context, config, null);
    }

    /**
     * Activity 启动时的回调。
     *
     * <p>按需请求必要的运行时权限（Android 6.0+），之后不再请求。</p>
     *
     * @param activity 当前 Activity
     *
     * @see AdProvider#initWhenActivityStart(Activity)
     */
    @Override
    public void initWhenActivityStart(Activity activity) {
        super.initWhenActivityStart(activity);
        if (this.enabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.requestMissingPermissions(activity);
        }
       
        this.enabled = false;
    }

    /**
     * 检查是否支持异步回调。
     *
     * @return {@code true} 表示支持异步回调
     */
    @Override
    public boolean isSupportAsynCallback() {
        return true;
    }

    /**
     * 检查广告类型是否为视频广告。
     *
     * @param adType 广告类型
     * @return {@code true} 表示视频广告，{@code false} 表示非视频
     */
    @Override
    public boolean isVideoAd(int adType) {
        return adType == 2 || adType == 5;
    }

    /**
     * 启用或禁用个性化广告。
     *
     * <p>控制穿山甲的个性化广告推荐功能：</p>
     * <ul>
     *   <li>启用：允许根据用户行为推荐个性化广告</li>
     *   <li>禁用：仅展示非个性化广告</li>
     * </ul>
     *
     * @param enable {@code true} 启用个性化，{@code false} 禁用
     */
    @Override
    public void personalEnable(boolean enable) {
        String config = buildPersonalConfigJson(enable);
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(config).build());
        Logger3.warn(null, getSourceType() + StringDecoder.decode("") + enable);
    }

    /**
     * 构建个性化配置 JSON 字符串。
     *
     * @param enable 是否启用个性化
     * @return 配置 JSON 字符串
     */
    private String buildPersonalConfigJson(boolean enable) {
        JSONArray array = new JSONArray();
        try {
            JSONObject jo = new JSONObject();
            jo.put(StringDecoder.decode(""), StringDecoder.decode(""));
            jo.put(StringDecoder.decode(""), StringDecoder.decode(enable ? "" : ""));
            array.put(jo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    /**
     * 初始化穿山甲广告 SDK。
     *
     * <p>这是核心初始化方法，包含完整的初始化流程。</p>
     *
     * <h4>初始化步骤：</h4>
     * <ol>
     *   <li>检查并设置初始化状态标志</li>
     *   <li>若已开始初始化：已就绪则直接回调成功，否则登记回调监听器</li>
     *   <li>获取穿山甲 App ID，缺失时回调失败</li>
     *   <li>配置 TTAdConfig（应用名称、调试模式、多进程支持等）</li>
     *   <li>设置自定义控制器</li>
     *   <li>调用 TTAdSdk.init() 初始化</li>
     *   <li>调用 TTAdSdk.start() 启动</li>
     *   <li>回调初始化结果</li>
     * </ol>
     *
     * <h4>配置项说明：</h4>
     * <ul>
     *   <li><code>appId</code>：穿山甲 App ID</li>
     *   <li><code>appName</code>：应用名称</li>
     *   <li><code>titleBarTheme</code>：标题栏主题</li>
     *   <li><code>allowShowNotify</code>：允许显示通知</li>
     *   <li><code>debug</code>：调试模式</li>
     *   <li><code>directDownloadNetworkType</code>：直接下载的网络类型</li>
     *   <li><code>supportMultiProcess</code>：多进程支持</li>
     *   <li><code>customController</code>：自定义控制器</li>
     * </ul>
     *
     * @param context  应用上下文
     * @param config   广告配置
     * @param listener 初始化回调
     */
    @Override
    public void init(final Context context, AdConfig2 config, final InitCallback listener) {
        // 已经开始初始化：就绪则直接回调成功，否则加入等待队列
        if (!this.initStarted.compareAndSet(false, true)) {
            if (null != listener) {
                if (this.isReady()) {
                    listener.onResult(true, null);
                    Logger3.info(null,
                            StringDecoder.decode(""));
                } else {
                    synchronized (this.listeners) {
                        this.listeners.add(listener);
                    }
                    Logger3.info(null,
                            StringDecoder.decode(""));
                }
            }
            return;
        } else {
            Logger3.info(null,
                    StringDecoder.decode(""));
        }

        String oid = StringDecoder.decode("");
        String appId = config.getAppId();
        if (TextUtils.isEmpty(appId)) {
            List<String> appIds = config.getAppIdList(oid);
            if (null != appIds && appIds.size() > 0) {
                appId = appIds.get(0);
            }
        }

        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode("");
            Logger3.error(null, StringDecoder.decode(""));
            this.notifyInitResult(false, StringDecoder.decode(""), listener);
            return;
        }

        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .appName(config.getTitle())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isDebugMode())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true); // 支持多进程

        builder.customController(new AdCustomController(context));

        TTAdSdk.init(context, builder.build());

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                initSucceed();
                Logger3.info(null, StringDecoder.decode(""));
                notifyInitResult(true, null, listener);
            }

            @Override
            public void fail(int code, String message) {
                String errorMessage = String.format(Locale.CHINA, StringDecoder.decode(""), code, message);
                Logger3.error(null, errorMessage);
                notifyInitResult(false, errorMessage, listener);
            }
        });
    }

    /**
     * 穿山甲自定义控制器。
     *
     * <p>继承 TTCustomController，向穿山甲提供设备信息。</p>
     *
     * <p><b>支持的接口：</b></p>
     * <ul>
     *   <li><code>isCanUseLocation()</code>：是否可以使用位置信息</li>
     *   <li><code>isCanUsePhoneState()</code>：是否可以使用手机状态</li>
     *   <li><code>isCanUseAndroidId()</code>：是否可以使用 AndroidId</li>
     *   <li><code>getDevImei()</code>：获取 IMEI</li>
     *   <li><code>getDevOaid()</code>：获取 OAID</li>
     *   <li><code>getAndroidId()</code>：获取 AndroidId</li>
     * </ul>
     *
     * @see TTCustomController
     */
    public static final class AdCustomController extends TTCustomController {

        private Context context;

        private AdCustomController(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * 是否允许获取位置信息。
         *
         * @return false 表示不获取
         */
        @Override
        public boolean isCanUseLocation() {
            return false;
        }

        /**
         * 是否允许获取手机状态。
         *
         * @return false 表示不获取
         */
        @Override
        public boolean isCanUsePhoneState() {
            return false;
        }

        /**
         * 获取 Android ID。
         *
         * @return Android ID
         */
        @Override
        public String getAndroidId() {
            String appId = DeviceInfo.getDeviceId(AppContext2.getApplication());
            return appId;
        }

        /**
         * 是否允许获取 Android ID。
         *
         * @return false 表示不获取
         */
        @Override
        public boolean isCanUseAndroidId() {
            return false;
        }

        /**
         * 获取 IMEI。
         *
         * @return IMEI 号码
         */
        @Override
        public String getDevImei() {
            String appId = DeviceInfo2.getImei(context);
            return appId;
        }

        /**
         * 获取 OAID（匿名设备标识符）。
         *
         * @return OAID
         */
        @Override
        public String getDevOaid() {
            String appId = AppContext2.getStatsHolder().getOaid();
            return appId;
        }

        @Override
        public boolean alist() {
            return false;
        }
    }
}
