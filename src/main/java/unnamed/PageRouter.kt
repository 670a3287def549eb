/*
 * Turns string URLs into Android pages and holds the environment settings that choose a base
 * address. Settings are copied from a ParamsBuilder into the router's fields by applyParams, which
 * also starts the network SDK, so applyParams should run before getActiveUrl or the networking
 * code is used. createFragment and launchActivity check the URL against decoded prefixes, read the
 * host and query parameters through Uri, and build the target by class name through reflection or
 * an explicit Intent. Host-to-class-name resolution for fragments runs through a chain of private
 * rule methods, and the first rule that gives a non-blank name wins.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ReflectUtils
import com.torrerix.component.activity.ComponentTabActivity
import com.torrerix.component.const_.PageType
import com.torrerix.component.data.JsonAdapterBean
import com.torrerix.component.fragment.MineFragment
import com.branevan.game.utils.net.GameNetSdk

object PageRouter {

    /**
     * Set from the builder's releaseUrl in applyParams; no shown routing method reads it.
     */
    var pageHost = ""

    var altPageHost = ""

    /**
     * Picks between releaseUrl and testUrl in getActiveUrl; true selects releaseUrl.
     */
    var release = true

    /**
     * Passed to the network SDK's debug switch each time applyParams runs.
     */
    var debugEnabled = true

    var schemeName = ""

    var releaseUrl = ""

    var testUrl = ""

    /**
     * 调用参数构建器
     */
    class ParamsBuilder {

        var releaseUrl = ""

        var pageHost = ""

        var release = true

        var debugEnabled = true

        var schemeName = ""

        /**
         * Builder values are only held here until applyParams copies them, so changing a builder
         * afterwards does not affect the router.
         */
        var fallbackUrl = StringDecoder.decode("")

        var testUrl = StringDecoder.decode("")

        /**
         * Every with method assigns one field and returns this, so calls can be chained before
         * passing the builder to applyParams.
         */
        fun withPageHost(string: String): ParamsBuilder {
            this.pageHost = string
            return this
        }

        fun withTestUrl(string: String): ParamsBuilder {
            this.testUrl = string
            return this
        }

        fun withFallbackUrl(string: String): ParamsBuilder {
            this.fallbackUrl = string
            return this
        }

        fun withReleaseUrl(string: String): ParamsBuilder {
            this.releaseUrl = string
            return this
        }

        fun withRelease(release: Boolean): ParamsBuilder {
            this.release = release
            return this
        }

        fun withDebugEnabled(enabled: Boolean): ParamsBuilder {
            this.debugEnabled = enabled
            return this
        }

        fun withSchemeName(string: String): ParamsBuilder {
            this.schemeName = string
            return this
        }
    }

    /**
     * 应用构建器中的参数
     */
    fun applyParams(paramsBuilder: ParamsBuilder) {
        // Fields are copied across by position, not by name: the builder's releaseUrl goes to
        // pageHost, its pageHost to altPageHost, and its fallbackUrl to releaseUrl. As a result,
        // getActiveUrl returns either the builder's fallbackUrl or its testUrl.
        pageHost = paramsBuilder.releaseUrl
        altPageHost = paramsBuilder.pageHost
        release = paramsBuilder.release
        debugEnabled = paramsBuilder.debugEnabled
        schemeName = paramsBuilder.schemeName
        releaseUrl = paramsBuilder.fallbackUrl
        testUrl = paramsBuilder.testUrl
        // 初始化网络模块
        initNetSdk()
    }

    private fun initNetSdk() {
        // Reads debugEnabled after applyParams has assigned it, so the SDK gets the new value and
        // not the previous one.
        GameNetSdk.init(GameNetSdk.Builder().debug(debugEnabled).enabled(true))
    }


    /**
     * Never throws for a bad route: an unknown host, a reflection failure or an unmatched URL
     * scheme all give an empty plain Fragment.
     */
    fun createFragment(url: String): Fragment {
        // The first branch handles URLs with a host-based route. The second branch hands the whole
        // URL to one reflected fragment.
        if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            // Uri.host is null when the URL has no authority part, so an empty string is used and
            // none of the host rules match.
            val host: String = uri.host ?: ""
            //参数
            val query = uri.getQueryParameter(StringDecoder.decode(""))
            // Hosts with this prefix are mapped to class names by resolveFragmentName. The
            // PageType table below is only checked when this prefix test fails.
            if (host.startsWith(StringDecoder.decode(""))) {
                //页面正常跳转
                return try {
                    // Creates the class by name through its no-argument constructor. A missing
                    // class or constructor throws, and the catch below handles it.
                    val target = ReflectUtils.reflect(resolveFragmentName(host)).newInstance().get<Fragment>()
                    val bundle = Bundle()
                    // Stores the raw query parameter, which may be null when the URL does not
                    // contain it, as the fragment's single string argument.
                    bundle.putString(StringDecoder.decode(""), query)
                    target.arguments = bundle
                    return target
                } catch (e: Exception) {
                    e.printStackTrace()
                    // On failure, logs the exception and returns an empty fragment, so callers
                    // always get a Fragment to attach.
                    return Fragment()
                }
            }
            when (host) {
                // MineFragment is built directly and gets no arguments, so any query on this route
                // is dropped.
                PageType.MINE.type -> /**我的*/ return MineFragment()
                PageType.TRAVEL.type -> {//行程
                    try {
                        val target =
                            ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
                        val bundle = Bundle()
                        bundle.putString(StringDecoder.decode(""), query)
                        target.arguments = bundle
                        return target
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return Fragment()
                    }
                }

                PageType.REAL_PAGE.type -> {
                    try {
                        val target =
                            ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
                        val bundle = Bundle()
                        // Reads a different query parameter and removes two decoded substrings
                        // from it; a missing parameter stays null through the safe calls.
                        val pageParam = uri.getQueryParameter(StringDecoder.decode(""))?.replace(StringDecoder.decode(""), "")
                            ?.replace(StringDecoder.decode(""), "")
                        bundle.putString(StringDecoder.decode(""), pageParam)
                        target.arguments = bundle
                        return target
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return Fragment()
                    }
                }

                else -> return Fragment()
            }
        } else if (url.startsWith(StringDecoder.decode(""))) {
            // The whole URL, not only its query, becomes the fragment's argument in this case.
            return try {
                val target =
                    ReflectUtils.reflect(StringDecoder.decode("")).newInstance().get<Fragment>()
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode(""), url)
                target.arguments = bundle
                return target
            } catch (e: Exception) {
                e.printStackTrace()
                return Fragment()
            }
        }
        return Fragment()
    }

    /**
     * Starts an activity for one of two URL forms and does nothing for any other URL. adapterBean
     * is only attached in the host-based branch.
     */
    fun launchActivity(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        if (url.startsWith(StringDecoder.decode(""))) {
            //正常跳转
            val intent = Intent(context, ComponentTabActivity::class.java)
            // ComponentTabActivity receives the full URL as one extra and has to parse it itself.
            intent.putExtra(StringDecoder.decode(""), url)
            context.startActivity(intent)
        } else if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            val host: String = uri.host ?: ""
            //参数
            val query = uri.getQueryParameter(StringDecoder.decode(""))

            // Only hosts with this prefix are routed. For other hosts the method returns without
            // starting anything.
            if (host.startsWith(StringDecoder.decode(""))) {
                try {
                    val intent = Intent()
                    //目标Activity
                    intent.component = ComponentName(context, StringDecoder.decode("") + host)
                    // The simple class name is used for the check below. For example, any host
                    // containing "ComponentTabActivity" takes the page-parameter path.
                    val className = ComponentTabActivity::class.java.simpleName
                    //关联传递参数
                    if (host.contains(className)) {
                        // Extracts the page parameter the same way as the REAL_PAGE fragment
                        // route: two decoded substrings are removed, and null is kept when the
                        // parameter is absent.
                        val pageParam = uri.getQueryParameter(StringDecoder.decode(""))?.replace(StringDecoder.decode(""), "")
                            ?.replace(StringDecoder.decode(""), "")
                        // toBooleanStrictOrNull accepts only exact "true" or "false". For example,
                        // "True" or "1" gives null, and then no boolean extra is added.
                        val flagValue = uri.getQueryParameter(StringDecoder.decode(""))?.toBooleanStrictOrNull()
                        if (flagValue != null) {
                            intent.putExtra(StringDecoder.decode(""), flagValue)
                        }
                        intent.putExtra(StringDecoder.decode(""), pageParam)
                    } else {
                        // Other activities receive only the raw query parameter.
                        intent.putExtra(StringDecoder.decode(""), query)
                    }
                    // The bean extra is added only when the caller passes a bean, so the target
                    // must handle the extra being absent.
                    if (adapterBean != null) {
                        intent.putExtra(StringDecoder.decode(""), adapterBean)
                    }
                    // An unknown class name makes startActivity throw. The catch logs the
                    // exception, and nothing else happens.
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * URLs matching the prefix are handed to a reflected method with the host as an argument.
     * Every other URL, whatever its form, goes to launchActivity along with adapterBean.
     */
    fun openUrl(context: Context, url: String, adapterBean: JsonAdapterBean? = null) {
        if (url.startsWith(StringDecoder.decode(""))) {
            val uri = Uri.parse(url)
            val host = uri.host ?: ""
            try {
                // Calls a method by name on the reflected class without an instance, passing a
                // decoded string and the host as its two arguments.
                ReflectUtils.reflect(StringDecoder.decode("")).method(StringDecoder.decode(""), StringDecoder.decode(""), host)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            launchActivity(context, url, adapterBean)
        }
    }

    /**
     * 获取当前环境对应的地址
     */
    fun getActiveUrl(): String {
        // Uses whatever applyParams last stored. Before the first call, both fields hold their
        // initial empty values.
        return if (release) releaseUrl else testUrl
    }


    // region 根据 host 解析页面类名

    /**
     * 依次尝试各条规则，均未命中时使用默认前缀拼接 host
     */
    private fun resolveFragmentName(host: String): String {
        // The rules are checked in a fixed order, and the first non-blank result stops the search.
        // If two rules match the same host, reordering these calls changes which class name wins.
        var link = ""
        if (link.isBlank()) {
            link = resolveByName(host)
        }
        if (link.isBlank()) {
            link = lookupFallbackA(host)
        }
        if (link.isBlank()) {
            link = lookupFallbackB(host)
        }
        if (link.isBlank()) {
            link = resolveLegacyName(host)
        }
        if (link.isBlank()) {
            link = validateScheme(host)
        }
        if (link.isBlank()) {
            link = resolveAlias(host)
        }
        if (link.isBlank()) {
            link = resolveSecondary(host)
        }
        if (link.isBlank()) {
            link = resolveFallback(host)
        }
        // 兜底流程
        if (link.isBlank()) {
            // When no rule matches, the class name is the decoded prefix plus the unchanged host,
            // so the host must match a real class name or reflection fails.
            link = StringDecoder.decode("") + host
        }
        return link
    }


    private fun validateScheme(host: String): String {
        // Unlike the other rules, a match returns a decoded name without bizPrefix.
        return if (host.removePrefix(StringDecoder.decode("")) == StringDecoder.decode("")) StringDecoder.decode("") else ""
    }

    private fun resolveFallback(host: String): String {
        val bizPrefix = StringDecoder.decode("")
        return if (host.removePrefix(StringDecoder.decode("")) == StringDecoder.decode("")) bizPrefix + StringDecoder.decode("") else ""
    }

    private fun resolveAlias(host: String): String {
        val bizPrefix = StringDecoder.decode("")
        // removePrefix leaves the host unchanged when the prefix is absent, so the key is then
        // compared as the whole host.
        val key = host.removePrefix(StringDecoder.decode(""))
        return if (key == StringDecoder.decode("")) bizPrefix + StringDecoder.decode("")
        else if (key == StringDecoder.decode("")) bizPrefix + StringDecoder.decode("")
        else ""
    }

    private fun resolveSecondary(host: String): String {
        val bizPrefix = StringDecoder.decode("")
        // Each matching key maps to bizPrefix plus its own decoded suffix. Any other key gives an
        // empty string, and the chain moves on to the next rule.
        return when (host.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            else -> ""
        }
    }


    private fun resolveByName(host: String): String {
        val bizPrefix = StringDecoder.decode("")
        // Runs first in the chain, so its matches take priority over every later rule.
        return when (host.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            else -> ""
        }
    }

    private fun resolveLegacyName(host: String): String {
        val bizPrefix = StringDecoder.decode("")
        // This rule has the largest table, with ten keys. Each key is compared after the same
        // prefix is stripped.
        return when (host.removePrefix(StringDecoder.decode(""))) {
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            StringDecoder.decode("") -> bizPrefix + StringDecoder.decode("")
            else -> ""
        }
    }

    private fun lookupFallbackA(host: String): String {
        val bizPrefix = StringDecoder.decode("")
        return when (host.removePrefix(StringDecoder.decode(""))) {
            else -> ""
        }
    }

    private fun lookupFallbackB(host: String): String {
        val bizPrefix = StringDecoder.decode("")
        return when (host.removePrefix(StringDecoder.decode(""))) {
            else -> ""
        }
    }

    // endregion
}
