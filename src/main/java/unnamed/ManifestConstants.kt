/*
 * Holds the namespaced manifest attribute key for a component's name.
 */
package unnamed

object ManifestConstants {
    const val NAME_ATTR = "android:name"
}
