/*
 * Wraps an AdConfig4 ad manager behind one loader object that forwards ad events and adds
 * gyroscope tracking for reward videos. The constructor builds the manager with an inner
 * TimingAdListener, which logs each ad event and then passes it to the optional external
 * AdListener. Most public methods only delegate to the manager and return a fixed default when it
 * is null: false, 0, null, or true in the case of canShow. For reward-video ads, and only while
 * AppInit.isEnabled() is on, completion registers the shared RotationDetector on the gyroscope and
 * raises a stored count. Closing then unregisters the detector and uploads a flag read from
 * adPrefs. loadAd and showAd first check checkLimit and the whitelist, and in one case report a
 * failure and call saveState instead of reaching the manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告加载器
 * 封装广告的加载与展示，激励视频展示期间注册陀螺仪监听
 */
public class AdLoader2 implements ThreeIntCallback {
    /**
     * Every delegating method and both sensor callbacks go through this field. It is set once, at
     * the end of the constructor, but it is public and non-final, so each use checks it for null
     * first.
     */
    public AdConfig4 adManager;     // 封装的广告管理器
    /**
     * loadAd and showAd do nothing at all when this is null. It is also used to build the
     * key-value stores, the uploader and the click reporter.
     */
    public Context context; // 上下文
    /**
     * This listener is optional. Each callback reads it again through AdLoader2.this at event
     * time, so a listener set later by setListener receives every later event.
     */
    public AdListener listener; // 外部监听器
    /**
     * The store is opened in the constructor. onValuesChanged writes a boolean into it, onAdLoaded
     * writes false, and onAdClosed reads a boolean from it for the upload.
     */
    public KeyValueStore2 adPrefs;
    /**
     * The value is copied from the request only once. setPlacementId changes the manager's id but
     * not this field, so the whitelist checks in loadAd and showAd keep using the constructor's
     * value.
     */
    public String positionId;
    /**
     * Its sensorManager field being non-null is treated as "registered". onAdCompleted sets it and
     * onAdClosed clears it.
     */
    public RotationDetector gyroscopeHelper;

    /**
     * 构造函数（广告请求版本）
     *
     * @param context   上下文环境
     * @param adRequest 广告请求
     */
    public AdLoader2(Context context, @NonNull AdRequest adRequest) {
        // Builds the loader with no AdContainer callback and no external listener.
        this(context, adRequest, null);
    }

    /**
     * 构造函数
     *
     * @param context   上下文环境
     * @param adRequest 广告请求
     * @param callback  广告回调监听
     */
    public AdLoader2(Context context, @NonNull AdRequest adRequest, AdContainer callback) {
        // Builds the loader with no external listener; one can still be attached later through
        // setListener.
        this(context, adRequest, callback, null);
    }

    /**
     * 完整构造函数（带外部监听器）
     *
     * @param context   上下文环境
     * @param adRequest 广告请求
     * @param callback  广告回调监听
     * @param listener  外部监听器
     */
    public AdLoader2(Context context, @NonNull AdRequest adRequest, AdContainer callback, AdListener listener) {
        this.context = context;
        positionId = adRequest.getPlacementId();  // 获取广告位ID
        adPrefs = new KeyValueStore2(context, StringDecoder.decode(""));
        // Passes this as the ThreeIntCallback, so the detector's readings arrive in
        // onValuesChanged below.
        gyroscopeHelper = RotationDetector.getInstance(context, this);
        this.listener = listener; // 保存外部监听器

        // 创建内部广告管理器
        adManager = new AdConfig4(context, adRequest, callback, new TimingAdListener() {
            /**
             * 广告点击事件
             */
            @Override
            public void onAdClicked() {
                // Logs the click, then forwards it unchanged if a listener is present.
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdClicked();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            /**
             * 广告关闭事件
             */
            @Override
            public void onAdClosed() {
                // Every close is forwarded to the listener at the end. The sensor teardown and
                // upload before that run only when the manager exists, the app switch is on and
                // the current config's source is REWARD_VIDEO.
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));

                // 激励广告关闭事件的特殊处理: 陀螺仪
                if (adManager != null) {
                    if (AppInit.isEnabled()) {
                        AdConfig7 adSetting = adManager.getAdConfig();
                        if (adSetting != null && adSetting.getSource() == AdSourceType.REWARD_VIDEO) {
                            // 取消陀螺仪
                            RotationDetector detector = gyroscopeHelper;
                            // A null sensorManager means the detector was never registered, or was
                            // already torn down. Nulling it after unregistering makes a second
                            // close skip this step and lets the next completion fetch and register
                            // the manager again.
                            SensorManager manager = detector.sensorManager;
                            if (manager != null) {
                                manager.unregisterListener(detector);
                                detector.sensorManager = null;
                            }

                            // The value defaults to false when the store has no entry. It is
                            // logged and then sent as the fourth argument of the upload.
                            boolean hasChanged =
                                    adPrefs.getBoolean(StringDecoder.decode(""), false);
                            String s = StringDecoder.decode("") + hasChanged;
                            Logger3.info(StringDecoder.decode(""), s);

                            // A new uploader is created for each close. Only the fourth argument
                            // varies from call to call, and the others are fixed literals.
                            new IndicatorUploader(context).uploadIndicator(false, null, false, hasChanged, false, true, null, null);
                        }
                    } else {
                        // This branch is reached when the app switch is off, so no sensor work or
                        // upload happens.
                        Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                    }
                } else {
                    // This branch is reached when the manager is null; the close is still
                    // forwarded below.
                    Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                }
                // The forward happens after the detector has been unregistered, so the listener
                // never sees the close while the sensor is still attached.
                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdClosed();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            /**
             * 广告加载失败事件
             *
             * @param errorMsg 错误信息
             */
            @Override
            public void onAdFailed(String errorMsg) {
                long l1 = System.currentTimeMillis();
                // String concatenation turns a null errorMsg into the text "null" in the log,
                // while the listener receives the raw value, including null.
                String s = StringDecoder.decode("") + errorMsg;
                Logger3.info(StringDecoder.decode(""), s);

                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdFailed(errorMsg);
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            /**
             * 广告加载成功事件
             */
            @Override
            public void onAdLoaded() {
                // Logs the load and writes false into adPrefs before telling the listener.
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));

                // This write happens on every successful load, whatever the ad source and whatever
                // the state of the app switch.
                adPrefs.setBoolean(StringDecoder.decode(""), false);

                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdLoaded();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            /**
             * 跳过视频事件
             */
            @Override
            public void onSkippedVideo() {
                // Logs the skip and forwards it unchanged.
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onSkippedVideo();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            // The manager's start event reaches the external listener as onAdOpened.
            @Override
            public void onAdStarted() {
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdOpened();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            // All four branches below only build the log text s. The reward-video branch alone
            // touches the sensor, the click report and the counter, and each path ends by
            // forwarding to listener.onAdStarted.
            @Override
            public void onAdCompleted() {
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                String s;
                if (adManager != null) {
                    if (AppInit.isEnabled()) {
                        AdConfig7 adSetting = adManager.getAdConfig();
                        if (adSetting != null && adSetting.getSource() == AdSourceType.REWARD_VIDEO) {
                            // 启动陀螺仪（仅当其上下文仍存在时）
                            RotationDetector detector = gyroscopeHelper;
                            // The detector holds its context weakly. If the context is gone,
                            // registration is skipped, but the click report and the counter below
                            // still run.
                            WeakReference<Context> reference = detector.contextRef;
                            if ((reference == null ? null : reference.get()) != null) {
                                // The SensorManager is fetched only when none is held, so later
                                // completions reuse it. registerListener is still called on each
                                // completion.
                                if (detector.sensorManager == null) {
                                    Context detectorContext = detector.contextRef.get();
                                    Object systemService = detectorContext
                                            .getSystemService(StringDecoder.decode(""));
                                    // A missing service throws out of onAdCompleted, so the click
                                    // report, the counter update, the log and the forward to the
                                    // listener are all skipped for this event.
                                    if (systemService == null) {
                                        NullPointerException e = new NullPointerException(StringDecoder.decode(""));
                                        long l2 = System.currentTimeMillis() - l1;
                                        if (l2 > 1765423696735L) {
                                            System.out.println(l2 + "");
                                        }
                                        throw e;
                                    }
                                    // The cast throws ClassCastException if the returned service
                                    // is not a SensorManager.
                                    detector.sensorManager = (SensorManager) systemService;
                                }
                                SensorManager manager = detector.sensorManager;
                                // 传感器类型 4（陀螺仪），采样频率 3
                                manager.registerListener(detector, manager.getDefaultSensor(4), 3);
                            }
                            // The report runs for every reward-video completion while the switch
                            // is on, including when the detector's context was gone and no sensor
                            // was registered.
                            ClickReporter reporter = new ClickReporter(context);
                            reporter.report(false);

                            // This store is built separately from adPrefs on every completion.
                            KeyValueStore2 adSpPrefs = new KeyValueStore2(context, StringDecoder.decode(""));
                            // This is a read-then-write increment under the key
                            // AppInit.getTimestamp(). For example, a stored 2 becomes 3, and 3 is
                            // what gets logged.
                            int i = adSpPrefs.getInt(AppInit.getTimestamp());
                            int historyShakeCount = i + 1;
                            adSpPrefs.putInt(AppInit.getTimestamp(), historyShakeCount);

                            s = StringDecoder.decode("") + historyShakeCount;
                        } else {
                            s = StringDecoder.decode("");
                        }
                    } else {
                        s = StringDecoder.decode("");
                    }
                } else {
                    s = StringDecoder.decode("");
                }
                // One log line is written for whichever branch set s.
                Logger3.info(StringDecoder.decode(""), s);
                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdStarted();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            /**
             * 广告错误事件
             *
             * @param adError 错误对象
             */
            @Override
            public void onAdEvent(AdError2 adError) {
                long l1 = System.currentTimeMillis();
                String s;
                // A null adError is logged without a message, and the listener still receives the
                // null.
                if (adError != null) {
                    s = StringDecoder.decode("") + adError.getMessage();
                } else {
                    s = StringDecoder.decode("");
                }
                Logger3.info(StringDecoder.decode(""), s);
                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdEvent(adError);
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            // The manager's video-start event reaches the external listener as onVideoCompleted.
            @Override
            public void onVideoStarted() {
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onVideoCompleted();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            /**
             * 广告暂停事件
             */
            @Override
            public void onAdPaused() {
                // The manager's pause event reaches the external listener as onAdShow.
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));

                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdShow();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }

            /**
             * 广告结束事件
             */
            @Override
            public void onAdDismissed() {
                // Logs the dismissal and forwards it unchanged.
                long l1 = System.currentTimeMillis();
                Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
                if (AdLoader2.this.listener != null) {
                    AdLoader2.this.listener.onAdDismissed();
                }
                long l2 = System.currentTimeMillis() - l1;
                if (l2 > 1765423696735L) {
                    System.out.println(l2 + "");
                }
            }
        });
    }

    /**
     * Pausing the host only calls the manager's showDebugInfo. Pausing the ad itself goes through
     * pauseAd.
     */
    public void onPause() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            adManager.showDebugInfo();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696737L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Passes the host's resume to the manager, and does nothing when the manager is null.
     */
    public void onResume() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            adManager.resume();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696737L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 检查广告是否已加载
     *
     * @return true 如果广告已加载
     */
    public boolean isLoaded() {
        // Returns false when there is no manager; otherwise it returns the manager's own answer.
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            boolean r = adManager.isLoaded();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    /**
     * 陀螺仪回调
     *
     * @param x 陀螺仪x轴数据
     * @param y 陀螺仪y轴数据
     * @param z 陀螺仪z轴数据
     */
    @Override
    public void onValuesChanged(int x, int y, int z) {
        // The detector calls this with integer readings for its three axes. The values are only
        // formatted for the log, and any reading sets a boolean in adPrefs to true, which stays
        // until something writes false.
        long l1 = System.currentTimeMillis();
        String s = String.format(StringDecoder.decode(""), x, y, z);
        Logger3.info(StringDecoder.decode(""), s);
        adPrefs.setBoolean(StringDecoder.decode(""), true);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 设置广告事件监听器
     *
     * @param listener 广告事件监听器
     */
    public void setListener(AdListener listener) {
        // Replacing the listener affects the next event, because every callback reads the field at
        // event time. Passing null stops all forwarding.
        long l1 = System.currentTimeMillis();
        this.listener = listener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Returns the manager's chain size, or 0 when there is no manager.
     */
    public int getPosition() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            int r = adManager.getChainSize();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return 0;
    }

    /**
     * Stopping the host calls handleAdClosed on the manager. The detector is not touched here
     * directly.
     */
    public void onStop() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            adManager.handleAdClosed();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696737L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Starting the host calls resetLoader on the manager.
     */
    public void onStart() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            adManager.resetLoader();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 获取整型参数值
     *
     * @param key 参数键
     * @return 整型参数值
     */
    public int getIntParam(String key) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // The key is passed unchanged to getSlotCount; the result is 0 when there is no
            // manager.
            int r = adManager.getSlotCount(key);
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return 0;
    }

    public String getAdKey() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's getAdId, or null when there is no manager.
            String r = adManager.getAdId();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    /**
     * 检查广告是否正在展示
     *
     * @return true 如果广告正在展示
     */
    public boolean isShowing() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isShowing, or false when there is no manager.
            boolean r = adManager.isShowing();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696737L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696737L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    /**
     * 获取字符串参数值
     *
     * @param key 参数键
     * @return 字符串参数值
     */
    public String resolveKey(String key) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // The key is passed unchanged to getSlotInfo; the result is null when there is no
            // manager.
            String r = adManager.getSlotInfo(key);
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public AdProvider getBidInfo() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's AdProvider, or null when there is no manager.
            AdProvider r = adManager.getProvider();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public String getRequestId() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's request id, or null when there is no manager.
            String r = adManager.getRequestId();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public String getPlacement() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's placement string, which is not the positionId field held here.
            String r = adManager.getPlacement();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public boolean isExpired() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isFlag1Set, or false when there is no manager.
            boolean r = adManager.isFlag1Set();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    public boolean isAvailable() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isBanner, or false when there is no manager.
            boolean r = adManager.isBanner();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    public String getPlatformName() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's getStateBinary, or null when there is no manager.
            String r = adManager.getStateBinary();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public String getSourceName() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's getLog, or null when there is no manager.
            String r = adManager.getLog();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public String getErrorMsg() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's getPositionId, or null when there is no manager.
            String r = adManager.getPositionId();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    /**
     * Only calls setErrorFlag on the manager. The detector and the listener are left as they are.
     */
    public void release() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            adManager.setErrorFlag();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    public boolean hasCached() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isFlag8Set, or false when there is no manager.
            boolean r = adManager.isFlag8Set();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    /**
     * 获取当前加载次数
     *
     * @return 加载次数
     */
    public int getLoadCount() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's load count, or 0 when there is no manager.
            int r = adManager.getLoadCount();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return 0;
    }

    /**
     * @return AdLoader 广告加载器对象（可能为空）
     */
    public AdLoader getAdLoader() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's AdLoader, which may itself be null.
            AdLoader r = adManager.getLoader();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    /**
     * 加载广告
     */
    public void loadAd() {
        // Nothing happens when the context or the manager is null; in that case no callback fires
        // and no failure is reported.
        long l1 = System.currentTimeMillis();
        if (context == null) {
        } else if (adManager != null) {
            // With the app switch off, the limit and whitelist checks are skipped, and the
            // manager's reset runs directly.
            if (AppInit.isEnabled()) {
                // 检查展示限制
                boolean blocked = checkLimit();
                String s = StringDecoder.decode("") + AppInit.isWhitelisted(positionId);
                Logger3.info(StringDecoder.decode(""), s);
                String s1 = StringDecoder.decode("") + blocked;
                Logger3.info(StringDecoder.decode(""), s1);
                String s2 = StringDecoder.decode("") + positionId;
                Logger3.info(StringDecoder.decode(""), s2);
                // Only a whitelisted position whose checkLimit is false takes the failure path.
                // For example, with a cap of 3, a whitelisted position with count 3 fails, while
                // count 2 goes on to reset. Every other combination calls the manager's reset.
                if (AppInit.isWhitelisted(positionId) && !blocked) {
                    if (listener != null) {
                        listener.onAdFailed(StringDecoder.decode(""));
                        // saveState runs only inside the listener check. So with a null listener,
                        // this path neither reports nor resets and returns silently.
                        saveState();
                    }
                } else {
                    adManager.reset();
                }
            } else {
                adManager.reset();
            }
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * Replaces the manager's AdLoader; getAdLoader and getAdResult then read the new one.
     */
    public void setAdLoader(AdLoader loader) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            adManager.setLoader(loader);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 获取广告加载结果
     *
     * @return AdConfig7 广告加载结果对象
     */
    public AdConfig7 getAdResult() {
        long l1 = System.currentTimeMillis();
        // Both the manager and its loader must be present. getLoader is called twice, so the
        // second call returns whatever loader is current at that moment.
        if (adManager != null && adManager.getLoader() != null) {
            AdConfig7 r = adManager.getLoader().getAdConfig();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696737L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696737L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public boolean isLoading() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's canShowAd, or false when there is no manager.
            boolean r = adManager.canShowAd();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    public boolean isMuted() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isFlag4Set, or false when there is no manager.
            boolean r = adManager.isFlag4Set();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    public void showAd() {
        long l1 = System.currentTimeMillis();
        // The checks are the same as in loadAd, but the allowed path calls clearLoadState. This
        // method takes no Activity; show and showWithOrientation are the calls that pass one to
        // the manager, and they skip these checks.
        if (context == null) {
        } else if (adManager != null) {
            if (AppInit.isEnabled()) {
                // 检查展示限制
                boolean blocked = checkLimit();
                // The whitelist is checked once here and the result is reused, whereas loadAd
                // calls AppInit.isWhitelisted twice.
                boolean flag = AppInit.isWhitelisted(positionId);
                String s = StringDecoder.decode("") + flag;
                Logger3.info(StringDecoder.decode(""), s);
                String s1 = StringDecoder.decode("") + blocked;
                Logger3.info(StringDecoder.decode(""), s1);
                String s2 = StringDecoder.decode("") + positionId;
                Logger3.info(StringDecoder.decode(""), s2);
                // A whitelisted position with checkLimit false is reported as failed. As in
                // loadAd, a null listener makes this path do nothing.
                if (flag && !blocked) {
                    if (listener != null) {
                        listener.onAdFailed(StringDecoder.decode(""));
                        saveState();
                    }
                } else {
                    adManager.clearLoadState();
                }
            } else {
                adManager.clearLoadState();
            }
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 设置竞价广告配置
     *
     * @param item       高价配置
     * @param useTime    竞价比较的使用时间
     * @param expireTime 竞价比较的过期时间
     */
    public void applyHighEcpmConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
                                    long useTime, long expireTime) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // The item and both times are passed to the manager unchanged.
            adManager.setConfig(item, useTime, expireTime);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    public void pauseAd() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Pauses the ad through the manager; this is separate from onPause, which only shows
            // debug info.
            adManager.pauseAd();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    public Double getEcpm() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // When the manager exists, its value is returned as is and may be null. Without a
            // manager the method returns a boxed 0.0, not null.
            Double r = adManager.getEcpm();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return 0.0;
    }

    public boolean isValid() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isValid, or false when there is no manager.
            boolean r = adManager.isValid();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    public String getCreativeId() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's getAdUnitId, or null when there is no manager.
            String r = adManager.getAdUnitId();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public boolean isDownloaded() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isFlag2Set, or false when there is no manager.
            boolean r = adManager.isFlag2Set();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    public void setCustomData(String customData) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Each call passes the string to the manager's incrementCount.
            adManager.incrementCount(customData);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    public void setUserData(String userData) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Passes the user data to the manager unchanged.
            adManager.setUserData(userData);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 重置广告加载器
     */
    public void reset() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // This calls clearState, which is a different manager call from the reset that loadAd
            // uses.
            adManager.clearState();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 汇总已保存的信息与本地计数并上报
     */
    public final void saveState() {
        long l1 = System.currentTimeMillis();
        try {
            KeyValueStore2 adPrefs = new KeyValueStore2(context, StringDecoder.decode(""));
            String config = AppInit.getSavedId(context);
            // If the saved id text is not valid JSON, the JSONException is caught below and
            // nothing is tracked or logged.
            JSONObject savedJson = new JSONObject(config);

            // The opt getters fall back to "", 0 or false, so a saved object with missing keys
            // still yields a complete record.
            String savedCurrentConfig = savedJson.optString(StringDecoder.decode(""), "");
            String savedCurrentRequest = savedJson.optString(StringDecoder.decode(""), "");

            int savedAttempted = savedJson.optInt(StringDecoder.decode(""), 0);
            boolean savedIsPreloading = savedJson.optBoolean(StringDecoder.decode(""), false);
            boolean savedIsPushPreloading = savedJson.optBoolean(StringDecoder.decode(""),
                    false);
            int savedCacheConfig = savedJson.optInt(StringDecoder.decode(""), 0);
            // This reads the value under the same AppInit.getTimestamp() key that onAdCompleted
            // increments, but from this method's own store.
            int adPrefsTimes = adPrefs.getInt(AppInit.getTimestamp());

            // The event object gets seven fields: the six values copied from the saved JSON plus
            // the local count.
            JSONObject json = new JSONObject();
            json.put(StringDecoder.decode(""), savedCurrentConfig);
            json.put(StringDecoder.decode(""), savedCurrentRequest);
            json.put(StringDecoder.decode(""), savedAttempted);
            json.put(StringDecoder.decode(""), savedIsPreloading);
            json.put(StringDecoder.decode(""), savedIsPushPreloading);
            json.put(StringDecoder.decode(""), savedCacheConfig);
            json.put(StringDecoder.decode(""), adPrefsTimes);

            // The event is tracked first and then logged together with its JSON.
            AppContext2.trackEvent(StringDecoder.decode(""), json);
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode("") + json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    public boolean getSavedFlag() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isPreloaded, or false when there is no manager.
            boolean r = adManager.isPreloaded();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    /**
     * 展示广告（无屏幕方向参数）
     *
     * @param activity 上下文Activity
     */
    public void show(Activity activity) {
        long l1 = System.currentTimeMillis();
        // -1 is passed as the orientation. This path does not go through checkLimit or the
        // whitelist check.
        this.showWithOrientation(activity, -1);
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 能否展示广告
     *
     * @return 没有广告管理器时为 true
     */
    public boolean canShow() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // This is the only boolean delegate that defaults to true when there is no manager;
            // otherwise it returns the manager's isIdle.
            boolean r = adManager.isIdle();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return true;
    }

    public boolean isTimeout() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's isLoading, or false when there is no manager.
            boolean r = adManager.isLoading();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    public AdContainer getAdSetting() {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Returns the manager's AdContainer listener, or null when there is no manager.
            AdContainer r = adManager.getListener();
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    public String translateKey(String key) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // The key is passed to appendLog, and that call's returned string is returned.
            String r = adManager.appendLog(key);
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return r;
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return null;
    }

    /**
     * 检查广告展示限制
     *
     * @return true 如果允许展示
     */
    public final boolean checkLimit() {
        long l1 = System.currentTimeMillis();
        // A new store is opened on each call, and four values are read from it before any rule is
        // applied.
        KeyValueStore2 adPrefs = new KeyValueStore2(context, StringDecoder.decode(""));
        int maxShowTimes = adPrefs.getInt(StringDecoder.decode(""));
        int currentShowTimes = adPrefs.getInt(AppInit.getTimestamp());
        boolean highFrequency = adPrefs.getBoolean(StringDecoder.decode(""));
        boolean isUpgrade = adPrefs.getBoolean(StringDecoder.decode(""));
        // The rules are applied in order and the first match wins. The high-frequency flag forces
        // false even when an upgrade flag or free capacity would allow.
        if (highFrequency) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return false;
        }
        // The upgrade flag allows regardless of the cap or the count.
        if (isUpgrade) {
            Logger3.info(StringDecoder.decode(""), StringDecoder.decode(""));
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return true;
        }
        String s1 = StringDecoder.decode("");
        // A cap of zero or less means no cap, so the answer is true whatever the count is.
        if (maxShowTimes <= 0) {
            Logger3.info(s1, StringDecoder.decode(""));
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return true;
        }
        // For example, with a cap of 5, a count of 4 returns true here, and a count of 5 falls
        // through to false.
        if (currentShowTimes < maxShowTimes) { // 直接允许展示
            Logger3.info(s1, StringDecoder.decode(""));
            long l2 = System.currentTimeMillis() - l1;
            if (l2 > 1765423696736L) {
                System.out.println(l2 + "");
            }
            return true;
        }
        // Reached only when the cap is positive and the count has reached it.
        Logger3.info(s1, StringDecoder.decode(""));
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return false;
    }

    /**
     * 设置广告位ID
     *
     * @param placementId 广告位ID
     */
    public void setPlacementId(String placementId) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Only the manager's id changes. The positionId field used for the whitelist checks
            // keeps its value from the constructor.
            adManager.setPlacementId(placementId);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 展示广告（可指定屏幕方向）
     *
     * @param activity    上下文Activity
     * @param orientation 屏幕方向
     */
    public void showWithOrientation(Activity activity, int orientation) {
        long l1 = System.currentTimeMillis();
        if (adManager != null) {
            // Without a manager, nothing is shown and no callback fires.
            adManager.showAd(activity, orientation);
        }
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
    }

    /**
     * 获取广告事件监听器
     *
     * @return 当前设置的广告事件监听器
     */
    public AdListener getListener() {
        long l1 = System.currentTimeMillis();
        // Returns the listener currently set, which may be null.
        AdListener r = listener;
        long l2 = System.currentTimeMillis() - l1;
        if (l2 > 1765423696736L) {
            System.out.println(l2 + "");
        }
        return r;
    }
}
