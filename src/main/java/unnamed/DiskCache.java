package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public interface DiskCache {
  interface Writer2 {
    /**
     * 使用存储在指定的 File
     */
    boolean write(@NonNull File file);
  }

  @Nullable
  File get(CacheKey2 key);

  void put(CacheKey2 key, Writer2 writer);

  void delete(CacheKey2 key);

  void clear();

  interface Factory2 {
    /**
     * 250 * 1024 * 1024 = 262,144,000 bytes.
     */
    int DEFAULT_MAX_SIZE = 250 * 1024 * 1024;
    String DEFAULT_DISK_CACHE_DIR = "image_manager_disk_cache";
    /**
     * Callers must handle a null result.
     */
    @Nullable
    DiskCache build();
  }
}
