/*
 * Shows a guide screen whose title and body depend on a language string passed in the launching
 * intent. initData reads that string and a StepFiveGuideViewData extra, and sets the background
 * image from the data's bgImgUrl. It then maps the string through stepCodes to a code from 1 to
 * 17. Code 3 hides the text view and loads a page into the WebView, while each other mapped code
 * fills the title and the text view. createBinding inflates the layout whose views initData
 * reaches through binding.
 */
package com.torrerix.component.activity

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebViewClient

import com.torrerix.component.data.StepFiveGuideViewData
import com.torrerix.component.databinding.ActivityStepFiveGuideBinding
import com.torrerix.component.util.GlideUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

import unnamed.StringDecoder

/**
 * @Description  Step five guide
 */
class StepFiveGuideActivity : BaseActivity<ActivityStepFiveGuideBinding>() {
    /**
     * Maps each decoded key to a code from 1 to 17, and initData branches on that code. Codes are
     * distinct, so each branch of the when below is reachable only through its own key.
     */
    val stepCodes = hashMapOf<String, Int>(
        StringDecoder.decode("") to 1,
        StringDecoder.decode("") to 2,
        StringDecoder.decode("") to 3,
        StringDecoder.decode("") to 4,
        StringDecoder.decode("") to 5,
        StringDecoder.decode("") to 6,
        StringDecoder.decode("") to 7,
        StringDecoder.decode("") to 8,
        StringDecoder.decode("") to 9,
        StringDecoder.decode("") to 10,
        StringDecoder.decode("") to 11,
        StringDecoder.decode("") to 12,
        StringDecoder.decode("") to 13,
        StringDecoder.decode("") to 14,
        StringDecoder.decode("") to 15,
        StringDecoder.decode("") to 16,
        StringDecoder.decode("") to 17)

    override fun initData() {
        // May be null if the extra is absent. Looking up null in stepCodes yields null, which
        // leaves the text content visible and matches no when branch, so the layout's own title
        // and text stay in place.
        val lang = intent.getStringExtra(StringDecoder.decode(""))
        val serializableExtra = intent.getSerializableExtra(StringDecoder.decode(""))
        // The cast is non-null. A missing extra or one of another type throws here, before any
        // view is touched.
        val stepFiveGuideViewData = serializableExtra as StepFiveGuideViewData

        // The background is applied to the root view regardless of which code the language maps
        // to.
        GlideUtils.loadBgImage(stepFiveGuideViewData.bgImgUrl, binding.root)

        // Code 3 shows the web page instead of the text content
        stepCodes[lang]?.takeIf {
            // apply returns its non-null receiver, so the elvis fallback runs only when the key is
            // unmapped or maps to something other than 3. For example, code 3 shows the WebView,
            // while code 7 or an unknown key shows the text view.
            it == 3
        }?.apply {
            binding.activityStepFiveGuideContent.visibility = View.GONE
            binding.activityStepFiveGuideWebview.visibility = View.VISIBLE
        } ?: kotlin.run {
            binding.activityStepFiveGuideContent.visibility = View.VISIBLE
            binding.activityStepFiveGuideWebview.visibility = View.GONE
        }
        // Looks up the same key again; the visibility set above must agree with this branch, so
        // changing which code uses the WebView means editing both places.
        when (stepCodes[lang]) {
            1 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            2 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            3 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                // A plain WebViewClient keeps navigation inside this WebView instead of handing
                // links to another app.
                binding.activityStepFiveGuideWebview.webViewClient = WebViewClient()
                val webView = binding.activityStepFiveGuideWebview
                val url = StringDecoder.decode("")
                // The analytics SDK's hook is given the WebView and URL first, then the WebView
                // loads the same URL itself.
                JSHookAop.loadUrl(webView, url)
                webView.loadUrl(url)
            }
            4 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            5 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            6 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            7 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            8 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            9 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            10 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            11 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            12 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            13 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            14 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            15 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            16 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
            17 -> {
                binding.activityStepFiveGuideTitle.text = StringDecoder.decode("")
                binding.activityStepFiveGuideContent.text = StringDecoder.decode("")
            }
        }
    }

    /**
     * Inflated without a parent, so the root view's layout params come from the activity when it
     * is set as content.
     */
    override fun createBinding() = ActivityStepFiveGuideBinding.inflate(LayoutInflater.from(this))
}
