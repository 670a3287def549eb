package com.branevan.game.business.api

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.business.widget.DebugBtn
import com.branevan.game.utils.net.GameNetSdk
import com.tencent.mmkv.MMKV
import unnamed.AdConfig2
import unnamed.SdkFacade

/**
 * The game business SDK: holds what the app's [Builder] gives (ids, keys, hosts, ad positions),
 * sets up storage and the network client, and keeps the init and privacy state.
 */
object GameBusinessSdk {

    /** The SDK itself, for callers that reach it as an instance. */
    @JvmStatic
    val instance: GameBusinessSdk
        get() = this

    private var builder: Builder = Builder()
    private var context: Context? = null

    /** The SDK ran its full init (after privacy consent). */
    var isInitialized: Boolean = false
        private set

    private var privacyFlag = true
    private var debugMode = false
    private var splashEnded = false

    class Builder {
        var appName = ""
            private set
        var appId = 0
            private set
        var appKey = ""
            private set
        var enabledValue = false
            private set
        var active = false
            private set
        var enabled = false
            private set
        var gameId = ""
            private set
        var productType = 0
            private set
        var channel = ""
            private set
        var allowList: List<String> = emptyList()
            private set
        var blockList: List<String> = emptyList()
            private set
        var logEnabled = false
            private set
        var preloadEnabled = false
            private set
        var strictMode = false
            private set
        var debug = false
            private set
        var privacyUrl = ""
            private set
        var agreementUrl = ""
            private set
        var defaultHost = ""
            private set
        var appSign = ""
            private set
        var versionName = ""
            private set
        var platformName = ""
            private set
        val adIds = mutableMapOf<String, String>()
        val hosts = mutableMapOf<String, String>()
        val keys = mutableMapOf<String, String>()

        fun setAppName(v: String) = apply { appName = v }
        fun setAppId(v: Int) = apply { appId = v }
        fun setAppKey(v: String) = apply { appKey = v }
        fun setEnabledValue(v: Boolean) = apply { enabledValue = v }
        fun setActive(v: Boolean) = apply { active = v }
        fun setEnabled(v: Boolean) = apply { enabled = v }
        fun setGameId(v: String) = apply { gameId = v }
        fun setProductType(v: Int) = apply { productType = v }
        fun setChannel(v: String) = apply { channel = v }
        fun setAllowList(v: List<String>) = apply { allowList = v }
        fun setBlockList(v: List<String>) = apply { blockList = v }
        fun setLogEnabled(v: Boolean) = apply { logEnabled = v }
        fun setPreloadEnabled(v: Boolean) = apply { preloadEnabled = v }
        fun setStrictMode(v: Boolean) = apply { strictMode = v }
        fun setDebug(v: Boolean) = apply { debug = v }
        fun setPrivacyUrl(v: String) = apply { privacyUrl = v }
        fun setAgreementUrl(v: String) = apply { agreementUrl = v }
        fun setDefaultHost(v: String) = apply { defaultHost = v }
        fun setAppSign(v: String) = apply { appSign = v }
        fun setVersionName(v: String) = apply { versionName = v }
        fun setPlatformName(v: String) = apply { platformName = v }
        fun setSplashAdId(v: String) = apply { adIds["splash"] = v }
        fun setRewardAdId(v: String) = apply { adIds["reward"] = v }
        fun setInterstitialAdId(v: String) = apply { adIds["interstitial"] = v }
        fun setFullScreenAdId(v: String) = apply { adIds["fullscreen"] = v }
        fun setBannerAdId(v: String) = apply { adIds["banner"] = v }
        fun setNativeAdId(v: String) = apply { adIds["native"] = v }
        fun setFeedAdId(v: String) = apply { adIds["feed"] = v }
        fun setDrawAdId(v: String) = apply { adIds["draw"] = v }
        fun setReportHost(v: String) = apply { hosts["report"] = v }
        fun setTestReportHost(v: String) = apply { hosts["testReport"] = v }
        fun setPayHost(v: String) = apply { hosts["pay"] = v }
        fun setUpdateHost(v: String) = apply { hosts["update"] = v }
        fun setBackupHost(v: String) = apply { hosts["backup"] = v }
        fun setCdnHost(v: String) = apply { hosts["cdn"] = v }
        fun setStatKey(v: String) = apply { keys["stat"] = v }
        fun setPushKey(v: String) = apply { keys["push"] = v }
        fun setShareKey(v: String) = apply { keys["share"] = v }
        fun setShareSecret(v: String) = apply { keys["shareSecret"] = v }
    }

    /** Before privacy consent: keeps the config, sets up MMKV and the network client. */
    fun preInit(builder: Builder, application: Application) {
        this.builder = builder
        this.context = application
        MMKV.initialize(application)
        SdkFacade.init(application, AdConfig2())
        GameNetSdk.init(
            GameNetSdk.Builder().debug(builder.debug).enableLog(builder.logEnabled).host(builder.defaultHost)
        )
    }

    /** The app's init call: runs the full init now when privacy was already agreed. */
    fun initialize(builder: Builder, application: Application) {
        if (context == null) preInit(builder, application)
        if (CommonConfig.isPrivacyAgree) initAfterPrivacy(builder.debug, application)
    }

    /** The init that needs the user's privacy consent. */
    fun initAfterPrivacy(debug: Boolean, context: Context) {
        if (this.context == null) this.context = context.applicationContext
        debugMode = debugMode || debug
        isInitialized = true
    }

    /** Privacy agreed on a screen: the full init. */
    fun init(debug: Boolean, activity: Activity) = initAfterPrivacy(debug, activity)

    fun isInit(): Boolean = isInitialized

    fun setDebugMode(debug: Boolean) {
        debugMode = debug
    }

    fun setPrivacyFlag(flag: Boolean) {
        privacyFlag = flag
    }

    /** Whether storing ids waits for the privacy consent. */
    fun isPrivacyRequired(): Boolean = privacyFlag

    /** Shows the debug button in debug mode only. */
    fun initDebugBtn(activity: Activity, btn: DebugBtn?) {
        btn ?: return
        btn.visibility = if (debugMode || builder.debug) View.VISIBLE else View.GONE
    }

    /** A release build (not debug). */
    fun getRelease(): Boolean = !(debugMode || builder.debug)

    fun notifySplashEnd() {
        splashEnded = true
    }

    fun isSplashEnded(): Boolean = splashEnded

    fun getContext(): Context = context ?: throw IllegalStateException("GameBusinessSdk.preInit not called")

    fun getAppVersion(): String {
        val ctx = context ?: return builder.versionName
        return try {
            ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionName ?: builder.versionName
        } catch (e: Exception) {
            builder.versionName
        }
    }

    fun getGameVersion(): String = getAppVersion()

    fun getSdkVersion(): String = builder.versionName

    fun getAppId(): String = builder.appId.toString()

    fun getProduct(): String = builder.productType.toString()

    fun getUserId(): String = CommonConfig.sdkUserId

    fun getDefaultChannel(): String = builder.channel

    fun getChannelKey(): String = builder.channel

    fun getExpectedChannel(): String = builder.channel

    fun getEncryptKey(): String = builder.appKey

    fun getSecretKey(): String = builder.appSign

    fun getMmkvName(): String = "game_business_" + builder.appId

    /** Ids may be kept in shared storage only with the config's consent. */
    fun isStorageEnabled(): Boolean = builder.enabled

    fun getBuilder(): Builder = builder
}
