package unnamed

/** The show callback under the name the uninstall screen gives it (see [AdManager3.AdCallback]). */
object AdShowHelper {
    interface AdCallback : AdManager3.AdCallback
}
