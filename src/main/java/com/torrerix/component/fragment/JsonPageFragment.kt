package com.torrerix.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.branevan.game.utils.net.GameNetSdk
import com.google.gson.Gson
import com.torrerix.component.jsonview.bean.WidgetBean
import org.json.JSONObject
import unnamed.JsonViewBuilder
import unnamed.StringDecoder

/**
 * A JSON page that PageRouter opens by its address: asks the backend for the page named in its
 * arguments ([PATH_PAGE]), builds it with JsonViewBuilder, shows the page in a scrolling view and
 * the page's floating widgets over it.
 */
class JsonPageFragment : Fragment() {

    companion object {
        const val PATH_PAGE = "/api/audit/page"
    }

    private lateinit var root: FrameLayout
    private lateinit var scrollView: ScrollView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = FrameLayout(requireContext())
        scrollView = ScrollView(requireContext())
        root.addView(scrollView, FrameLayout.LayoutParams(-1, -1))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = arguments?.getString(StringDecoder.decode("")) ?: ""
        GameNetSdk.client.postJson(GameNetSdk.baseUrl() + PATH_PAGE, JSONObject().put("page", page), object : GameNetSdk.Callback {
            override fun onFailure(response: GameNetSdk.Response) {}

            override fun onSuccess(response: GameNetSdk.Response) {
                if (!isAdded) return
                val data = JSONObject(response.body).optJSONObject("data") ?: return
                showPage(Gson().fromJson(data.toString(), WidgetBean::class.java))
            }
        })
    }

    private fun showPage(bean: WidgetBean) {
        val (content, floating) = JsonViewBuilder.createFragmentView(this, bean)
        scrollView.removeAllViews()
        if (content != null) scrollView.addView(content)
        for ((child, properties) in floating.toList()) {
            root.addView(child)
            JsonViewBuilder.applyProperties(child, root, properties)
        }
    }
}
