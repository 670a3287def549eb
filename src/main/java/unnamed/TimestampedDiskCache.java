package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A {@link BaseDiskCache} which allows specifying a maximum cached item age.
 * <p>
 * Note that files are never asynchronously deleted, even if they have expired.
 * Expired files may be retained on disk indefinitely and are removed only when
 * {@link #get(String) attempted to be retrieved}.
 */
public class TimestampedDiskCache extends BaseDiskCache {
    /*
     * A timestamp is kept in memory for each file written or requested via
     * {@link #get(String)}. Where none is known, the file's own last-modified
     * time is used.
     */

    private final Map<File, Long> lastModifiedTimes = Collections.synchronizedMap(new HashMap<File, Long>());
    private final long maxAgeMillis;

    /**
     * No temporary directory is given; null is passed through to the base cache.
     */
    public TimestampedDiskCache(File dir, long maxAge) {
        this(dir, null, DefaultConfigurationFactory.createFileNameGenerator(), maxAge);
    }

    public TimestampedDiskCache(File dir, File tmpDir, long maxAge) {
        this(dir, tmpDir, DefaultConfigurationFactory.createFileNameGenerator(), maxAge);
    }

    /**
     * @param maxAge maximum age of a cached file, in seconds
     */
    public TimestampedDiskCache(File dir, File tmpDir, FileNameGenerator writeExecutor, long maxAge) {
        super(dir, tmpDir, writeExecutor);
        // Seconds become milliseconds, for example 3600 becomes 3,600,000.
        maxAgeMillis = maxAge * 1000;
    }

    /**
     * The file time and the in-memory entry get the same value, so later lookups agree whichever
     * source they use.
     */
    private void markModified(String key) {
        File file = getFile(key);
        long now = System.currentTimeMillis();
        file.setLastModified(now);
        lastModifiedTimes.put(file, now);
    }

    @Override
    public boolean save(String key, InputStream in, IoUtils.CopyListener writer) throws IOException {
        // The timestamp is refreshed even when the write reports false.
        boolean written = super.save(key, in, writer);
        markModified(key);
        return written;
    }

    @Override
    public void clear() {
        super.clear();
        lastModifiedTimes.clear();
    }

    /**
     * Retrieves a file from the underlying cache. Deletes the file if it is
     * considered expired, that is older than the maximum age.
     * <p>
     * This method checks {@link #lastModifiedTimes} for a timestamp. If no
     * timestamp is found and we have a hit on the underlying file, the file's
     * last modified is used and cached unless the file has expired.
     */
    @Override
    public File get(String key) {
        File result = super.get(key);

        if (result != null && result.exists()) {
            boolean haveTimestamp = true;
            // A recorded timestamp takes precedence over the file's own last-modified time.
            Long timestamp = lastModifiedTimes.get(result);
            if (timestamp == null) {
                timestamp = result.lastModified();
                haveTimestamp = false;
            }

            // The comparison is strict: a file exactly maxAgeMillis old is still kept.
            if (System.currentTimeMillis() - timestamp > maxAgeMillis) {
                result.delete();
                lastModifiedTimes.remove(result);
            } else if (!haveTimestamp) {
                // The file time is cached only for files that are still fresh.
                lastModifiedTimes.put(result, timestamp);
            }
        }

        return result;
    }

    @Override
    public boolean remove(String key) {
        // The timestamp entry is dropped before the base removal, whatever that removal returns.
        lastModifiedTimes.remove(getFile(key));
        return super.remove(key);
    }

    @Override
    public boolean save(String key, Bitmap image) throws IOException {
        boolean saved = super.save(key, image);
        markModified(key);
        return saved;
    }
}
