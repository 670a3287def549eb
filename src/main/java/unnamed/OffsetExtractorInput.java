/*
 * Shows a wrapped extractor input as if it began at a fixed offset: positions and length read
 * through it are reduced by the offset, and retry positions handed to it are raised by the offset
 * before being passed on.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ForwardingExtractorInput;
import com.google.android.exoplayer2.util.Assertions;

/** An {@link ExtractorInput} wrapper that provides a view from a specified position as an offset. */
public final class OffsetExtractorInput extends ForwardingExtractorInput {

  private final long offset;


  public OffsetExtractorInput(ExtractorInput in,long offset) {
    super(in);
      // The wrapped input must already be at or past the offset, so the reported position starts
      // non-negative; offset 100 with the underlying position at 150 reads as 50.
      Assertions.checkArgument(in.getPosition()>=offset);
    this.offset = offset;

  }

  @Override
  public long getPeekPosition() {
    return super.getPeekPosition() - offset;
  }

  @Override
  public long getLength() {
    return super.getLength() - offset;
  }

  @Override
  public long getPosition() {
    return super.getPosition() - offset;
  }

  @Override
  public <E extends Throwable> void setRetryPosition(long position, E e) throws E {
    // Maps a view position back to the wrapped input, so 50 with offset 100 becomes 150.
    super.setRetryPosition(position + offset, e);
  }
}
