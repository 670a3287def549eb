package unnamed

/** Hears the user's attribution ([LoginResponse]), or null when it could not be had. */
interface LoginResultCallback {
    fun onResult(result: LoginResponse?)
}
