package com.torrerix.component.activity

import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torrerix.component.databinding.ActivitySimpleWebBinding
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import unnamed.StringDecoder
import unnamed.StringUtils3

/**
 * Hosts one WebView page: initData configures the view first and only then loads the URL from the
 * launching Intent, so the settings and clients are in place before the first request.
 */
class SimpleWebActivity : BaseActivity<ActivitySimpleWebBinding>() {

    private fun initWebView() {
        // These settings go on the binding's WebView, so the binding must already be inflated,
        // which initData relies on.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            // 允许JavaScript打开新窗口
            javaScriptCanOpenWindowsAutomatically = true
            // 开启DOM Storage
            domStorageEnabled = true

            // A wide viewport together with overview mode lays the page out at its declared width,
            // then zooms out to fit the screen.
            useWideViewPort = true
            loadWithOverviewMode = true

            setSupportZoom(true)
            builtInZoomControls = true
            // Pinch zoom stays available while the on-screen zoom buttons are hidden.
            displayZoomControls = false

            // 允许访问文件
            allowFileAccess = true
            allowContentAccess = true
            // 允许自动加载图片
            loadsImagesAutomatically = true

            // 设置缓存模式
            cacheMode = WebSettings.LOAD_DEFAULT
            // 不支持多窗口
            setSupportMultipleWindows(false)


            // 设置数据库缓存
            setDatabaseEnabled(true)
            // 设置地理定位
            setGeolocationEnabled(true)
            // 设置文本缩放比例
            textZoom = 100


            // File and content access stay on for the WebView itself, but pages loaded from file
            // URLs cannot read other files or any other origin.
            allowFileAccessFromFileURLs = false
            allowUniversalAccessFromFileURLs = false
        }

        // 设置WebView客户端
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // Returning the base result lets the WebView load every navigation in place instead of
            // handing it to another app.
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        // 设置WebChromeClient
        binding.webView.webChromeClient = object : WebChromeClient() {
        }
    }


    private fun loadUrlFromIntent() {
        // A missing extra becomes an empty string, which the blank check then skips, so nothing is
        // loaded.
        val url = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        if (!StringUtils3.isBlank(url)) {
            // The same WebView and URL go to the analytics hook before the actual load call.
            JSHookAop.loadUrl(binding.webView,url)
            binding.webView.loadUrl(url)
        }
    }

    override fun initData() {
        initWebView()
        loadUrlFromIntent()
    }

    override fun inflateBinding(): ActivitySimpleWebBinding =
        ActivitySimpleWebBinding.inflate(layoutInflater)
}
