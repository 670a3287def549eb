package unnamed;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a {@link DataSource3} as an {@link InputStream}: the source is opened with the given
 * {@link DataSpec} on {@link #open()} or on the first read, and closed with the stream.
 */
public final class UpstreamInputStream extends InputStream {

    private final DataSource3 dataSource;
    private final DataSpec dataSpec;
    private final byte[] singleByte = new byte[1];
    private boolean opened;
    private boolean closed;

    public UpstreamInputStream(DataSource3 dataSource, DataSpec dataSpec) {
        this.dataSource = dataSource;
        this.dataSpec = dataSpec;
    }

    /** Opens the source, if not already open. */
    public void open() throws IOException {
        if (closed) {
            throw new IOException("Stream closed");
        }
        if (!opened) {
            dataSource.open(dataSpec);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int length = read(singleByte, 0, 1);
        return length == -1 ? -1 : singleByte[0] & 0xFF;
    }

    @Override
    public int read(@NonNull byte[] buffer, int offset, int length) throws IOException {
        open();
        if (length == 0) {
            return 0;
        }
        int bytesRead = dataSource.read(buffer, offset, length);
        return bytesRead < 0 ? -1 : bytesRead;
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            dataSource.close();
            closed = true;
        }
    }
}
