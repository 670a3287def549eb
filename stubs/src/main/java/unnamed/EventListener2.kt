// Stand-in for the listener of the phone makers' push SDK (see PushSdkHelper): the SDK's answers
// to a registration, a status query or a push-time setting, and its errors.
package unnamed

interface EventListener2 {
    fun onProgress(responseCode: Int, status: Int)

    fun onSeek(responseCode: Int, status: Int)

    fun onInfo(responseCode: Int, registerID: String?)

    fun onStart(responseCode: Int)

    fun onError(code: Int, msg: String?)

    fun onWarning(responseCode: Int, pushTime: String?)
}
