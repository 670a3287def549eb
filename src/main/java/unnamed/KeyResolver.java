package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

/**
 * Provides keys for a given file extracted from the DataSpec.
 */
public interface KeyResolver {
  final KeyResolver DEFAULT_KEY_RESOLVER =
      dataSpec -> {
        String key = dataSpec.key;
        return key == null ? dataSpec.uri.toString() : key;
      };

  /**
   * Resolves a key for a given file extracted from the DataSpec.
   */
  public String resolveKey(DataSpec dataSpec);
}
