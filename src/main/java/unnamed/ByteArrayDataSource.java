/*
 * Serves a fixed in-memory byte array through ExoPlayer's data source calls. open sets a read
 * cursor and a byte budget from the DataSpec, read copies chunks and advances the cursor, and
 * close reports the end of the transfer. open must run before read, because readPosition and
 * bytesRemaining are set only there.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSourceException;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.util.Assertions;

final public class ByteArrayDataSource extends BaseDataSource {
    private final byte[] data;

    @Nullable
    private Uri uri;
    private int readPosition;
    private int bytesRemaining;
    private boolean opened;

    /**
     * Creates a new data source that reads from a byte array.
     *
     * @param data The data to be read.
     */
    public ByteArrayDataSource(byte[] data) {
        super(false);
        Assertions.checkNotNull(data);
        Assertions.checkArgument(data.length > 0);
        this.data = data;
    }


    @Override
    public long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);

      long position = dataSpec.position;
      // A position equal to data.length passes this check and leaves zero bytes, so the first read
      // returns -1.
      if (position > data.length) {
            throw new DataSourceException(2008);
        }
        readPosition = (int) position;
        bytesRemaining = data.length - (int) position;

      long length = dataSpec.length;
      if (length != -1L) {
            // A bounded length caps the budget: a 10-byte array opened at position 4 with length 3
            // gives min(6, 3) = 3.
            bytesRemaining = (int) Math.min(bytesRemaining, length);
        }

        opened = true;
        transferStarted(dataSpec);

        // With an unbounded length (-1), the bytes left are returned, which is 6 for position 4 in
        // a 10-byte array. A bounded length is returned as given.
        return length != -1L ? length : bytesRemaining;
    }


    @Nullable
    @Override
    public Uri getUri() {
        return uri;
    }


    @Override
    public void close() {
        // The flag limits transferEnded to one call per open, even if close is called twice.
        if (opened) {
            opened = false;
            transferEnded();
        }
        uri = null;
    }


    @Override
    public int read(byte[] buffer, int offset, int readLength) {
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            return -1;
        }
        // Asking for 8 bytes with 3 left copies 3 and returns 3, and the next call returns -1.
        readLength = Math.min(readLength, bytesRemaining);
        System.arraycopy(data, readPosition, buffer, offset, readLength);
        readPosition += readLength;
        bytesRemaining -= readLength;
        bytesTransferred(readLength);
        return readLength;
    }
}
