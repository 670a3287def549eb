package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Headers for a request.
 */
public interface RequestHeaders {
  /**
   * Headers that are always empty.
   */
  @Deprecated
  RequestHeaders NONE = new RequestHeaders() {
    @Override
    public Map<String, String> getHeaders() {
      // The map is immutable and empty, so calling put on it throws UnsupportedOperationException.
      return Collections.emptyMap();
    }
  };

  /**
   * Default headers, built by {@link HeaderValues.LazyHeadersBuilder}.
   */
  RequestHeaders DEFAULT = new HeaderValues.LazyHeadersBuilder().build();

  /**
   * @return Headers for the request.
   */
  Map<String, String> getHeaders();
}
