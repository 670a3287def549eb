package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;

/**
 * Notifies a listener when the {@link AudioManager#ACTION_AUDIO_BECOMING_NOISY} broadcast is received.
 */
public final class NoisyAudioDetector {

    /** A listener for "is 噪音" events. */
    public interface NoisyListener {

        /** Called when an "is 噪音" event occurs. */
        void onNoisy();
    }

    /** The application context. */
    private final Context context;

    private final NoisyReceiver noisyReceiver;
    private boolean registered;

    /**
     * Creates a {@link NoisyAudioDetector} instance.
     *
     * @param context The Android context for the application. Must not be null.
     * @param eventHandler The handler of the thread on which listener should be notified.
     * @param listener The listener to be notified of events.
     */
    public NoisyAudioDetector(Context context, Handler eventHandler, NoisyListener listener) {
        // Registration and unregistration must use the same context; the application context is
        // kept for both.
        this.context = context.getApplicationContext();
        noisyReceiver = new NoisyReceiver(eventHandler, listener);
    }

    /**
     * Sets whether the noisy audio listener is enabled.
     *
     * @param enabled True if the listener should be enabled. False otherwise.
     */
    public void setEnabled(boolean enabled) {
        // The flag makes repeated calls with the same value no-ops. Unregistering a receiver that
        // is not registered throws IllegalArgumentException.
        if (enabled && !registered) {
            context.registerReceiver(
                    noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
            registered = true;
        } else if (!enabled && registered) {
            context.unregisterReceiver(noisyReceiver);
            registered = false;
        }
    }

    public final class NoisyReceiver extends BroadcastReceiver implements Runnable {

        private final Handler handler;
        private final NoisyListener listener;

        public NoisyReceiver(Handler eventHandler, NoisyListener listener) {
            this.handler = eventHandler;
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
                // Moves the listener call from the broadcast thread onto the given handler's
                // thread.
                handler.post(this);
            }
        }

        @Override
        public void run() {
            // Checked again when the post runs, so a broadcast queued before setEnabled(false)
            // does not reach the listener.
            if (registered) {
                listener.onNoisy();
            }
        }
    }
}
