/*
 * Holds SDK configuration as a process-wide singleton: decoded constant strings, a
 * feature-flag-selected default host, and mutable game, channel, version and platform identifiers.
 * Call configure first, because buildRequestId reads channelId and gameId and otherwise uses their
 * initial values.
 */
package unnamed

import com.branevan.game.business.api.GameBusinessSdk
import kotlin.random.Random

object GameSdkConfig {
    /**
     * Returns the object itself, so Java callers can write GameSdkConfig.getInstance().
     */
    val instance: GameSdkConfig
        get() = this

    /**
     * Each decoded field is computed once, when the object is first initialised, and is exposed to
     * Java as a static field.
     */
    @JvmField val apiKeyPrefix = StringDecoder.decode("")
    @JvmField val apiKeySuffix = StringDecoder.decode("")
    @JvmField val sdkVersionTag = StringDecoder.decode("")
    @JvmField val channelTag = StringDecoder.decode("")
    @JvmField val serverUrlPrefix = StringDecoder.decode("")
    @JvmField val serverUrlSuffix = StringDecoder.decode("")
    @JvmField val reportUrl = StringDecoder.decode("")
    /**
     * The flag is read only at initialisation, so a later change to FeatureFlags does not change
     * defaultHost.
     */
    val defaultHost = if (FeatureFlags.isActive()) StringDecoder.decode("") else StringDecoder.decode("")
    @JvmField val logTag = StringDecoder.decode("")

    const val requestTimeoutMs = 15_000L
    var gameId: String = ""
    var channelId: String = ""
    var versionName: String = StringDecoder.decode("")
    var platformName: String = StringDecoder.decode("")
    var retryCount = 10

    fun configure(gameId: String, channelId: String, versionName: String, platformName: String) {
        this.gameId = gameId
        this.channelId = channelId
        // When StringUtils3.isEmpty reports the argument empty, a decoded fallback is stored
        // instead.
        this.versionName = if (StringUtils3.isEmpty(versionName)) StringDecoder.decode("") else versionName
        this.platformName = if (StringUtils3.isEmpty(platformName)) StringDecoder.decode("") else platformName
    }

    fun buildRequestId(): String {
        // A value from 0 to 9999 inclusive that is not zero-padded, so 7 becomes "7" and 4821
        // becomes "4821".
        val randomIndex = (0 until 10000).random(Random).toString()
        val timestamp = System.currentTimeMillis().toString()
        val builder = StringBuilder()
        // Before the SDK is initialised the channel is prepended once more
        if (!GameBusinessSdk.isInit()) {
            builder.append(StringDecoder.decode(""))
            builder.append(channelId)
        }
        // The identifier ends as channelId, '/', gameId, the random number and the millisecond
        // timestamp, joined by decoded separators.
        builder.append(StringDecoder.decode(""))
        builder.append(channelId)
        builder.append('/')
        builder.append(gameId)
        builder.append(StringDecoder.decode(""))
        builder.append(StringDecoder.decode(""))
        builder.append(randomIndex)
        builder.append(StringDecoder.decode(""))
        builder.append(timestamp)
        return builder.toString()
    }
}
