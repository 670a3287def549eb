/*
 * Paints a placeholder onto a TextureView when its surface becomes available, using a drawer
 * supplied at construction; the size-change and update callbacks do nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class GifSurfaceListener implements TextureView.SurfaceTextureListener {

    private final GifTextureView.PlaceholderDrawListener drawer;

    public GifSurfaceListener(final GifTextureView.PlaceholderDrawListener drawer) {
        super();
        this.drawer = drawer;
    }

    @Override
    public void onSurfaceTextureAvailable(final SurfaceTexture surfaceTexture, final int width, final int height) {
        // A temporary Surface wraps the texture so a Canvas can be locked; the null dirty
        // rectangle locks the whole surface, and the wrapper is released once the frame is posted.
        final Surface surface = new Surface(surfaceTexture);
        final Canvas backgroundCanvas = surface.lockCanvas(null);
        this.drawer.onDrawPlaceholder(backgroundCanvas);
        surface.unlockCanvasAndPost(backgroundCanvas);
        surface.release();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to its owner.
        return false;
    }

    @Override
    public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, final int width, final int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(final SurfaceTexture surface) {
    }
}
