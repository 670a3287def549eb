package unnamed

/** The value `KeyedLookup.get` returns: one group of a regex match. */
typealias NamedValue2 = kotlin.text.MatchGroup
