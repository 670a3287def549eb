package unnamed

/**
 * Get the label of the given year's position in the 12-year cycle.
 *
 * @param year Year
 * @return label of the year
 */
fun yearCycleLabel(year: Int): String {
    return when ((year - 4) % 12) {
        0 -> StringDecoder.decode("")
        1 -> StringDecoder.decode("")
        2 -> StringDecoder.decode("")
        3 -> StringDecoder.decode("")
        4 -> StringDecoder.decode("")
        5 -> StringDecoder.decode("")
        6 -> StringDecoder.decode("")
        7 -> StringDecoder.decode("")
        8 -> StringDecoder.decode("")
        9 -> StringDecoder.decode("")
        10 -> StringDecoder.decode("")
        11 -> StringDecoder.decode("")
        else -> StringDecoder.decode("") // reached when the remainder is negative
    }
}
