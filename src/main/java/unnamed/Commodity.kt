package unnamed

/** One commodity of an [ItemList]. */
class Commodity
