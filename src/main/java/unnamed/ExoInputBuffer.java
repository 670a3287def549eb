/*
 * A DecoderInputBuffer that also carries an optional Format. Both constructors pass their
 * arguments straight to the ExoPlayer superclass.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

public class ExoInputBuffer extends DecoderInputBuffer {
    @Nullable
    public Format format;

    public ExoInputBuffer(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }
    public ExoInputBuffer(int bufferReplacementMode, int paddingSize) {
        super(bufferReplacementMode, paddingSize);
    }
}
