package unnamed

/** The result of a runtime-permission request. */
interface PermissionCallback {
    fun onSuccess()
    fun onFail()
}
