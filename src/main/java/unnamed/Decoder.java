/*
 * Generic decoder contract with input buffer type I, output buffer type O and a DecoderException
 * subtype E. Callers dequeue an input buffer, queue it back filled and then poll for output, and
 * either dequeue call may return null.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderException;

public interface Decoder<I, O, E extends DecoderException> {
    String getName();

    @Nullable
    I dequeueInputBuffer() throws E;

    void queueInputBuffer(I inputBuffer) throws E;

    @Nullable
    O dequeueOutputBuffer() throws E;

    void flush();

    void release();
}
