/*
 * Callbacks for a DataSource3 transfer, covering its initialization, start, bytes moved and end,
 * each with its DataSpec and a network flag.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.DataSpec;

public interface DataTransferListener {
    void onTransferInitialized(DataSource3 source, DataSpec dataSpec, boolean isNetwork);
    void onTransferStart(DataSource3 source, DataSpec dataSpec, boolean isNetwork);
    void onBytesTransferred(DataSource3 source, DataSpec dataSpec, boolean isNetwork, int bytesTransferred);
    void onTransferEnd(DataSource3 source, DataSpec dataSpec, boolean isNetwork);

}
