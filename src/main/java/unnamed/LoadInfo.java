package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Information about a loads being done for a {@link DataSpec}.
 */
public final class LoadInfo {

  /**
   * Returns an ID for load tasks based on an {@link AtomicLong}.
   */
  public static long nextLoadTaskId() {
    // getAndIncrement returns the value before incrementing, so ids start at 0 and concurrent
    // callers never get the same id.
    return ID_COUNTER.getAndIncrement();
  }

  /**
   * Static, so one counter is shared by every caller in the process.
   */
  private static final AtomicLong ID_COUNTER = new AtomicLong();

  /** Uniquely identifies the load. */
  public final long loadTaskId;
  /** The data being loaded. */
  public final DataSpec dataSpec;
  /** The URI from which the load is being performed. */
  public final Uri uri;
  /** The response headers associated with the load. */
  public final Map<String, List<String>> responseHeaders;
  /** The elapsed realtime in milliseconds when the load request was started. */
  public final long elapsedRealtimeMs;
  /** The duration of the load up until the point at which these stats were collected. */
  public final long loadDurationMs;
  /** The total number of bytes loaded up until the point at which these stats were collected. */
  public final long bytesLoaded;

  /**
   * @param loadTaskId See {@link #loadTaskId}.
   * @param dataSpec See {@link #dataSpec}.
   * @param elapsedRealtimeMs See {@link #elapsedRealtimeMs}.
   */
  public LoadInfo(long loadTaskId, DataSpec dataSpec, long elapsedRealtimeMs) {
    // Describes a load just starting: the URI comes from the DataSpec, there are no response
    // headers yet, and duration and bytes loaded are both zero.
    this(
        loadTaskId,
        dataSpec,
        dataSpec.uri,
        Collections.emptyMap(),
        elapsedRealtimeMs,
        /* loadDurationMs= */ 0,
        /* bytesLoaded= */ 0);
  }

  /**
   * @param loadTaskId See {@link #loadTaskId}.
   * @param dataSpec See {@link #dataSpec}.
   * @param uri See {@link #uri}.
   * @param responseHeaders See {@link #responseHeaders}.
   * @param elapsedRealtimeMs See {@link #elapsedRealtimeMs}.
   * @param loadDurationMs See {@link #loadDurationMs}.
   * @param bytesLoaded See {@link #bytesLoaded}.
   */
  public LoadInfo(
      long loadTaskId,
      DataSpec dataSpec,
      Uri uri,
      Map<String, List<String>> responseHeaders,
      long elapsedRealtimeMs,
      long loadDurationMs,
      long bytesLoaded) {
    this.loadTaskId = loadTaskId;
    this.dataSpec = dataSpec;
    this.uri = uri;
    this.responseHeaders = responseHeaders;
    this.elapsedRealtimeMs = elapsedRealtimeMs;
    this.loadDurationMs = loadDurationMs;
    this.bytesLoaded = bytesLoaded;
  }
}
