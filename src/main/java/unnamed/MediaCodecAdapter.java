/*
 * Wraps an Android MediaCodec behind the CodecAdapter interface, with the nested factory creating
 * the codec by name, configuring and starting it, and only then constructing the adapter. Below
 * API 21 the adapter caches the codec's input and output buffer arrays at construction and
 * refreshes the output array while dequeuing; from 21 up it asks the codec for each buffer by
 * index. Most other methods forward directly to the codec, and release drops the cached arrays
 * before releasing the codec.
 */
package unnamed;

import static com.google.android.exoplayer2.util.Util.SDK_INT;
import static com.google.android.exoplayer2.util.Util.castNonNullTypeArray;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.TraceUtil;

/** A {@link CodecAdapter} that uses a {@link MediaCodec} to process the input and output buffers. */
public class MediaCodecAdapter implements CodecAdapter {

  /** A factory for {@link MediaCodecAdapter} instances. */
  public static class Factory2 implements CodecAdapter.CodecFactory {

    /**
     * Steps run in the framework's required order: create, configure, start. If a later step
     * throws, the codec that was created is released before the same exception is rethrown to the
     * caller.
     */
    @Override
    public CodecAdapter createAdapter(CodecConfiguration codecConfiguration) throws IOException {
      // Stays null when createCodec itself fails, which tells the catch block there is nothing to
      // release.
      MediaCodec codec = null;
      try {
        codec = createCodec(codecConfiguration);
        TraceUtil.beginSection("configureCodec");
        codec.configure(
            codecConfiguration.mediaFormat,
            codecConfiguration.surface,
            codecConfiguration.crypto,
            codecConfiguration.flags);
        TraceUtil.endSection();
        TraceUtil.beginSection("startCodec");
        codec.start();
        TraceUtil.endSection();
        return new MediaCodecAdapter(codec);
      } catch (IOException | RuntimeException e) {
        if (codec != null) {
          codec.release();
        }
        throw e;
      }
    }

    public MediaCodec createCodec(CodecConfiguration codecConfiguration) throws IOException {
      // Fails fast when the configuration carries no codec info, before a trace section is opened.
      Assertions.checkNotNull(codecConfiguration.codecInfo);
      String codecName = codecConfiguration.codecInfo.name;
      TraceUtil.beginSection("createCodec:" + codecName);
      MediaCodec mediaCodec = MediaCodec.createByCodecName(codecName);
      TraceUtil.endSection();
      return mediaCodec;
    }
  }

  private final MediaCodec codec;

  /**
   * Populated only below API 21; on newer levels these stay null and the fetch methods bypass
   * them.
   */
  @Nullable private ByteBuffer[] inputBuffers;
  @Nullable private ByteBuffer[] outputBuffers;

  /**
   * Hands the adapter itself, not the raw MediaCodec, to the listener, so callers see only the
   * CodecAdapter type.
   */
  private void notifyFrameRendered(
      CodecAdapter.OnFrameRenderedListener listener,
      MediaCodec codec,
      long presentationTimeUs,
      long nanoTime) {
    listener.onFrameRendered(this, presentationTimeUs, nanoTime);
  }

  @Override
  public boolean isSecure() {
    return false;
  }

  @RequiresApi(23)
  @Override
  public void bindOutputSurface(Surface surface) {
    codec.setOutputSurface(surface);
  }

  @Override
  public void queueSecureInputBuffer(
      int index, int offset, SampleCryptoInfo info, long presentationTimeUs, int flags) {
    codec.queueSecureInputBuffer(index, offset, info.getFrameworkCryptoInfo(), presentationTimeUs, flags);
  }

  @Override
  public @Nullable ByteBuffer fetchOutputBuffer(int index) {
    // Below API 21 the index selects from the cached array, which dequeueOutputBufferIndex keeps
    // current after a buffers-changed signal.
    if (SDK_INT >= 21) {
      return codec.getOutputBuffer(index);
    } else {
      return castNonNullTypeArray(outputBuffers)[index];
    }
  }

  @Override
  public int dequeueInputBufferIndex() {
    // A zero timeout makes the call return at once, with a negative value when no input buffer is
    // free.
    return codec.dequeueInputBuffer(0);
  }

  @Override
  public void flush() {
    codec.flush();
  }

  @Override
  public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
    codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
  }

  @Override
  public void release() {
    inputBuffers = null;
    outputBuffers = null;
    codec.release();
  }

  @Nullable
  @Override
  public ByteBuffer fetchInputBuffer(int index) {
    if (SDK_INT >= 21) {
      return codec.getInputBuffer(index);
    } else {
      return castNonNullTypeArray(inputBuffers)[index];
    }
  }

  @RequiresApi(21)
  @Override
  public void releaseOutputBufferAt(int index, long renderTimeStampNs) {
    codec.releaseOutputBuffer(index, renderTimeStampNs);
  }

  @RequiresApi(19)
  @Override
  public void applyParameters(Bundle params) {
    codec.setParameters(params);
  }

  @Override
  public MediaFormat fetchOutputFormat() {
    return codec.getOutputFormat();
  }

  /**
   * Loops past every INFO_OUTPUT_BUFFERS_CHANGED result, refreshing the cache on old API levels,
   * so callers never receive that code; other results, such as a buffer index,
   * INFO_TRY_AGAIN_LATER or INFO_OUTPUT_FORMAT_CHANGED, are returned unchanged.
   */
  @Override
  public int dequeueOutputBufferIndex(MediaCodec.BufferInfo bufferInfo) {
    int index;
    do {
      index = codec.dequeueOutputBuffer(bufferInfo, 0);
      if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && SDK_INT < 21) {
        outputBuffers = codec.getOutputBuffers();
      }
    } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED);
    return index;
  }

  @Override
  public void releaseOutputBuffer(int index, boolean render) {
    codec.releaseOutputBuffer(index, render);
  }

  @Override
  public void applyScalingMode(int scalingMode) {
    codec.setVideoScalingMode(scalingMode);
  }

  @RequiresApi(23)
  @Override
  public void setOnFrameRenderedListener(
      final CodecAdapter.OnFrameRenderedListener listener, Handler handler) {
    codec.setOnFrameRenderedListener(
        (codec, presentationTimeUs, nanoTime) ->
            notifyFrameRendered(listener, codec, presentationTimeUs, nanoTime),
        handler);
  }

  /**
   * Private, so only the factory builds it, after start; the pre-21 buffer arrays are read here
   * because the codec is already running.
   */
  private MediaCodecAdapter(MediaCodec mediaCodec) {
    this.codec = mediaCodec;
    if (SDK_INT < 21) {
      inputBuffers = mediaCodec.getInputBuffers();
      outputBuffers = mediaCodec.getOutputBuffers();
    }
  }
}
