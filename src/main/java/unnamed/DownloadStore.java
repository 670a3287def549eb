package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.exoplayer2.offline.Download;

import java.io.IOException;
import com.google.android.exoplayer2.offline.DownloadCursor;

/**
 * Methods may block on storage and throw IOException, so they belong on a worker thread, not the
 * main thread.
 */
@WorkerThread
public interface DownloadStore {

  /** Returns the downloads. */
  DownloadCursor getDownloads(int... states) throws IOException;

  /** Returns the download with the given id, or null if there is no such download. */
  @Nullable
  Download getDownload(String id) throws IOException;
}
