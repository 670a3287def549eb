package unnamed

/** Whether a live-wallpaper request is still waiting for its result. */
object WallpaperState {
    @Volatile
    var pending: Boolean = false

    @JvmStatic
    fun isPending(): Boolean = pending
}
