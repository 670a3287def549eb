package unnamed

/** The group collection that `KeyedLookup` extends: Kotlin's regex match groups. */
typealias NamedSource = kotlin.text.MatchGroupCollection
