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
    if (buffer.〇00oOOozycz() != 〇00oOOozycz()) {
      return false;
    }
    // Check there's enough space for the sample.
    ByteBuffer data = buffer.〇8O0〇08OOzycz;
    ByteBuffer batchBuffer = this.〇8O0〇08OOzycz;
    if (data != null && batchBuffer != null) {
      int newSize = batchBuffer.position() + data.remaining();
      if (newSize > MAX_BATCH_SIZE_BYTES) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void Oo0zycz() {
    super.Oo0zycz();
    sampleCount = 0;
  }

  /** Returns the time of the first sample in the batch. */
  public long getFirstSampleTimeUs() {
    return OO0Ozycz;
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
    Assertions.checkArgument(!buffer.〇8〇0zycz());
    Assertions.checkArgument(!buffer.〇〇zycz());
    Assertions.checkArgument(!buffer.OO〇8zycz());
    if (!canAppend(buffer)) {
      return false;
    }
    if (sampleCount++ == 0) {
      OO0Ozycz = buffer.OO0Ozycz;
      if (buffer.oo0〇OO〇O8zycz()) {
        Oozycz(1);
      }
    }
    if (buffer.〇00oOOozycz()) {
      Oozycz(Integer.MIN_VALUE);
    }
    ByteBuffer data = buffer.〇8O0〇08OOzycz;
    if (data != null) {
      O〇o8ooOo〇zycz(data.remaining());
      〇8O0〇08OOzycz.put(data);
    }
    lastSampleTimeUs = buffer.OO0Ozycz;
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
