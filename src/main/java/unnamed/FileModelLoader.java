package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Decodes a {@link File} into a resource that wraps the same file.
 */
public class FileModelLoader implements ResourceDecoder<File, File> {

  @Override
  public boolean handles(@NonNull File file, @NonNull Options options) {
    // Accepts every file, whatever the options.
    return true;
  }

  @Override
  public Resource<File> decode(@NonNull File file, int width, int height,
                                      @NonNull Options options) {
    // Width, height and options do not affect the result.
    return new FileDataFetcher(file);
  }
}
