package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ImageHeaderParser;

import java.util.ArrayList;
import java.util.List;

/** Contains an ordered list of {@link ImageHeaderParser}s to handle reading bytes from images. */
public final class ImageHeaderParserRegistry {
  private final List<ImageHeaderParser> parsers = new ArrayList<>();

  public synchronized void add(@NonNull ImageHeaderParser parser) {
    parsers.add(parser);
  }

  /**
   * Returns a list of all registered {@link ImageHeaderParser}s.
   */
  @NonNull
  public synchronized List<ImageHeaderParser> getParsers() {
    // Returns the backing list itself, in the order parsers were added. Later add() calls show up
    // in it, and use of it does not take this object's lock.
    return parsers;
  }
}
