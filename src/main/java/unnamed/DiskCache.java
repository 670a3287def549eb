/*
 * Defines a key-addressed disk cache of files, filled through a writer callback and built by a
 * factory.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import com.bumptech.glide.load.Key;

public interface DiskCache {
  interface Writer2 {
    /**
     * 使用存储在指定的 File
     */
    boolean write(@NonNull File file);
  }

  @Nullable
  File get(Key key);

  void put(Key key, Writer2 writer);

  void delete(Key key);

  void clear();

  interface Factory2 {
    /**
     * The default cap is 250 MiB, which is 262,144,000 bytes.
     */
    int DEFAULT_MAX_SIZE = 250 * 1024 * 1024;
    String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";
    @Nullable
    DiskCache build();
  }
}
