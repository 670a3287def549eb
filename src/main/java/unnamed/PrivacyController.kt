/*
 * Runs the startup flow once an activity attaches: privacy consent, business SDK init, an optional
 * permission prompt, a channel lookup and then the nature-user request. Each step starts the next
 * from its callback, so the order is fixed. Outcomes reach the host only through the registered
 * AgreePrivacyInterface, by agreePrivacy, disagreePrivacy and channelOff. Consent, channel, nature
 * and the two audit flags are kept in CommonConfig, shared with the rest of the program.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.bridge.AgreePrivacyInterface
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.business.config.PermissionConfig
import com.branevan.game.data.bean.BaseData
import com.branevan.game.data.bean.MantleResponse
import com.branevan.game.data.net.RequestNetData

open class PrivacyController {

    /**
     * Set by attach before any step reads it; the consent listener and the permission request both
     * need it.
     */
    private lateinit var activity: Activity

    private var waitingPermission = false


    private var agreePrivacyApi: AgreePrivacyInterface? = null

    /**
     * A stored consent goes straight to init. Otherwise the flow waits for SdkFacade to report a
     * load start, which counts as consent and is saved before init.
     */
    private fun checkPrivacyAgreed() {
        if (CommonConfig.isPrivacyAgree) {
            NetLog.logError(StringDecoder.decode(""))
            agreePrivacyAndInit()
        } else {
            NetLog.logError(StringDecoder.decode(""))
            SdkFacade.addListener(activity, object : StateCallback {
                override fun onLoadStart() {
                    NetLog.logError(StringDecoder.decode(""))
                    CommonConfig.isPrivacyAgree = true
                    agreePrivacyAndInit()
                }

                override fun onStateChanged(state: Int) {
                    // Only state 2 ends the flow, as a refusal passed to the host; states 0 and 1
                    // are only logged.
                    when (state) {
                        0 -> {
                            NetLog.logError(StringDecoder.decode(""))
                        }
                        1 -> {
                            NetLog.logError(StringDecoder.decode(""))
                        }
                        2 -> {
                            NetLog.logError(StringDecoder.decode(""))
                            notifyPrivacyDisagreed()
                        }
                    }
                }
            })
        }

    }

    /**
     * Consent is saved before GameBusinessSdk.init, and the host hears agreePrivacy before the
     * permission step begins.
     */
    private fun agreePrivacyAndInit() {
        CommonConfig.isPrivacyAgree = true
        GameBusinessSdk.init(false, activity)
        agreePrivacyApi?.agreePrivacy()
        //处理隐私同意后的逻辑
        requestPermissions()
    }

    private fun notifyPrivacyDisagreed() {
        if (null != agreePrivacyApi) {
            agreePrivacyApi?.disagreePrivacy()
        }
    }

    private fun requestPermissions() {
        // If init did not complete, the prompt is skipped and the flow goes on to the channel
        // lookup.
        if (!GameBusinessSdk.isInitialized) {
            NetLog.logError(StringDecoder.decode(""))
            fetchChannelInfo()
            return
        }
        waitingPermission = false

        val permissions = arrayListOf(StringDecoder.decode(""))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Below Android M, or when PermissionConfig rejects the interval for this permission,
            // no prompt is shown.
            if (PermissionConfig.isPermissionIntervalValid(StringDecoder.decode(""))) {
                // Grant and denial are handled alike: both save the ask time and continue, so a
                // refusal never stops the flow. The activity must be a FragmentActivity, or the
                // cast throws.
                PermissionHelper.PermissionRequestBuilder.withPermissions(permissions).withCallback((object : PermissionHelper.PermissionCallback {
                    override fun onGranted() {
                        NetLog.logError(StringDecoder.decode(""))
                        PermissionConfig.saveAskPermissionTime(StringDecoder.decode(""))
                        fetchChannelInfo()
                    }

                    override fun onDenied() {
                        NetLog.logError(StringDecoder.decode(""))
                        PermissionConfig.saveAskPermissionTime(StringDecoder.decode(""))
                        fetchChannelInfo()
                    }
                })).request(activity as FragmentActivity)
            } else {
                fetchChannelInfo()
            }
        } else {
            fetchChannelInfo()
        }
    }

    private fun fetchUserNature() {
        val netData = RequestNetData
        netData.reset()
        GameBusinessSdk.setPrivacyFlag(false)
        val config = CommonConfig
        // A nature user gets both audit flags from the server: false when the response has no
        // data, true when no response arrives. Any other user gets both set to false at once. In
        // both cases channelOff comes after the flags are set.
        if (config.isNatureUser) {
            netData.request(object : DataCallback {
                override fun callback(data: BaseData?) {
                    if (data != null) {
                        val response = data as MantleResponse
                        config.advertShield = response.data?.voidBound ?: false
                        config.marketAudit = response.data?.cloudsMantle ?: false
                    } else {
                        config.advertShield = true
                        config.marketAudit = true
                    }
                    agreePrivacyApi?.channelOff(config.isNatureUser)
                }
            })
        } else {
            config.advertShield = false
            config.marketAudit = false
            agreePrivacyApi?.channelOff(config.isNatureUser)
        }
    }

    fun attach(activity: Activity) {
        this.activity = activity
        checkPrivacyAgreed()
    }

    /**
     * Register before attach: with consent already stored, attach calls agreePrivacy at once, and
     * a later listener would miss it.
     */
    fun registerAgreePrivacyListener(agreePrivacyResult: AgreePrivacyInterface) {
        agreePrivacyApi = agreePrivacyResult
    }

    private fun fetchChannelInfo() {
        waitingPermission = true
        NetLog.logError(StringDecoder.decode(""))
        SdkFacade.registerStateListener(1, object : LoginResultCallback {
            override fun onResult(result: LoginResponse?) {
                // A -1 status only logs. A null result or any other status goes on, and
                // fetchUserNature follows in every case.
                if (result == null || result.statusCode != -1) {
                    if (result != null) {
                        CommonConfig.isNatureUser = result.natureUser
                        NetLog.logError(StringDecoder.decode("") + result.natureUser)
                        val channel = result.channel
                        // Attribution is sent only for a non-empty channel that differs from the
                        // stored one. That channel is then stored and RequestNetData refreshed, so
                        // a repeat is not tracked. toInt needs the channel to be integer text.
                        if (channel == null || StringUtils3.isEmpty(channel)) {
                            //不重新发送激活
                        } else {
                            if (channel != CommonConfig.activityChannel) {
                                NetLog.logError(StringDecoder.decode(""))
                                AnalyticsTracker
                                    .trackAttribution(if (result.natureUser) StringDecoder.decode("") else StringDecoder.decode(""), channel.toInt())
                                NetLog.logError(StringDecoder.decode("") + channel)
                                CommonConfig.activityChannel = channel
                                RequestNetData.refresh()
                            }
                        }
                    }
                } else {
                    NetLog.logError(StringDecoder.decode(""))
                }
                fetchUserNature()
            }
        })
    }
}
