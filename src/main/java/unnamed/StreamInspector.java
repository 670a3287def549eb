package unnamed;

import java.util.function.Function;
import java.util.stream.Stream;

/**
 * Performs a {@link StreamUtils#inspect(Stream)} upon the specified value.
 *
 */
public final class StreamInspector implements Function {

  /**
   * The shared instance of this class.
   */
  public static final StreamInspector INSTANCE = new StreamInspector();

  /**
   * Invokes the {@link StreamUtils#inspect(Stream)} on the given value and returns that stream.
   */
  @Override
  public final Object apply(final Object value) {
    Stream stream = (Stream) value;
    StreamUtils.inspect(stream);
    return stream;
  }

}
