package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.VisibleForTesting;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;
import com.google.android.exoplayer2.util.Assertions;

/** Holds a batch of input {@code com.google.android.exoplayer2.decoder.DecoderInputBuffer}s. */
public final class BatchBuffer extends DecoderInputBuffer {

  /** The default maximum number of samples that can be contained in the buffer. */
  public static final int DEFAULT_MAX_SAMPLE_COUNT = 32;

  /** The maximum size in bytes of samples that can be contained in the buffer. */
  @VisibleForTesting public static final int MAX_BATCH_SIZE_BYTES = 3072000;

  private long lastSampleTimeUs;
  private int maxSampleCount = DEFAULT_MAX_SAMPLE_COUNT;
  private int sampleCount;

  /** Creates a new instance. */
  public BatchBuffer() {
    super(2);
  }

  /** Returns whether the buffer can contain the provided {@code DecoderInputBuffer}. */
  private boolean canAppend(DecoderInputBuffer buffer) {
    if (!hasSamples()) {
      return true;
    }
    if (sampleCount >= maxSampleCount) {
      return false;
    }
    if (buffer.isDecodeOnly() != isDecodeOnly()) {
      return false;
    }
    // Check there's enough space for the sample.
    ByteBuffer data = buffer.data;
    ByteBuffer batchBuffer = this.data;
    if (data != null && batchBuffer != null) {
      int newSize = batchBuffer.position() + data.remaining();
      if (newSize > MAX_BATCH_SIZE_BYTES) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void clear() {
    super.clear();
    sampleCount = 0;
  }

  /** Returns the time of the first sample in the batch. */
  public long getFirstSampleTimeUs() {
    return timeUs;
  }

  /** Returns the time of the last sample in the batch. */
  public long getLastSampleTimeUs() {
    return lastSampleTimeUs;
  }

  /** Returns the number of samples in the buffer. */
  public int getSampleCount() {
    return sampleCount;
  }

  /**
   * Batches the provided buffer.
   *
   * @param buffer The buffer to batch.
   * @return Whether the buffer was successfully batched.
   */
  public boolean append(DecoderInputBuffer buffer) {
    Assertions.checkArgument(!buffer.isEncrypted());
    Assertions.checkArgument(!buffer.hasSupplementalData());
    Assertions.checkArgument(!buffer.isEndOfStream());
    if (!canAppend(buffer)) {
      return false;
    }
    if (sampleCount++ == 0) {
      timeUs = buffer.timeUs;
      if (buffer.isKeyFrame()) {
        setFlags(1);
      }
    }
    if (buffer.isDecodeOnly()) {
      setFlags(Integer.MIN_VALUE);
    }
    ByteBuffer data = buffer.data;
    if (data != null) {
      ensureSpaceForWrite(data.remaining());
      this.data.put(data);
    }
    lastSampleTimeUs = buffer.timeUs;
    return true;
  }

  /** Returns whether the buffer holds samples. */
  public boolean hasSamples() {
    return sampleCount > 0;
  }

  /**
   * Sets the maximum sample count that can be held in the buffer.
   *
   * <p>Note that the buffer is considered full once either {@code maxSampleCount} samples are held
   * or {@link #MAX_BATCH_SIZE_BYTES} have been allocated.
   */
  public void setMaxSampleCount(@IntRange(from = 1) int maxSampleCount) {
    Assertions.checkArgument(maxSampleCount > 0);
    this.maxSampleCount = maxSampleCount;
  }
}
