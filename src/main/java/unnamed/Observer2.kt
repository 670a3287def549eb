package unnamed

/** An observer that [ObserverRegistry] notifies with the changed data. */
fun interface Observer2 {
    fun onChanged(data: Any?)
}
