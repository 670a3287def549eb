/*
 * Holds path and directory strings, each made by passing a literal through StringDecoder.decode,
 * some of them prefixed with a slash and SdkConfig.apiPath.
 */
package unnamed

object PathConstants2 {

    /**
     * This getter is evaluated on every read, so it follows the current SdkConfig.isTest: the test
     * domain when true, the release domain otherwise.
     */
    val defaultDirectory: String get() = if (SdkConfig.isTest) SdkConfig.testDomain else SdkConfig.releaseDomain
    /**
     * Like defaultDirectory, this getter makes the test-or-release choice on each access, not
     * once.
     */
    val rootPath: String get() = "${StringDecoder.decode(if (SdkConfig.isTest) "" else "")}"
    val rootDirectory: String get() = "${StringDecoder.decode(if (SdkConfig.isTest) "" else "")}"
    /**
     * Unlike the getters above, this value and every one after it are computed once, when the
     * object is initialised, so later changes to SdkConfig.apiPath are not reflected.
     */
    val baseDirectory: String = "/${SdkConfig.apiPath}${StringDecoder.decode("")}"
    val basePath: String = StringDecoder.decode("")
    val dataDirectory: String = "${StringDecoder.decode("")}"
    val dataPath: String = StringDecoder.decode("")
    /**
     * Uses the same slash-plus-apiPath form as baseDirectory.
     */
    val externalPath: String = "/${SdkConfig.apiPath}${StringDecoder.decode("")}"
    val packagePath: String = "/${SdkConfig.apiPath}${StringDecoder.decode("")}"
    val sdcardDirectory: String = "${StringDecoder.decode("")}"
    val sdcardPath: String = StringDecoder.decode("")
    val audioDirectory: String = StringDecoder.decode("")
    val imageDirectory: String = "${StringDecoder.decode("")}"
    val videoDirectory: String = StringDecoder.decode("")
    val cacheDirectory: String = "${StringDecoder.decode("")}"
    val downloadDirectory: String = "${StringDecoder.decode("")}"
    val crashDirectory: String = "${StringDecoder.decode("")}"
    val filesDirectory: String = StringDecoder.decode("")
    val configDirectory: String = StringDecoder.decode("")
    val tempDirectory: String = StringDecoder.decode("")
    val logDirectory: String = "${StringDecoder.decode("")}"
    val documentDirectory: String = "${StringDecoder.decode("")}"
    val externalFilesDirectory: String = StringDecoder.decode("")
    val exportDirectory: String = StringDecoder.decode("")
    val exportPath: String = StringDecoder.decode("")

}
