package unnamed;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.upstream.TransferListener;

/** Reports transfer statistics to registered listeners.
 */

public interface TransferMeter {

	long getTotalBytes();

	@Nullable TransferListener getStreamInfo();

	
	/**
	 * Every callback is posted to the handler that was registered with this listener, never called
	 * directly.
	 */
	interface Listener {

        /**
         * Called when bytes have been transferred.
         *
         * @param elapsedMillis The time taken to transfer the number of bytes.
         * @param bytes The number of bytes transferred.
         * @param bitsPerSecond The current bandwidth estimate.
         */
    	void onBytesTransferred(int elapsedMillis, long bytes, long bitsPerSecond);

        /**
         * The copy-on-write list means each loop walks a snapshot, so adding or removing listeners
         * during a notify neither throws nor alters that loop.
         */
        final class ListenerSet {

            private final CopyOnWriteArrayList<ListenerHolder> listeners;

            /** Creates an empty listener set. */
            public ListenerSet() {
            	listeners = new CopyOnWriteArrayList<>();
            }

            /**
             * Adds a listener to the set.
             *
             * <p>Listeners will only be added once, so it is safe to call this method with the same listener
             * multiple times. If the listener is already in the set, it is replaced with one using the
             * given handler.
             *
             * @param handler The handler with which this event is called.
             * @param listener The listener to be added.
             */
            public void addListener(Handler handler, Listener listener) {
                Assertions.checkNotNull(handler);
                Assertions.checkNotNull(listener);
                // Removing first keeps at most one holder per listener, so adding again only swaps
                // the handler.
                removeListener(listener);
                listeners.add(new ListenerHolder(handler, listener));
            }

            /**
             * Sends an event to all listeners.
             *
             * @param elapsedMillis The time taken to transfer the number of bytes.
             * @param bytes The number of bytes transferred.
             * @param bitsPerSecond The current bandwidth estimate.
             */

            public void notifyBytesTransferred(int elapsedMillis, long bytes, long bitsPerSecond) {
                for (ListenerHolder listenerHolder : listeners) {
                    // Skips holders released after this loop took its snapshot. A callback posted
                    // before the release still runs.
                    if (!listenerHolder.released) {
                        listenerHolder.handler.post(() -> listenerHolder.listener.onBytesTransferred(elapsedMillis, bytes, bitsPerSecond));
                    }
                }
            }

            /**
             * Removes a listener from the set. Does nothing if the listener is not in the set.
             *
             * @param listener The listener to be removed.
             */
            public void removeListener(Listener listener) {
                for (ListenerHolder listenerHolder : listeners) {
                    // Matches by identity, not equals(). Removing inside the loop works because
                    // the iterator walks a snapshot.
                    if (listenerHolder.listener == listener) {
                        // Releasing marks the holder so notifies still walking an older snapshot
                        // stop posting to it.
                        listenerHolder.release();
                        listeners.remove(listenerHolder);
                    }
                }
            }

            public static final class ListenerHolder {

                private final Handler handler;
                private final Listener listener;

                private boolean released;

                public ListenerHolder(Handler handler, Listener listener) {
                    this.handler = handler;
                    this.listener = listener;
                }

                public void release() {
                    released = true;
                }
            }
        }
    }

	/**
	 * The sentinel is Long.MIN_VALUE + 1, one above the smallest long.
	 */
	default long getTimeUnset() {
		return C.TIME_UNSET;
	}
	
	void addEventListener(Handler eventHandler, Listener eventListener);

	void removeEventListener(Listener eventListener);

}
