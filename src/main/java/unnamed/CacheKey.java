/*
 * Identifies a cached item for Glide by a signature string, a timestamp and a size, so a change to
 * any of the three yields a different memory and disk cache key. equals and hashCode compare all
 * three fields, and updateDiskCacheKey feeds the same three into the digest Glide uses for disk
 * entries.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;

public class CacheKey implements Key {

    @NonNull
    private final String signature;
    private final long timestamp;
    private final int size;

    public CacheKey(@Nullable String signature, long timestamp, int size) {
        // Null is stored as an empty string, so equals, hashCode and the digest never dereference
        // null, and a null signature and an empty one make equal keys.
        this.signature = signature == null ? "" : signature;
        this.timestamp = timestamp;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CacheKey DataCacheKey = (CacheKey) o;
        if (this.timestamp != DataCacheKey.timestamp) {
            return false;
        }
        if (this.size != DataCacheKey.size) {
            return false;
        }
        return this.signature.equals(DataCacheKey.signature);
    }

    @Override
    public int hashCode() {
        int result = signature.hashCode();
        // Folds the long into an int by xoring its high and low halves: timestamp 0x100000002
        // gives 1 ^ 2 = 3.
        result = 31 * result + (int) (timestamp ^ (timestamp >>> 32));
        result = 31 * result + size;
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The buffer holds 8 bytes for the long plus 4 for the int, written big-endian by
        // ByteBuffer's default, and the signature bytes follow; changing this order or layout
        // changes every disk key.
        messageDigest.update(ByteBuffer.allocate(Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE)
                .putLong(timestamp)
                .putInt(size)
                .array());
        messageDigest.update(signature.getBytes(CHARSET));
    }
}
