/*
 * Reads camera motion samples from the stream, decodes each 16-byte sample into three floats and
 * passes them, with a stream-relative timestamp, to the SampleConsumer set through handleMessage.
 * render pulls samples up to a short lookahead past the playback position. Position resets and
 * disabling flush the consumer. Stream changes update the offset that is subtracted from the
 * timestamps.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.RendererCapabilities;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.BaseRenderer;

/**
 * A {@link SampleRenderer} that parses camera motion samples and passes them to a {@link SampleConsumer}.
 */
public final class CameraMotionRenderer extends BaseRenderer {

  private static final String TAG = "CameraMotionRenderer";

  /**
   * This is the read-ahead window in microseconds. render keeps reading while the last sample time
   * is below the position plus 100000, which is 0.1 s ahead.
   */
  private static final int MAX_LOOKAHEAD_US = 100000;

  private final DecoderInputBuffer buffer;
  private final ParsableByteArray byteReader;

  private long lastSampleTimeUs;
  @Nullable
  private SampleConsumer listener;
  private long streamOffsetUs;

  public CameraMotionRenderer() {
    super(6);
    buffer = new DecoderInputBuffer(1);
    byteReader = new ParsableByteArray();
  }

  @Override
  public int supportsFormat(Format format) {
    return "application/x-camera-motion".equals(format.sampleMimeType)
            ? RendererCapabilities.create(4)
            : RendererCapabilities.create(0);
  }

  @Override
  public String getName() {
    return "CameraMotionRenderer";
  }

  @Override
  public boolean isReady() {
    return true;
  }

  @Override
  public void render(long positionUs, long elapsedRealtimeUs)  {
    // With positionUs 2000000, samples are read until one at or after 2100000 arrives, the stream
    // ends, or no buffer is read.
    while (!hasReadStreamToEnd() && lastSampleTimeUs < positionUs + MAX_LOOKAHEAD_US) {
      buffer.clear();
      // -4 means a sample buffer was read
      if ((readSource(getFormatHolder(), buffer, 0) != -4) || buffer.isEndOfStream()) {
        break;
      }
      // Decode-only samples still advance lastSampleTimeUs, so they count toward the lookahead,
      // but they are not delivered.
      lastSampleTimeUs = buffer.timeUs;
      if ((listener != null) && !buffer.isDecodeOnly()) {
        buffer.flip();
        final float[] orientation = parseMotionSample(Util.castNonNull(buffer.data));
        if (orientation != null) {
          Util.castNonNull(listener).consumeSamples(lastSampleTimeUs - streamOffsetUs, orientation);
        }
      }
    }
  }

  @Nullable
  private float[] parseMotionSample(ByteBuffer byteBuffer) {
    // A sample of any size other than exactly 16 bytes is dropped with null, and the consumer is
    // not called.
    if (byteBuffer.remaining() != 16) {
      return null;
    }

    byteReader.reset(byteBuffer.array(), byteBuffer.limit());
    // Skips the first 4 bytes; the remaining 12 hold three big-endian ints, which are read back as
    // float bits.
    byteReader.setPosition(byteBuffer.arrayOffset() + 4);

    final float[] orientation = new float[3];
    for (int i = 0; i < orientation.length; ++i) {
      orientation[i] = Float.intBitsToFloat(byteReader.readInt());
    }
    return orientation;
  }

  @Override
  public void handleMessage(int messageType, @Nullable Object message) throws ExoPlaybackException {
    // 7 sets the consumer of the parsed samples
    if (messageType == 7) {
      listener = (SampleConsumer) message;
      return;
    }
    super.handleMessage(messageType, message);
  }

  @Override
  public void onDisabled() {
    resetListener();
  }

  @Override
  public void onPositionReset(long positionUs, boolean joining) {
    // Long.MIN_VALUE lets the lookahead check pass, so reading resumes at once from the new
    // position.
    lastSampleTimeUs = Long.MIN_VALUE;
    resetListener();
  }

  private void resetListener() {
    if (listener != null) {
      listener.flush();
    }
  }


  @Override
  public void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
    streamOffsetUs = offsetUs;
  }

  @Override
  public boolean isEnded() {
    return hasReadStreamToEnd();
  }

}
