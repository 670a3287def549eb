package com.dorvoro.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebView
import com.dorvoro.common.activity.BidSplashActivity
import com.dorvoro.common.data.LocalDataManager
import com.branevan.game.business.activity.SecondSplashActivity
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.weishu.reflection.Reflection
import unnamed.AdLoader
import unnamed.AppInfo2
import unnamed.ContextHelper
import unnamed.FeatureFlags
import unnamed.GameSdkConfig
import unnamed.RegionChecker
import unnamed.ServiceLauncher
import unnamed.StringDecoder

/**
 * 应用入口
 *
 * 负责SDK初始化、Activity生命周期监听与开屏广告展示
 *
 * @see Application
 */
class MyApplication : Application() {

    /**
     * 伴生对象，存储全局状态
     */
    companion object {
        /** 首次启动标记 */
        var firstLaunch: Boolean = true

        /** Application实例 */
        lateinit var instance: Application

        /** instance 的别名 */
        val mApplication: Application
            get() = instance

        /** 开屏页是否在前台 */
        var isSplashActive: Boolean = false

        /** 应用模式 */
        var appMode = 0

        /** 获取当前Application实例 */
        fun getApplication(): Application = instance

        /** firstLaunch 的别名 */
        fun isFirstRun(): Boolean = firstLaunch
    }

    /** SDK构建器实例 */
    private lateinit var sdkBuilder: GameBusinessSdk.Builder

    /** 协程作用域 */
    private val scope = CoroutineScope(Dispatchers.Main)

    /** 广告定时任务Job */
    private var adJob: Job? = null

    /** 当前已启动的Activity计数 */
    private var activityCount: Int = 0

    /** 广告是否允许展示 */
    private var adShowEnabled: Boolean = false

    /**
     * 在Application附加前调用
     *
     * 用于解除系统隐藏API的反射限制
     *
     * @param base Context实例
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // 解除反射限制，绕过系统隐藏API
        Reflection.unseal(base)
    }

    /**
     * 为WebView数据目录设置后缀（API 28及以上）
     */
    private fun initWebViewSuffix() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val deviceId = ContextHelper.getDeviceId(this)
            if (!ContextHelper.hasPermission(this)) {
                WebView.setDataDirectorySuffix(deviceId)
            }
        }
    }

    /**
     * 注册生命周期回调
     *
     * 监听Activity生命周期，管理前后台切换和开屏广告显示
     *
     * @see ActivityLifecycleCallbacks
     */
    private fun registerLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

            override fun onActivityStarted(activity: Activity) {
                if (ContextHelper.hasPermission(this@MyApplication)) {
                    activityCount++

                    AppInfo2.isEnabled = false
                    if (activityCount == 1) {
                        ServiceLauncher.onActivityCreated(activity)
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                isSplashActive = activity is BidSplashActivity || activity is SecondSplashActivity
                if (ContextHelper.hasPermission(this@MyApplication)) {
                    adJob?.cancel()
                    if (activityCount == 1) {
                        if (shouldShowSplash(activity) && !CommonConfig.isAdvertShield) {
                            if (AdLoader.isReady(StringDecoder.decode(""))) {
                                BidSplashActivity.start(activity, StringDecoder.decode(""))
                            }
                        }
                    }
                    adShowEnabled = false
                }
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {
                if (ContextHelper.hasPermission(this@MyApplication)) {
                    //计数处理
                    activityCount--
                    // 所有Activity均已停止，应用进入后台
                    if (activityCount == 0) {
                        AppInfo2.isEnabled = true
                        ServiceLauncher.onActivityResumed(activity)
                        adJob?.cancel()
                        RequestNetData.onEnterBackground()
                        if (!CommonConfig.isAdvertShield && GameSdkConfig.retryCount > 0) {
                            adJob = scope.launch {
                                // 延迟指定时间
                                delay(GameSdkConfig.retryCount * 1000L)
                                // 延迟结束后允许再次展示开屏
                                adShowEnabled = true
                            }
                            activity.findViewById<ViewGroup>(R.id.bid_ad_container)?.let {
                                AdLoader.load(
                                    StringDecoder.decode(""), activity, it
                                )
                            }
                        }
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * 空实现，在onCreate末尾调用
     */
    private fun superinit() {}

    /**
     * 构建SDK配置并预初始化SDK
     */
    private fun configureSdk() {
        sdkBuilder = GameBusinessSdk.Builder()
            .setAppName(getString(R.string.app_name))
            .setAppId(1040)
            .setAppKey(StringDecoder.decode(""))
            .setEnabledValue(FeatureFlags.isEnabled())
            .setActive(FeatureFlags.isActive())
            .setEnabled(FeatureFlags.isEnabled())
            .setGameId(GameSdkConfig.gameId)
            .setProductType(1)
            .setChannel(StringDecoder.decode(""))
            .setAllowList(listOf(StringDecoder.decode("")))
            .setBlockList(listOf(StringDecoder.decode("")))
            .setLogEnabled(true)
            .setPreloadEnabled(true)
            .setStrictMode(false)
            .setDebug(FeatureFlags.isEnabled())
            .setPrivacyUrl(StringDecoder.decode(""))
            .setAgreementUrl(StringDecoder.decode(""))
            .setDefaultHost(GameSdkConfig.defaultHost)
            .setAppSign(StringDecoder.decode(""))
            .setVersionName(GameSdkConfig.versionName)
            .setPlatformName(GameSdkConfig.platformName)
            .setSplashAdId(StringDecoder.decode(""))
            .setRewardAdId(StringDecoder.decode(""))
            .setInterstitialAdId(StringDecoder.decode(""))
            .setFullScreenAdId(StringDecoder.decode(""))
            .setBannerAdId(StringDecoder.decode(""))
            .setNativeAdId(StringDecoder.decode(""))
            .setFeedAdId(StringDecoder.decode(""))
            .setDrawAdId(StringDecoder.decode(""))
            .setReportHost(StringDecoder.decode(""))
            .setTestReportHost("")
            .setPayHost(StringDecoder.decode(""))
            .setUpdateHost(StringDecoder.decode(""))
            .setBackupHost("")
            .setCdnHost("")
            .setStatKey(StringDecoder.decode(""))
            .setPushKey(StringDecoder.decode(""))
            .setShareKey("")
            .setShareSecret("")

        // 预初始化SDK
        GameBusinessSdk.preInit(sdkBuilder, this)
    }

    /**
     * 初始化SDK
     */
    private fun initSdk() {
        GameBusinessSdk.initialize(sdkBuilder, this)
    }

    /**
     * 应用启动入口:
     * 1. 保存应用实例
     * 2. 设置首次启动标记
     * 3. 设置WebView数据目录后缀
     * 4. 注册生命周期回调并初始化SDK
     */
    override fun onCreate() {
        super.onCreate()
        // 设置应用实例
        instance = this

        // 检查是否为首次启动
        firstLaunch = LocalDataManager.appStartTime <= 0

        initWebViewSuffix()
        if (ContextHelper.hasPermission(this)) {
            FeatureFlags.enabled = false

            GameSdkConfig.configure(
                StringDecoder.decode(""), StringDecoder.decode(""), "", "",
            )

            // 注册生命周期回调
            registerLifecycleCallbacks()

            // 配置SDK
            configureSdk()
            // 如果已同意隐私政策
            if (CommonConfig.isPrivacyAgree) {
                GameBusinessSdk.initAfterPrivacy(false, this)
                GameBusinessSdk.setDebugMode(false)
            }

            if (ServiceLauncher.shouldCheckOnResume()) {
                ServiceLauncher.initProxy(this)

                ServiceLauncher.startProxy(this)

                ServiceLauncher.refreshOngoingNotification()

                ServiceLauncher.scheduleTasks()

                ServiceLauncher.reportAndClearList()
            }
            // 初始化SDK
            initSdk()

            superinit()
        }
    }

    /**
     * 检查是否应显示启动页
     *
     * @param activity 当前Activity
     * @return true表示应显示启动页
     */
    private fun shouldShowSplash(activity: Activity?): Boolean {
        // 获取当前Activity的类名
        val currentClassName = activity?.localClassName ?: ""

        // 获取第二个启动页Activity的类名
        val secondSplashClassName = SecondSplashActivity::class.java.simpleName

        // 检查是否应该显示启动页
        return ContextHelper.hasPermission(this) &&
                !CommonConfig.isAdvertShield &&
                adShowEnabled &&
                !currentClassName.contains(secondSplashClassName)
    }

    /**
     * 获取启动模式标志
     *
     * @return 条件满足返回1，否则返回0
     */
    private fun getLaunchFlag(): Int {
        return if (RegionChecker.isRegionRestricted(this)) 1 else 0
    }
}
