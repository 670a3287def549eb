package unnamed

/** What the privacy consent dialog reports: the user agreed ([onLoadStart]), or a state (0 shown, 1 closed, 2 refused). */
interface PrivacyDialogCallback {
    fun onLoadStart()

    fun onStateChanged(state: Int)
}
