package unnamed

import kotlin.random.Random

/**
 * Utility for uniformly random selection from a list.
 */
object RandomPicker {

    /**
     * Returns a uniformly random element from the given list,
     * or null if the list is empty.
     */
    fun <T> pickRandom(list: List<T>): T? {
        if (list.isEmpty()) return null
        return list[Random.nextInt(list.size)]
    }

}
