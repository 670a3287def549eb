/*
 * Moves MediaCodec input-buffer queueing off the caller's thread onto a dedicated HandlerThread.
 * The enqueue methods copy each buffer's details into a pooled MessageParams and post it, and the
 * handler thread makes the codec call and returns the holder to a static pool that all instances
 * share. A codec exception on that thread is stored and rethrown on the caller's next enqueue or
 * clearQueue. start() must run before any enqueue or flush, because it creates the handler.
 * flush() blocks until every earlier message has been handled, and shutdown() drops pending work
 * and quits the thread.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.common.base.Ascii;

@RequiresApi(23)
public class AsyncBufferEnqueuer {
    private static final int MSG_QUEUE_INPUT_BUFFER = 0;

    private static final int MSG_FLUSH = 2;

    private static final int MSG_QUEUE_SECURE_INPUT_BUFFER = 1;

    /**
     * Shared by every instance and reached from both caller and queueing threads, so each access
     * locks on the deque itself.
     */
    @GuardedBy("MESSAGE_PARAMS_INSTANCE_POOL")
    private static final ArrayDeque<MessageParams> MESSAGE_PARAMS_INSTANCE_POOL = new ArrayDeque<>();

    /**
     * Static, so with the workaround on, only one secure queue call runs at a time across all
     * instances.
     */
    private static final Object CRYPTO_LOCK = new Object();

    private final MediaCodec codec;

    /**
     * Closed by the caller before a flush marker is posted and opened by the queueing thread when
     * it handles that marker.
     */
    private final ConditionVariable conditionVariable;

    private final boolean forceQueueingSynchronizationWorkaround;

    /**
     * Null until start(), which binds it to the queueing thread's looper.
     */
    private Handler handler;

    /**
     * Holds only the latest codec failure; a newer one overwrites an older one not yet rethrown.
     */
    private final AtomicReference<RuntimeException> pendingException;

    private final HandlerThread queueingThread;

    private boolean started;

    /**
     * Routes the handler callback into the instance's message handling, so it always runs on the
     * queueing thread.
     */
    public static void dispatchMessage(AsyncBufferEnqueuer asyncBufferEnqueuer, Message message) {
        asyncBufferEnqueuer.doHandleMessage(message);
    }

    /**
     * Reuses a pooled holder when one is free and allocates a fresh one only when the pool is
     * empty, so the pool grows to the peak number of messages in flight.
     */
    private static MessageParams obtainParams() {
        ArrayDeque<MessageParams> queue = MESSAGE_PARAMS_INSTANCE_POOL;
        synchronized (queue) {
            if (queue.isEmpty()) {
                return new MessageParams();
            }
            return queue.removeFirst();
        }
    }

    /**
     * Code 0 is a plain buffer, 1 a secure buffer and 2 the flush marker; any other code is
     * recorded as an IllegalStateException carrying that code. The holder is recycled after the
     * codec call, which cannot throw here because both queue helpers catch the failure.
     */
    private void doHandleMessage(Message msg) {
        MessageParams params = null;
        int i;

        i = msg.what;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    setPendingException(new IllegalStateException(String.valueOf(msg.what)));
                } else {
                    this.conditionVariable.open();
                }
            } else {
                params = (MessageParams) msg.obj;
                queueSecureInputBuffer(params.index, params.offset, params.cryptoInfo, params.presentationTimeUs, params.flags);
            }
        } else {
            params = (MessageParams) msg.obj;

            queueInputBuffer(params.index, params.offset, params.size, params.presentationTimeUs, params.flags);
        }
        if (params != null) {
            recycleParams(params);
        }
    }

    private static boolean needsSynchronizationWorkaround() {
        String str = Ascii.toLowerCase(Util.MANUFACTURER);
        // The manufacturer is lower-cased first, so "Samsung" matches too.
        return str.contains("samsung") || str.contains("motorola");
    }

    private static void recycleParams(MessageParams params) {
        ArrayDeque<MessageParams> queue = MESSAGE_PARAMS_INSTANCE_POOL;
        synchronized (queue) {
            queue.add(params);
        }
    }

    public AsyncBufferEnqueuer(MediaCodec codec, HandlerThread queueingThread, boolean forceQueueingSynchronizationWorkaround) {
        this(codec, queueingThread, forceQueueingSynchronizationWorkaround, new ConditionVariable());
    }

    /**
     * The looper handles messages in order, so once the marker's open() lets block() return, every
     * message posted before it has been processed.
     */
    private void blockingFlush() throws InterruptedException {
        this.conditionVariable.close();
        Util.castNonNull(this.handler).obtainMessage(2).sendToTarget();
        this.conditionVariable.block();
    }

    /**
     * Drops messages not yet handled, then waits for one already running to finish, and only after
     * that rethrows any failure it produced.
     */
    private void clearQueueInternal() throws InterruptedException {
        Util.castNonNull(this.handler).removeCallbacksAndMessages(null);
        blockingFlush();
        maybeThrowPendingException();
    }

    /**
     * Writes into the holder's own CryptoInfo, so the caller's object can change as soon as the
     * enqueue call returns. The pattern is set only on API 24 and later.
     */
    private static void copyCryptoInfo(SampleCryptoInfo in, MediaCodec.CryptoInfo out) {
        out.numSubSamples = in.numSubSamples;
        out.numBytesOfClearData = copyOrReuseInts(in.numBytesOfClearData, out.numBytesOfClearData);
        out.numBytesOfEncryptedData = copyOrReuseInts(in.numBytesOfEncryptedData, out.numBytesOfEncryptedData);
        // If both the source key and the holder's old key are null, checkNotNull throws here; the
        // same applies to iv on the next line.
        out.key = Assertions.checkNotNull(copyOrReuseBytes(in.key, out.key));
        out.iv = Assertions.checkNotNull(copyOrReuseBytes(in.iv, out.iv));
        out.mode = in.mode;
        if (Util.SDK_INT >= 24) {
            out.setPattern(new MediaCodec.CryptoInfo.Pattern(in.encryptedBlocks,
                    in.clearBlocks));
        }
    }

    @Nullable
    private static byte[] copyOrReuseBytes(@Nullable byte[] in, @Nullable byte[] out) {
        if (in == null) {
            return out;
        }
        if (out == null || out.length < in.length) {
            return Arrays.copyOf(in, in.length);
        }
        System.arraycopy(in, 0, out, 0, in.length);
        return out;
    }

    @Nullable
    private static int[] copyOrReuseInts(@Nullable int[] in, @Nullable int[] out) {
        if (in == null) {
            return out;
        }
        if (out == null || out.length < in.length) {
            return Arrays.copyOf(in, in.length);
        }
        System.arraycopy(in, 0, out, 0, in.length);
        return out;
    }

    /**
     * getAndSet clears the slot, so each stored failure is thrown once, on the first caller check
     * after it was recorded.
     */
    private void maybeThrowPendingException() {
        AtomicReference<RuntimeException> atomicReference = this.pendingException;
        RuntimeException andSet = atomicReference.getAndSet(null);
        if (andSet != null) {
            throw andSet;
        }
    }

    /**
     * Failures are stored rather than thrown so that the queueing thread's looper keeps running.
     */
    private void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flag) {
        try {
            this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flag);
        } catch (RuntimeException runtimeException) {
            setPendingException(runtimeException);
        }
    }

    private void queueSecureInputBuffer(int index, int offset, MediaCodec.CryptoInfo info, long presentationTimeUs, int flag) {
        try {
            if (this.forceQueueingSynchronizationWorkaround) {
                synchronized (CRYPTO_LOCK) {
                    this.codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flag);
                }
            } else {
                this.codec.queueSecureInputBuffer(index, offset, info, presentationTimeUs, flag);
            }
        } catch (RuntimeException runtimeException) {
            setPendingException(runtimeException);
        }
    }

    /**
     * A failure left by an earlier buffer surfaces here, before this buffer is posted.
     */
    public void enqueueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flag) {
        maybeThrowPendingException();
        MessageParams messageParams = obtainParams();
        messageParams.set(index, offset, size, presentationTimeUs, flag);
        Util.castNonNull(this.handler).obtainMessage(0, messageParams).sendToTarget();
    }

    @VisibleForTesting
    public void setPendingException(RuntimeException exception) {
        this.pendingException.set(exception);
    }

    public void enqueueSecureInputBuffer(int index, int offset, SampleCryptoInfo info, long presentationTimeUs, int flag) {
        maybeThrowPendingException();
        MessageParams params = obtainParams();
        // Size is 0 because the secure codec call takes no size argument; the byte counts travel
        // in the copied crypto info.
        params.set(index, offset, 0, presentationTimeUs, flag);
        copyCryptoInfo(info, params.cryptoInfo);
        Util.castNonNull(this.handler).obtainMessage(1, params).sendToTarget();
    }

    /**
     * When not started, nothing is cleared and the flag stays false.
     */
    public void shutdown() {
        if (this.started) {
            clearQueue();
            this.queueingThread.quit();
        }
        this.started = false;
    }

    public void start() {
        if (!this.started) {
            queueingThread.start();
            // getLooper() waits until the newly started thread has a looper, so the handler is
            // never built without one.
            this.handler = new Handler(this.queueingThread.getLooper()) {
                @Override
                public void handleMessage(Message msg){
                    AsyncBufferEnqueuer.dispatchMessage(AsyncBufferEnqueuer.this, msg);
                }
            };
            this.started = true;
        }
    }

    public void flush() throws InterruptedException {
        blockingFlush();
    }

    /**
     * An interrupt while waiting is restored on the thread and then rethrown as an unchecked
     * IllegalStateException. This does nothing if start() has not run.
     */
    public void clearQueue() {
        if (this.started) {
            try {
                clearQueueInternal();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A reusable holder for one queue request; its CryptoInfo is allocated once and refilled on
     * every secure enqueue.
     */
    public static class MessageParams {
        public final MediaCodec.CryptoInfo cryptoInfo;
        public int flags;
        public int index;
        public int offset;
        public long presentationTimeUs;
        public int size;

        public MessageParams() {
            this.cryptoInfo = new MediaCodec.CryptoInfo();
        }

        public void set(int index, int offset, int size, long presentationTimeUs, int flags) {
            this.index = index;
            this.offset = offset;
            this.size = size;
            this.presentationTimeUs = presentationTimeUs;
            this.flags = flags;
        }
    }

    @VisibleForTesting
    public AsyncBufferEnqueuer(MediaCodec mediaCodec, HandlerThread handlerThread, boolean forceQueueingSynchronizationWorkaround, ConditionVariable conditionVariable) {
        this.codec = mediaCodec;
        this.queueingThread = handlerThread;
        this.conditionVariable = conditionVariable;
        this.pendingException = new AtomicReference<>();
        // The workaround is on when the caller asks for it or when the device manufacturer
        // matches.
        this.forceQueueingSynchronizationWorkaround = forceQueueingSynchronizationWorkaround || needsSynchronizationWorkaround();
    }
}
