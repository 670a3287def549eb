/*
 * Resolves and caches per-device and per-channel identifiers for the SDK. Each getter first
 * returns its in-memory field. The stored identifiers then try the MMKV instance named by
 * GameBusinessSdk, and only when both are empty read a fresh device value, which for IMEI, Android
 * ID and SIM operator happens only if privacy consent is not required or was given. Signature,
 * hashed uuid, SDK channel key, suffix and code are derived from getChannelId, getCachedUuid and
 * getChannelName, so they inherit an empty result when consent is missing. Fields are assigned
 * only inside these getters, so the first non-empty value lasts for the process.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.branevan.game.business.api.GameBusinessSdk
import com.branevan.game.business.config.CommonConfig
import com.tencent.vasdolly.helper.ChannelReaderUtil

/**
 * 渠道信息管理类
 */
object ChannelManager {

    /**
     * An empty string, or -1 for channelCode, marks a value as not yet resolved, and each getter
     * treats that as a cache miss and recomputes.
     */
    private var channelSuffix = ""
    private var channelCode = -1 // 渠道编码
    private var channelId = ""
    private var channel = ""
    private var signature = ""
    private var deviceId = ""
    private var deviceToken = ""
    private var uuidValue = ""
    private var channelNameValue = ""
    private var sdkKey = ""
        /**
     * 将字符转换为 0~7 的数字
     */
    private fun charToDigit(char: Char): Int {
        // The result is always in 0..7. A letter maps to its alphabet position plus 10, modulo 8,
        // so 'a' gives 2, 'f' gives 15 % 8 = 7 and 'g' gives 0. A digit maps modulo 8, so '9'
        // gives 1, and any other character gives 0.
        return when (char) {
            in 'a'..'z' -> ((char - 'a') + 10) % 8
            in 'A'..'Z' -> ((char - 'A') + 10) % 8
            in '0'..'9' -> (char - '0') % 8
            else -> 0
        }
    }

    /**
     * 根据渠道ID最后一位字符的奇偶性获取渠道后缀
     * @param context 上下文
     * @return 渠道后缀
     */
    fun getChannelSuffix(context: Context): String {
        if (channelSuffix.isNotEmpty()) {
            return channelSuffix
        }

        try {
            val androidId = getChannelId(context)
            if (!TextUtils.isEmpty(androidId)) {
                // coerceAtLeast stops substring from throwing on a one-character id. Only the last
                // character decides the branch by the parity of its char code, for example '3'
                // (51) is odd and 'b' (98) is even.
                val startIndex = (androidId.length - 2).coerceAtLeast(0)
                val lastChars = androidId.substring(startIndex)

                // 根据最后一位字符编码的奇偶性选择后缀
                channelSuffix = if (lastChars.toCharArray().last().code % 2 != 0) {
                    StringDecoder.decode("")
                } else {
                    StringDecoder.decode("")
                }
                return channelSuffix
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached when the id is empty or an exception was thrown; this value is not cached, so
        // the next call tries again.
        return StringDecoder.decode("")
    }

    fun getSdkChannelKey(context: Context): String {
        if (!StringUtils3.isEmpty(sdkKey)) {
            return sdkKey
        }
        // Encrypts getChannelName with a fixed decoded string and the SDK secret key given twice,
        // then caches the result in sdkKey.
        sdkKey = AesCipher.getInstance().encrypt(
            getChannelName(context),
            StringDecoder.decode(""),
            GameBusinessSdk.instance.getSecretKey(),
            GameBusinessSdk.instance.getSecretKey()
        )

        return sdkKey
    }
    fun getCachedUuid(context: Context):String{
        if(!StringUtils3.isEmpty(deviceId)){
            return deviceId
        }
        // A persisted value takes precedence over a fresh IMEI read, so the id stays the same
        // across launches.
        deviceId = MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName())
            .getString(StringDecoder.decode(""),"")?:""

        if(!StringUtils3.isEmpty(deviceId)){
            return deviceId
        }
        // Without consent nothing is read or stored and deviceId stays empty, so a call made after
        // consent reads the IMEI and persists it.
        if (!GameBusinessSdk.instance.isPrivacyRequired() || CommonConfig.isPrivacyAgree()) {
            deviceId = DeviceInfo3.getImei(context)
            MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName()).putString(StringDecoder.decode(""),deviceId)

        }
        return deviceId
    }
    fun isChannelMatched(context: Context):Boolean{
        // resolveChannel caches its first answer, so the fallback channel key passed here is used
        // only if no channel was resolved earlier.
        val ch = resolveChannel( context,GameBusinessSdk.instance.getChannelKey())
        val expectedCh = GameBusinessSdk.instance.getExpectedChannel()
        return ch == expectedCh
    }
    fun getHashedUuid(context: Context):String{
        if(!StringUtils3.isEmpty(channelNameValue)){
            return channelNameValue
        }
        channelNameValue = AesCipher.getInstance().encrypt(
            getCachedUuid(context),
            StringDecoder.decode(""),
            GameBusinessSdk.instance.getSecretKey(),
            GameBusinessSdk.instance.getSecretKey()
        )
        return channelNameValue
    }
    fun getChannelId(context: Context):String{
        if(!StringUtils3.isEmpty(channelId)){
            return channelId
        }
        // Lookup order is the unique id from GameConfigStore, then MMKV, then the Android ID,
        // which is persisted only when consent allows.
        channelId = GameConfigStore.getUniqueId()
        if(!StringUtils3.isEmpty(channelId)){
            return channelId
        }
        channelId = MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName())
            .getString(StringDecoder.decode(""),"")?:""

        if(!StringUtils3.isEmpty(channelId)){
            return channelId
        }
        if (!GameBusinessSdk.instance.isPrivacyRequired() || CommonConfig.isPrivacyAgree()) {
            channelId = DeviceInfo3.getAndroidId(context)
            MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName()).putString(StringDecoder.decode(""),channelId)

        }
        return channelId
    }
    fun resolveChannel (context: Context, defaultChannel: String): String {

        if (channel.isNotEmpty()) {
            return channel
        }
        val id = ChannelReaderUtil.getChannel(context)?:""
        // split always returns at least one element, so index 0 is safe; only the segment before
        // the first match is kept.
        channel = if(id.isNotEmpty()){
            Regex(StringDecoder.decode(""))
                .split(id)[0]
        }else{
            // The default is cached as well, so later calls return it even if they pass a
            // different default.
            defaultChannel
        }
        return channel
    }
    fun getDeviceToken(context: Context):String{
        if(!StringUtils3.isEmpty(deviceToken)){
            return deviceToken
        }
        deviceToken = MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName())
            .getString(StringDecoder.decode(""),"")?:""

        if(!StringUtils3.isEmpty(deviceToken)){
            return deviceToken
        }
        if (!GameBusinessSdk.instance.isPrivacyRequired() || CommonConfig.isPrivacyAgree()) {
            // The SIM operator value is what gets stored and returned as the device token.
            deviceToken = DeviceInfo3.getSimOperator3(context)
            MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName()).putString(StringDecoder.decode(""),deviceToken)

        }
        return deviceToken
    }
    fun getChannelCode(context: Context): Int {
        if (channelCode != -1) {
            return channelCode
        }

        try {
            val androidId = getChannelId(context)
            if (!TextUtils.isEmpty(androidId)) {
                // The last character of the channel id is mapped through charToDigit, so an id
                // ending in 'c' gives (2 + 10) % 8 = 4.
                channelCode = charToDigit(androidId[androidId.length - 1])
                return channelCode
            }
        } catch (e: Exception) {
            LogUtils.e(StringDecoder.decode(""))
        }

        // An empty id or a failure returns 0 without caching, so channelCode stays -1 and later
        // calls retry.
        return 0
    }
    fun getChannelName(context: Context): String {
        if (!StringUtils3.isEmpty(uuidValue)) {
            return uuidValue
        }

        uuidValue = MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName())
            .getString(StringDecoder.decode(""),"")?:""

        if(!StringUtils3.isEmpty(uuidValue)){
            return uuidValue
        }
        // There is no consent check on this path. If the stats holder is null an empty string is
        // stored, and since empty counts as a miss the next call fetches again.
        uuidValue = AppContext2.getStatsHolder()?.getOaid()?:""

        MmkvCache.instance.getInstanceById(GameBusinessSdk.instance.getMmkvName()).putString(StringDecoder.decode(""),uuidValue)
        return uuidValue
    }
    fun getSignature(context: Context): String {
        if (!StringUtils3.isEmpty(signature)) {
            return signature
        }
        // Same scheme as getSdkChannelKey, but the plaintext here is the channel id.
        signature = AesCipher.getInstance().encrypt(
            getChannelId(context),
            StringDecoder.decode(""),
            GameBusinessSdk.instance.getSecretKey(),
            GameBusinessSdk.instance.getSecretKey()
        )

        return signature
    }
}
