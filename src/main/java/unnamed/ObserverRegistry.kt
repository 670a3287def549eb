/*
 * Global list of observers that receives each value passed to notifyObservers, in the order the
 * observers were added.
 */
package unnamed

object ObserverRegistry {
    private val observers = ArrayList<Observer2>()

    fun notifyObservers(data: Any?) {
        observers.forEach { it.onChanged(data) }
    }

    fun removeObserver(observer: Observer2) {
        observers.remove(observer)
    }

    /**
     * Duplicates are kept, so an observer added twice gets each value twice until it is removed
     * twice.
     */
    fun addObserver(observer: Observer2) {
        observers.add(observer)
    }
}
