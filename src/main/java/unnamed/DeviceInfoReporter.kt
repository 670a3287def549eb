/*
 * Builds JSON payloads about the app, user, channel and device for the game SDK, each stamped with
 * the current time and a hex hash over app id, channel id, that time and a secret. buildSignedJson
 * nests the map from buildParamMap under one key and signs it with the private signature field.
 * buildInfoJson builds a separate flat object and signs a URL-encoded source with the SDK's
 * getSecret(). Every key comes from StringDecoder, and values are read from GameBusinessSdk,
 * ChannelManager, CommonConfig and DeviceInfo3 on every call. The object keeps no other state.
 */
package unnamed

import android.os.Build
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.config.CommonConfig
import java.net.URLEncoder
import java.util.HashMap
import org.json.JSONObject

object DeviceInfoReporter {

    /**
     * Secret appended last to the hash source; within this object it is read only by
     * buildSignedJson.
     */
    private var signature: String = StringDecoder.decode("")

    fun buildSignedJson(): JSONObject {
        val root = JSONObject()
        // Nested object holding every entry produced by buildParamMap.
        root.put(StringDecoder.decode(""), JSONObject(buildParamMap()))

        // Read once so the stored timestamp and the hashed one are the same value.
        val currentTime = System.currentTimeMillis()

        // Each part is preceded by a decoded separator: for app id 1001, channel id 7, time 123
        // and signature S the source is sep+1001+sep+7+sep+123+sep+S, which is then hex-hashed.
        val signatureSource = StringBuilder()
            .append(StringDecoder.decode(""))
            .append(GameBusinessSdk.getAppId())
            .append(StringDecoder.decode(""))
            .append(ChannelManager.getChannelId(GameBusinessSdk.getContext()))
            .append(StringDecoder.decode(""))
            .append(currentTime.toString())
            .append(StringDecoder.decode(""))
            .append(signature)

        root.put(StringDecoder.decode(""), currentTime.toString())
        // The hash covers only app id, channel id, time and signature, not the nested params.
        root.put(StringDecoder.decode(""), HashUtils.hashStringHex(signatureSource.toString()))

        return root
    }

    fun buildParamMap(): Map<String, Any> {
        val params: MutableMap<String, Any> = HashMap()

        val sdkInstance = GameBusinessSdk

        params[StringDecoder.decode("")] = sdkInstance.getUserId()
        params[StringDecoder.decode("")] = SdkConstants.platformId
        params[StringDecoder.decode("")] = ""
        params[StringDecoder.decode("")] = sdkInstance.getSdkVersion()
        params[StringDecoder.decode("")] = sdkInstance.getGameVersion()
        params[StringDecoder.decode("")] = CommonConfig.activityChannel
        params[StringDecoder.decode("")] = ChannelManager.resolveChannel(
            sdkInstance.getContext(),
            sdkInstance.getDefaultChannel()
        )
        params[StringDecoder.decode("")] = DeviceInfo3.getLanguage2()
        params[StringDecoder.decode("")] = DeviceInfo3.getScreenSize(sdkInstance.getContext())
        params[StringDecoder.decode("")] = DeviceInfo3.getOsVersion()
        params[StringDecoder.decode("")] = DeviceInfo3.getModel()
        params[StringDecoder.decode("")] = ""
        params[StringDecoder.decode("")] = 0
        params[StringDecoder.decode("")] = StringDecoder.decode("")
        params[StringDecoder.decode("")] =
            ChannelManager.getChannelSuffix(sdkInstance.getContext())
        params[StringDecoder.decode("")] = ChannelManager.getChannelCode(sdkInstance.getContext())
        // getUserNum is read only once AppContext2 reports it is initialized; otherwise 0 is sent.
        params[StringDecoder.decode("")] =
            if (AppContext2.isInitialized()) AppContext2.getUserNum() else 0
        params[StringDecoder.decode("")] = CommonConfig.sdkUserId
        params[StringDecoder.decode("")] = CommonConfig.sdkUUID
        params[StringDecoder.decode("")] = DeviceInfo3.getBrand()
        params[StringDecoder.decode("")] = sdkInstance.getAppId()
        // Empty string when there is no stats holder or when its OAID is null.
        params[StringDecoder.decode("")] = AppContext2.getStatsHolder()?.getOaid() ?: ""

        // If any of these lookups or encodings throws, the rest are skipped and the map is
        // returned without them, keeping every entry set above.
        try {
            params[StringDecoder.decode("")] =
                TextConverter.encode(ChannelManager.getCachedUuid(sdkInstance.getContext()))
            params[StringDecoder.decode("")] =
                TextConverter.encode(ChannelManager.getChannelId(sdkInstance.getContext()))
            params[StringDecoder.decode("")] =
                TextConverter.encode(ChannelManager.getChannelName(sdkInstance.getContext()))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return params
    }

    /**
     * Fields sit at the top level here, and the signature uses getSecret() instead of the
     * signature field.
     */
    fun buildInfoJson(): JSONObject {
        val root = JSONObject()
        val sdkInstance = GameBusinessSdk

        root.put(
            StringDecoder.decode(""),
            ChannelManager.getSignature(sdkInstance.getContext())
        )
        root.put(
            StringDecoder.decode(""),
            ChannelManager.getHashedUuid(sdkInstance.getContext())
        )
        root.put(
            StringDecoder.decode(""),
            ChannelManager.getSdkChannelKey(sdkInstance.getContext())
        )
        root.put(StringDecoder.decode(""), sdkInstance.getSdkVersion())
        root.put(StringDecoder.decode(""), sdkInstance.getGameVersion())

        val effectiveChannel = ChannelManager.resolveChannel(
            sdkInstance.getContext(),
            sdkInstance.getDefaultChannel()
        )
        // Channel, activity channel and app id are stored as Int values via toInt().
        root.put(StringDecoder.decode(""), effectiveChannel.toInt())

        val activityChannel = CommonConfig.activityChannel
        root.put(StringDecoder.decode(""), activityChannel.toInt())

        val sdkVersion = Build.VERSION.SDK_INT
        root.put(StringDecoder.decode(""), sdkVersion)
        // OS version joined to the numeric API level by a decoded separator.
        root.put(
            StringDecoder.decode(""),
            DeviceInfo3.getOsVersion() + StringDecoder.decode("") + sdkVersion
        )
        root.put(
            StringDecoder.decode(""),
            DeviceInfo3.getScreenSize(sdkInstance.getContext())
        )
        root.put(StringDecoder.decode(""), Build.MODEL)
        root.put(StringDecoder.decode(""), DeviceInfo3.getBrand())
        root.put(StringDecoder.decode(""), StringDecoder.decode(""))
        root.put(StringDecoder.decode(""), sdkInstance.getAppId().toInt())
        root.put(StringDecoder.decode(""), DeviceInfo3.getTimeZoneName())
        root.put(StringDecoder.decode(""), DeviceInfo3.getTimeZoneId())

        val isNatureUser = CommonConfig.isNatureUser
        root.put(StringDecoder.decode(""), isNatureUser)

        root.put(
            StringDecoder.decode(""),
            sdkInstance.getContext().packageName
        )

        val timestamp = System.currentTimeMillis()
        val rawString = StringDecoder.decode("") +
                sdkInstance.getAppId() +
                StringDecoder.decode("") +
                ChannelManager.getChannelId(sdkInstance.getContext()) +
                StringDecoder.decode("") +
                timestamp.toString() +
                StringDecoder.decode("") +
                sdkInstance.getSecret()

        // The hash is taken over the URL-encoded form, using a decoded charset name, whereas
        // buildSignedJson hashes its source unencoded.
        val encodedString = URLEncoder.encode(rawString, StringDecoder.decode(""))

        // Stored as a Long here, while buildSignedJson stores its timestamp as a String.
        root.put(StringDecoder.decode(""), timestamp)
        root.put(StringDecoder.decode(""), HashUtils.hashStringHex(encodedString))

        return root
    }
}
