/*
 * Extends MatchGroupCollection with a nullable MatchGroup lookup by string key.
 */
package unnamed

@SinceKotlin("1.1")
interface KeyedLookup : MatchGroupCollection {

    fun get(key: String): MatchGroup?
}
