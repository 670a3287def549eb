package unnamed

/**
 * Whether the live wallpaper's preview is still up (the system's set-wallpaper screen):
 * [com.dorvoro.common.component.wallpaper.BallWallpaperService] keeps it.
 */
object WallpaperState {
    @Volatile
    private var pending = false

    fun setPending(pending: Boolean) {
        this.pending = pending
    }

    fun isPending(): Boolean = pending
}
