package unnamed;

import com.google.android.exoplayer2.extractor.mkv.EbmlProcessor;

import java.io.IOException;
import com.google.android.exoplayer2.extractor.ExtractorInput;

public interface EbmlReader {

  /**
   * Sets the processor to which read events are forwarded.
   *
   * @param eventHandler The event handler for EBML events.
   */
  void init(EbmlProcessor eventHandler);

  /** Resets the reader. */
  void reset();

  /**
   * Reads from the provided {@link ExtractorInput}.
   *
   * @param input The {@link ExtractorInput} from which to read.
   */
  boolean read(ExtractorInput input) throws IOException;
}
