package unnamed

/** Counts the encoding probes [TextFileReader] runs on streams. */
object ProbeTracker {
    var probeCount = 0
        private set

    fun onProbe() {
        probeCount++
    }
}
