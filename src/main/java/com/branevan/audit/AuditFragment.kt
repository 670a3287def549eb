package com.branevan.audit

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.branevan.game.utils.net.GameNetSdk
import org.json.JSONObject
import unnamed.AuditBridge
import unnamed.PageRouter

/**
 * The home of the market-audit mode: a tab bar over a page area. The tabs come from the backend
 * ([PATH_TABS]); a tab's page is the JSON page [PageRouter] makes for its address, or a web page from
 * the host ([AuditBridge.Callback.createWebFragment]) for a web address. The last tab holds the
 * settings that the host's callback serves (privacy policy, agreement, feedback, about, version,
 * channel, logout).
 */
class AuditFragment(private val callback: AuditBridge.Callback) : Fragment() {

    companion object {
        const val PATH_TABS = "/api/audit/tabs"
        private const val CONTENT_ID = 0x0A0D17
    }

    data class Tab(val title: String, val url: String)

    private lateinit var tabBar: LinearLayout
    private val tabs = mutableListOf<Tab>()
    private var current = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val root = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        root.addView(FrameLayout(ctx).apply { id = CONTENT_ID }, LinearLayout.LayoutParams(-1, 0, 1f))
        tabBar = LinearLayout(ctx).apply {
            orientation = LinearLayout.HORIZONTAL
            setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE))
        }
        root.addView(tabBar, LinearLayout.LayoutParams(-1, (56 * resources.displayMetrics.density).toInt()))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTabs(emptyList())
        GameNetSdk.client.postJson(GameNetSdk.baseUrl() + PATH_TABS, JSONObject(), object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {}

            override fun onSuccess(response: GameNetSdk.Response) {
                if (!isAdded) return
                val list = JSONObject(response.body).optJSONArray("tabs") ?: return
                showTabs((0 until list.length()).map {
                    val item = list.getJSONObject(it)
                    Tab(item.optString("title"), item.optString("url"))
                })
            }
        })
    }

    private fun showTabs(remote: List<Tab>) {
        tabs.clear()
        tabs.addAll(remote)
        tabBar.removeAllViews()
        (tabs.map { it.title } + "Settings").forEachIndexed { index, title ->
            tabBar.addView(TextView(requireContext()).apply {
                text = title
                gravity = Gravity.CENTER
                setTextColor(Color.rgb(0x22, 0x22, 0x22))
                setOnClickListener { select(index) }
            }, LinearLayout.LayoutParams(0, -1, 1f))
        }
        current = -1
        select(0)
    }

    /** Shows the [index]-th tab's page (the settings page after the remote tabs). */
    fun select(index: Int) {
        if (index == current) return
        current = index
        for (i in 0 until tabBar.childCount) {
            (tabBar.getChildAt(i) as TextView).setTextColor(
                if (i == index) Color.rgb(0xE5, 0x39, 0x35) else Color.rgb(0x22, 0x22, 0x22)
            )
        }
        val page = if (index < tabs.size) pageFor(tabs[index].url) else SettingsPage()
        childFragmentManager.beginTransaction().replace(CONTENT_ID, page).commitAllowingStateLoss()
    }

    private fun pageFor(url: String): Fragment =
        if (url.startsWith("http://") || url.startsWith("https://")) callback.createWebFragment(url, false)
        else PageRouter.createFragment(url)

    /** Closes the page on top of the audit home, if any; false when there is none. */
    fun onBackPressed(): Boolean {
        if (current > 0) {
            select(0)
            return true
        }
        return false
    }

    /** The settings tab: rows that call the host's callback. */
    class SettingsPage : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val callback = (parentFragment as AuditFragment).callback
            val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
            fun row(text: String, action: (() -> Unit)?) {
                list.addView(TextView(requireContext()).apply {
                    this.text = text
                    textSize = 16f
                    setTextColor(Color.rgb(0x22, 0x22, 0x22))
                    setPadding(48, 36, 48, 36)
                    if (action != null) setOnClickListener { action() }
                })
            }
            row("Privacy policy") { callback.openPrivacyPolicy() }
            row("User agreement") { callback.openUserAgreement() }
            row("Feedback") { callback.openFeedback() }
            row("About us") { callback.openAboutUs() }
            row("Version " + callback.getVersionName() + if (callback.isDebug()) " (debug)" else "", null)
            row("Channel " + callback.getChannel(), null)
            if (callback.isPrivacyAgree()) row("Log out") { callback.logout() }
            return ScrollView(requireContext()).apply { addView(list) }
        }
    }
}
