package oaid.cache

import android.content.Context

/** What the OAID loader works with: the app's context and the OAID info read before, if any. */
class OaidContext(val appContext: Context) {
    var oaidInfo: OaidInfo? = null

    /** An OAID read before. */
    class OaidInfo(val oaid: String?)
}
