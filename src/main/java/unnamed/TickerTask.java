/*
 * Task that advances a GIF drawable by one frame and reschedules itself on the drawable's
 * executor. It shares state such as nextFrameTime, running and renderTask with that drawable.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class TickerTask extends TickTask {
    public TickerTask(GifDrawable2 drawable) {
        super(drawable);
    }

    // Renders the next frame and reschedules itself after the returned delay;
    // a negative delay stops the animation.
    @Override
    public void doWork() {
        GifDrawable2 gif = this.drawable;
        long delay = gif.decoder.renderFrame(gif.frameBuffer);
        if(delay >= 0) {
            this.drawable.nextFrameTime = SystemClock.uptimeMillis() + delay;
            if(this.drawable.isVisible() && this.drawable.running && !this.drawable.renderOnDraw) {
                // Any pending copy of this task is removed first, so only one render task stays
                // queued.
                this.drawable.executor.remove(this);
                GifDrawable2 target = this.drawable;
                target.renderTask = target.executor.schedule(this, delay, TimeUnit.MILLISECONDS);
            }

            // On the last frame, when listeners exist, the current loop number is posted as a
            // message at the next frame time.
            if(!this.drawable.listeners.isEmpty() && this.drawable.getCurrentFrameIndex() == this.drawable.decoder.getFrameCount() - 1) {
                gif = this.drawable;
                gif.handler.sendEmptyMessageAtTime(gif.getCurrentLoop(), this.drawable.nextFrameTime);
            }
        }
        else {
            gif = this.drawable;
            gif.nextFrameTime = Long.MIN_VALUE;
            gif.running = false;
        }

        // Message -1 is posted for immediate handling, and only when none is already pending,
        // which avoids piling up duplicates.
        if(this.drawable.isVisible() && !this.drawable.handler.hasMessages(-1)) {
            this.drawable.handler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
