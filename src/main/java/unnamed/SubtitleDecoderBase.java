/*
 * Pooled subtitle decoder base. Callers take an input buffer with dequeueInputBuffer, fill it and
 * return it with queueInputBuffer, which adds it to a priority queue. dequeueOutputBuffer decodes
 * queued buffers whose time setPositionUs has reached, through the subclass's decode,
 * hasPendingOutput and createSubtitle, and wraps any result in a pooled output buffer. Output
 * buffers return to their pool when recycled. flush empties the queue and resets position and
 * ordering.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayDeque;
import java.util.PriorityQueue;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

/**
 * Base class for subtitle decoders.
 */
public abstract class SubtitleDecoderBase implements SubtitleBufferDecoder {

  @Override
  public abstract String getName();

  /**
   * Fixed pool sizes: at most ten input buffers are out or queued and two output buffers handed
   * out at once; nothing allocates more later.
   */
  private static final int INPUT_BUFFER_COUNT = 10;
  private static final int OUTPUT_BUFFER_COUNT = 2;

  private final ArrayDeque<InputBuffer> availableInputBuffers;
  private final ArrayDeque<TextOutputBuffer> availableOutputBuffers;
  /**
   * Ordered by InputBuffer.compareTo, so poll yields the earliest timestamp, end-of-stream last.
   */
  private final PriorityQueue<InputBuffer> queuedInputBuffers;

  @Nullable private InputBuffer pendingInputBuffer;
  private long positionUs;
  /**
   * Stamped on each queued buffer to keep equal timestamps in arrival order; reset by flush.
   */
  private long nextSequenceNumber;

  public SubtitleDecoderBase() {
    availableInputBuffers = new ArrayDeque<>();
    for (int i = 0; i < INPUT_BUFFER_COUNT; i++) {
      availableInputBuffers.add(new InputBuffer());
    }
    availableOutputBuffers = new ArrayDeque<>();
    for (int i = 0; i < OUTPUT_BUFFER_COUNT; i++) {
      // Recycling an output buffer calls releaseOutputBuffer, which clears it and returns it to
      // this pool.
      availableOutputBuffers.add(new OutputBuffer(this::releaseOutputBuffer));
    }
    queuedInputBuffers = new PriorityQueue<>();
  }

  private void releaseInputBuffer(InputBuffer buffer) {
    buffer.clear();
    availableInputBuffers.add(buffer);
  }

  public void releaseOutputBuffer(TextOutputBuffer buffer) {
    buffer.clear();
    availableOutputBuffers.add(buffer);
  }

  @Override
  public void flush() {
    // Output buffers already handed out are not reclaimed here; they return when recycled.
    nextSequenceNumber = 0;
    positionUs = 0;
    while (!queuedInputBuffers.isEmpty()) {
      releaseInputBuffer(Util.castNonNull(queuedInputBuffers.poll()));
    }
    if (pendingInputBuffer != null) {
      releaseInputBuffer(pendingInputBuffer);
      pendingInputBuffer = null;
    }
  }

  @Override
  public void release() {
    // Do nothing.
  }

  @Override
  public void queueInputBuffer(TimestampedInputBuffer inputBuffer) throws SubtitleDecoderException {
    // Only the buffer most recently returned by dequeueInputBuffer may be queued, and only once.
    Assertions.checkArgument(inputBuffer == pendingInputBuffer);
    InputBuffer subtitleInputBuffer = (InputBuffer) inputBuffer;
    if (subtitleInputBuffer.isDiscardable()) {
      // Discardable buffers go straight back to the pool without being queued.
      releaseInputBuffer(subtitleInputBuffer);
    } else {
      subtitleInputBuffer.queueOrder = nextSequenceNumber++;
      queuedInputBuffers.add(subtitleInputBuffer);
    }
    pendingInputBuffer = null;
  }

  public final long getPositionUs() {
    return positionUs;
  }

  @Override
  public void setPositionUs(long positionUs) {
    this.positionUs = positionUs;
  }

  @Nullable
  @Override
  public TimestampedInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
    // Only one input buffer may be outstanding; queue it before dequeuing another.
    Assertions.checkState(pendingInputBuffer == null);
    if (availableInputBuffers.isEmpty()) {
      // All ten buffers are queued or pending; the caller must wait for decoding to free one.
      return null;
    }
    pendingInputBuffer = availableInputBuffers.pollFirst();
    return pendingInputBuffer;
  }

  @Nullable
  @Override
  public TextOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
    if (availableOutputBuffers.isEmpty()) {
      // Returning here leaves queued input untouched until an output buffer is recycled.
      return null;
    }
    // Example: with positionUs 5000 and buffers at 1000, 3000 and 8000, 1000 is decoded first. If
    // it yields no output it is released and 3000 is tried, while 8000 stays queued.
    while (!queuedInputBuffers.isEmpty()
        && Util.castNonNull(queuedInputBuffers.peek()).timeUs <= positionUs) {
      InputBuffer inputBuffer = Util.castNonNull(queuedInputBuffers.poll());
      // End-of-stream sorts after every data buffer, so it reaches the head only when no data
      // buffers remain queued.
      if (inputBuffer.isEndOfStream()) {
        TextOutputBuffer outputBuffer = Util.castNonNull(availableOutputBuffers.pollFirst());
        // End-of-stream flag.
        outputBuffer.addFlag(4);
        releaseInputBuffer(inputBuffer);
        return outputBuffer;
      }
      decode(inputBuffer);
      if (hasPendingOutput()) {
        CueTimeline subtitle = createSubtitle();
        TextOutputBuffer outputBuffer = Util.castNonNull(availableOutputBuffers.pollFirst());
        outputBuffer.setContent(inputBuffer.timeUs, subtitle, Long.MAX_VALUE);
        releaseInputBuffer(inputBuffer);
        return outputBuffer;
      } else {
        releaseInputBuffer(inputBuffer);
      }
    }
    return null;
  }

  @Nullable
  public final TextOutputBuffer pollOutputBuffer() {
    // Takes a buffer straight from the pool without decoding; it stays out of the pool until
    // recycled.
    return availableOutputBuffers.pollFirst();
  }

  /** Decodes a subtitle list and populates any output buffers with results. */
  public abstract void decode(TimestampedInputBuffer inputBuffer);

  /**
   * Returns whether output buffers have been populated by the last invocation of {@link
   * #decode}.
   */
  public abstract boolean hasPendingOutput();

  /**
   * Returns the subtitle list for decode output.
   *
   * <p>When {@link #hasPendingOutput} returns true this method will be called to get the output.
   *
   * @return A subtitle which forms the decode output.
   */
  public abstract CueTimeline createSubtitle();

  /**
   * Implementation of a {@link SubtitleBufferDecoder} output buffer.
   */
  public static final class OutputBuffer extends TextOutputBuffer {

    private OwnedBuffer.ReleaseCallback<OutputBuffer> owner;

    public OutputBuffer(OwnedBuffer.ReleaseCallback<OutputBuffer> owner) {
      this.owner = owner;
    }

    @Override
    public final void recycle() {
      owner.release(this);
    }
  }

  /** Implementation of a {@link TimestampedInputBuffer} that's also {@link Comparable}. */
  public static final class InputBuffer extends TimestampedInputBuffer implements Comparable<InputBuffer> {

    private long queueOrder;

    private InputBuffer() {}

    @Override
    public int compareTo(InputBuffer other) {
      // Example: A at 2000 queued as 0 and B at 2000 queued as 1 give a difference of -1, so A
      // sorts first.
      if (isEndOfStream() != other.isEndOfStream()) {
        return isEndOfStream() ? 1 : -1;
      }
      long contentDiff = this.timeUs - other.timeUs;
      if (contentDiff == 0) {
        contentDiff = this.queueOrder - other.queueOrder;
        if (contentDiff == 0) {
          return 0;
        }
      }
      return (contentDiff > 0) ? 1 : -1;
    }
  }
}
