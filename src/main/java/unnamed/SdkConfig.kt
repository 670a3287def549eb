/*
 * Holds process-wide SDK settings in a singleton, filled from a Builder whose fluent setters each
 * return the same instance for chaining. initialize copies every builder field onto the singleton
 * on each call. It configures and starts GameNetSdk only on the first call and passes it just the
 * logging and retry flags. Later calls therefore change the stored fields without reaching the
 * network SDK.
 */
package unnamed

import android.app.Application

import com.branevan.game.utils.net.GameNetSdk

object SdkConfig {

    /**
     * Stays null until initialize runs; the other fields keep their defaults until then.
     */
    var application: Application? = null
    var debug = true
    var test = true
    /**
     * A read-only alias that returns the current value of test.
     */
    val isTest: Boolean
        get() = test
    var enableLog = true
    var needRetry: Boolean = true
    var apiPath = ""
    var testDomain = ""
    var releaseDomain = ""
    var requestHeader: JsonProvider? = null
    private var initialized = false


    fun initialize(dataConfigBuilder: Builder, mApplication: Application) {
        this.application = mApplication
        this.debug = dataConfigBuilder.debug
        this.test = dataConfigBuilder.test
        this.enableLog = dataConfigBuilder.enableLog
        this.needRetry = dataConfigBuilder.needRetry
        this.apiPath = dataConfigBuilder.apiPath
        this.testDomain = dataConfigBuilder.testDomain
        this.releaseDomain = dataConfigBuilder.releaseDomain
        this.requestHeader = dataConfigBuilder.requestHeader
        // The network SDK is only set up once
        if (!initialized) {
            // Only enableLog and needRetry reach the network SDK; the domains, path and header
            // stay on this object.
            val config = GameNetSdk.Builder()
                .enableLog(enableLog)
                .needRetry(needRetry)

            GameNetSdk.init(config)
            initialized = true
        }
    }

    class Builder {
        var debug = true
        var test = true
        var enableLog = true
        var needRetry: Boolean = true
        var apiPath = ""
        /**
         * The default domains come from StringDecoder, while apiPath defaults to an empty string.
         */
        var testDomain=StringDecoder.decode("")
        var releaseDomain=StringDecoder.decode("")
        /**
         * Stays null unless withRequestHeader is called, and initialize copies that null through.
         */
        var requestHeader: JsonProvider? = null

        fun withApiPath(apiPath: String): Builder {
            this.apiPath = apiPath
            return this
        }

        fun withTest(isTest: Boolean): Builder {
            this.test = isTest
            return this
        }

        fun withReleaseDomain(releaseDomain: String): Builder {
            this.releaseDomain = releaseDomain
            return this
        }

        fun withTestDomain(testDomain: String): Builder {
            this.testDomain = testDomain
            return this
        }

        fun withNeedRetry(needRetry: Boolean): Builder {
            this.needRetry = needRetry
            return this
        }

        fun withRequestHeader(requestHeader: JsonProvider): Builder {
            this.requestHeader = requestHeader
            return this
        }

        fun withEnableLog(enableLog: Boolean): Builder {
            this.enableLog = enableLog
            return this
        }
        fun withDebug(isDebug: Boolean): Builder {
            this.debug = isDebug
            return this
        }
    }
}
