/*
 * Hosts a game web page in a fragment built on GameWebFragment, looking up its layout containers
 * lazily and leaving the video-related hooks as no-ops. Web calls reach handleEvent, which
 * forwards tracking and launch requests or stores a callback and posts an EventBus event;
 * onSubscribeEvent later answers that stored callback when event 10005 or 10006 arrives. The
 * mRequestCloseShow flag is shared by handleEvent and onBackPressed, so once either sets it,
 * neither posts its close request again. shouldInterceptRequest records the main-frame URL and
 * uses its prefix to serve later matching requests from bundled assets when that file exists.
 */
package com.branevan.game.web

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import com.dorvoro.base.widget.CommonErrorView
import com.dorvoro.base.widget.NoNetworkDialog
import com.dorvoro.base.widget.WechatMoneyView
import com.branevan.game.business.fragment.GameWebFragment
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.talratra.guang.support.cpl.CPLProxy

import java.net.URLConnection

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import unnamed.AppLogger2
import unnamed.ChannelManager
import unnamed.EventReporter5
import unnamed.FeatureFlags
import unnamed.GameConfigStore
import unnamed.JsonCallback
import unnamed.MessageEvent
import unnamed.StringDecoder

class MainWebFragment : GameWebFragment(R.layout.fragment_main_web, false) {

    // 错误视图存根
    private var errorViewStub: ViewStub? = null

    // 加载视图容器
    private var loadingLayout: FrameLayout? = null

    // 微信提现工具视图
    private var withdrawToolView: WechatMoneyView? = null

    // WebView容器
    private var webViewContainer: ViewGroup? = null

    // 错误视图
    private var errorView: CommonErrorView? = null

    // 信息流广告容器
    private var feedAdContainer: ViewGroup? = null

    // 开屏广告容器
    private var splashAdContainer: ViewGroup? = null
    // 无网络弹框对象
    private var noNetworkDialog: NoNetworkDialog? = null

    /**
     * 请求关闭展示的
     */
    private var mRequestCloseShow = false


    /**
     * Log tag used when the main-frame URL is recorded in shouldInterceptRequest.
     */
    private val tag = MainWebFragment::class.java.simpleName

    /**
     * web的回调
     */
    private var callbacks: MutableMap<String, JsonCallback> = mutableMapOf()

    /**
     *  当前完整的URL
     */
    private var currentUrl = ""

    override fun createNotification(jsonObject: JSONObject) {

    }

    override fun playNextVideo() {
    }

    override fun reportAnswer(index: Int) {
    }

    override fun playLastVideo() {
    }

    override fun pauseVideo() {
    }

    /**
     * Looks the container up on first use and caches it; if the view is not yet created the lookup
     * yields null, nothing useful is cached and the next call tries again.
     */
    override fun getWebViewContainer(): ViewGroup? {
        if (webViewContainer == null){
            webViewContainer = view?.findViewById<ViewGroup?>(R.id.webview_container)
        }
        return webViewContainer
    }

    override fun resumeVideo() {
    }


    override fun setUserAgeVideoType(userAge: String) {
    }

    override fun showVideoView() {
    }

    override fun setUserGenderVideoType(userGender: String) {
    }

    override fun setVideoQuestionListener(callback: JsonCallback) {
    }

    override fun hideVideoView() {
    }

    override fun hideErrorView() {
        errorView?.hide()
    }

    /**
     * The error view is built from the stub only on the first call and reused afterwards, so the
     * refresh listener is attached once.
     */
    override fun showErrorView() {
        if (errorView == null) {
            // A ViewStub can be inflated only once, which is why this runs only while errorView is
            // still null.
            errorView = errorViewStub?.inflate() as CommonErrorView
            // Pressing refresh reloads the page and switches the error view to its loading state
            // until the next show or hide.
            errorView?.setRefrshBtClickListner(View.OnClickListener { view ->
                reload()
                errorView?.showLoading()
                // 打点
                EventReporter5.logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            })
        }
        errorView?.showError()
        // 打点
        EventReporter5.logSingle(StringDecoder.decode(""))
    }


    /**
     * Hides the loading layer and posts event 10000; the withdraw tool is made visible only when
     * the feature flag, the channel match and the config check all pass.
     */
    override fun finishGameLaunch() {
        super.finishGameLaunch()
        loadingLayout?.visibility = View.GONE
        EventBus.getDefault().post(MessageEvent(10000))

        if (FeatureFlags.isEnabled() && ChannelManager.resolveChannel(requireContext(), StringDecoder.decode("")) == StringDecoder.decode("")){
            if (GameConfigStore.isOpen()){
                withdrawToolView?.visibility = View.VISIBLE
            }
        }
    }

    override fun getRootView(): View? {
        return view
    }

    override fun getFeedAdContainer(): ViewGroup? {
        if (feedAdContainer == null) {
            feedAdContainer = view?.findViewById<ViewGroup?>(R.id.feed_ad_container)
        }
        return feedAdContainer
    }

    override fun getSplashAdContainer(): ViewGroup? {
        if (splashAdContainer == null) {
            splashAdContainer = view?.findViewById<ViewGroup?>(R.id.splash_ad_container)
        }
        return splashAdContainer
    }

    /**
     * The type string defaults to empty when missing; a type matching none of the branches is
     * ignored and the callback is never answered.
     */
    override fun handleEvent(param: JSONObject, callback: JsonCallback) {
        val type = param.optString(StringDecoder.decode(""), "")
        when (type) {
            StringDecoder.decode("") -> {
                // Only the first such request stores a callback and posts 10003; later ones are
                // dropped because the flag is never cleared in this class.
                if (!mRequestCloseShow) {
                    mRequestCloseShow = true
                    // Kept so onSubscribeEvent can reply to the page once the result event comes
                    // back.
                    callbacks[StringDecoder.decode("")] = callback
                    EventBus.getDefault().post(MessageEvent(10003))
                }
            }
            StringDecoder.decode("") -> {
                CPLProxy.trackShowIconEntrance()
            }
            StringDecoder.decode("") -> {
                CPLProxy.trackButtonIconEntrance()
            }
            StringDecoder.decode("") ->{
                CPLProxy.launch(requireActivity())
            }
            StringDecoder.decode("") ->{
                EventBus.getDefault().post(MessageEvent(10007))
            }
        }
    }

    /**
     * The background resource is resolved by name at runtime; the try/catch keeps a failed lookup
     * or set from stopping view setup.
     */
    override fun initView() {
        super.initView()
        errorViewStub = view?.findViewById(R.id.view_stub_error)
        loadingLayout = view?.findViewById(R.id.launcher_loading)
        withdrawToolView = view?.findViewById(R.id.withdraw_tool)
        try {
            loadingLayout?.setBackgroundResource(resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), context?.packageName));
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so the subscription spans the whole
        // fragment lifetime rather than just its view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; 10005 replies with 1 and 10006 with 2 to the stored callback,
     * and nothing happens if no callback was stored yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeEvent(event: MessageEvent) {
        when (event.what) {
            10005 -> {
                val response = JSONObject()
                response.put(StringDecoder.decode(""), 1)
                callbacks[StringDecoder.decode("")]?.callback(response)
            }
            10006 -> {
                val response = JSONObject()
                response.put(StringDecoder.decode(""), 2)
                callbacks[StringDecoder.decode("")]?.callback(response)
            }
        }
    }

    override fun reload() {
        super.reload()
    }

    override fun showNoNetworkDialog() {
        // Returns before building or showing the dialog when the hosting activity is not running.
        if (!isActivityRunning()) return

        if (noNetworkDialog == null) {
            // The dialog is created once and reused; its refresh action reloads the page and logs
            // an event.
            noNetworkDialog = NoNetworkDialog(requireActivity()).setRefreshListener{
                reload()
                EventReporter5.logEvent(StringDecoder.decode(""), StringDecoder.decode(""))
            }
        }

        noNetworkDialog?.showIfNotShowing()
        EventReporter5.logSingle(StringDecoder.decode(""))
    }

    /**
     * 非主框架的同源GET请求，若资源存在于assets中则直接从assets返回
     */
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        try {
            // Main-frame requests are never served from assets; they only update currentUrl, which
            // later sub-resource requests depend on.
            if (request?.isForMainFrame == true) {
                currentUrl = request.url.toString()
                AppLogger2.logInfo(tag, StringDecoder.decode("") + currentUrl)
                return super.shouldInterceptRequest(view, request)
            }
            val url = request?.url.toString()

            // The prefix is cut from currentUrl up to the first marker; any exception here or
            // below falls to the catch and the default handler.
            val host = currentUrl.substring(0, currentUrl.indexOf(StringDecoder.decode("")))
            AppLogger2.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + url + StringDecoder.decode("") + request?.method)

            // Requests outside that prefix, containing the excluded marker, or using another
            // method are left to the default handler.
            if (!url.startsWith(host) || url.contains(StringDecoder.decode("")) || request?.method.toString() != StringDecoder.decode("")) {
                return super.shouldInterceptRequest(view, request)
            }
            // The path after the prefix is split into an asset directory and file name; with no
            // separator the whole path is the file name and the directory takes its fixed default.
            val parsedPath = url.removePrefix(host)
            val noDir = parsedPath.indexOf(StringDecoder.decode("")) < 0
            val dir: String = if (noDir) StringDecoder.decode("") else
                    StringDecoder.decode("") + parsedPath.substring(0, parsedPath.indexOf(StringDecoder.decode("")))
            val fileName: String = if (noDir) parsedPath else
                    parsedPath.removePrefix(dir.removePrefix(StringDecoder.decode("")) + StringDecoder.decode(""))
            // Listing the directory first means a missing asset falls through to the network
            // instead of throwing on open.
            val assetsFiles = resources.assets.list(dir)
            if (assetsFiles != null && assetsFiles.contains(fileName)) {
                val open = resources.assets.open(StringDecoder.decode("") + parsedPath)
                // The MIME type is sniffed from the stream content, not the file extension, and
                // may come back null.
                val mimeType = URLConnection.guessContentTypeFromStream(open)
                AppLogger2.logDebug(StringDecoder.decode(""), StringDecoder.decode("") + parsedPath)
                return WebResourceResponse(mimeType, StringDecoder.decode(""), open)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return super.shouldInterceptRequest(view, request)
    }

    /**
     * The first back press is consumed and posts 10004; once the flag is set, later presses go to
     * the parent handler.
     */
    override fun onBackPressed(): Boolean {
        if (!mRequestCloseShow) {
            mRequestCloseShow = true
            EventBus.getDefault().post(MessageEvent(10004))
            return true
        }
        return super.onBackPressed()
    }

}
