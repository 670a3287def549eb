package com.dorvoro.common.component.wallpaper

import android.graphics.Color
import android.graphics.Paint
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import unnamed.WallpaperState

/**
 * The app's live wallpaper: a ball on a plain background. While the system shows it as a preview
 * (the set-wallpaper screen), [WallpaperState] is pending.
 */
class BallWallpaperService : WallpaperService() {

    override fun onCreateEngine(): Engine = BallEngine()

    inner class BallEngine : Engine() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0xFF, 0xC1, 0x07) }

        override fun onCreate(surfaceHolder: SurfaceHolder?) {
            super.onCreate(surfaceHolder)
            WallpaperState.setPending(isPreview)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) draw()
        }

        override fun onSurfaceChanged(holder: SurfaceHolder?, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            draw()
        }

        override fun onDestroy() {
            if (isPreview) WallpaperState.setPending(false)
            super.onDestroy()
        }

        fun draw() {
            val holder = surfaceHolder ?: return
            val canvas = holder.lockCanvas() ?: return
            try {
                canvas.drawColor(Color.rgb(0x1E, 0x88, 0xE5))
                val r = minOf(canvas.width, canvas.height) / 6f
                canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, r, paint)
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}
