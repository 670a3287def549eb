package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A started media codec: its input and output buffers, output format and settings. */
public interface CodecAdapter {
    /** Creates, configures and starts adapters. */
    interface CodecFactory {
        CodecAdapter createAdapter(CodecConfiguration codecConfiguration) throws IOException;
    }

    /** Told when an output frame was rendered. */
    interface OnFrameRenderedListener {
        void onFrameRendered(CodecAdapter codec, long presentationTimeUs, long nanoTime);
    }

    boolean isSecure();

    void bindOutputSurface(Surface surface);

    void queueSecureInputBuffer(int index, int offset, SampleCryptoInfo info, long presentationTimeUs, int flags);

    @Nullable
    ByteBuffer fetchOutputBuffer(int index);

    int dequeueInputBufferIndex();

    void flush();

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void release();

    @Nullable
    ByteBuffer fetchInputBuffer(int index);

    void releaseOutputBufferAt(int index, long renderTimeStampNs);

    void applyParameters(Bundle params);

    MediaFormat fetchOutputFormat();

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo);

    void releaseOutputBuffer(int index, boolean render);

    void applyScalingMode(int scalingMode);

    void setOnFrameRenderedListener(OnFrameRenderedListener listener, Handler handler);
}
