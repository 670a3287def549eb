package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import com.google.android.exoplayer2.upstream.DataReader;

/**
 * Reads data from URI-identified resources.
 */
public interface DataSource3 extends DataReader {

    /**
     * Factory for {@link DataSource3} instances.
     */
    interface Factory2 {

        /**
         * Creates a {@link DataSource3} instance.
         *
         * @return A new {@link DataSource3} instance.
         */
        DataSource3 createDataSource();
    }

    /**
     * Opens the source to read the data defined by {@code dataSpec}.
     *
     * @param dataSpec Defines what data should be opened, and how.
     * @return A length value for the opened data.
     * @throws IOException If the source cannot be opened.
     */
    long open(DataSpec dataSpec) throws IOException;

    /**
     * Returns the URI from which data is being read, or {@code null}.
     *
     * @return The URI from which data is being read.
     */
    @Nullable
    Uri getUri();

    /**
     * Returns the response headers. By default this is an empty map.
     */
    default Map<String, List<String>> getResponseHeaders() {
        // The empty map is immutable, so callers must not try to add headers to it.
        return Collections.emptyMap();
    }

    /**
     * Closes the instance.
     *
     * @throws IOException If an error occurs closing the source.
     */
    void close() throws IOException;

    /**
     * Registers a listener for data transfers of this source.
     */
    void addTransferListener(DataTransferListener transferListener);

}
