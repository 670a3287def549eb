/*
 * Lets a media parser pull bytes from a DataReader while its owner handles seeks. Reads advance a
 * tracked position. A seek request is only recorded. The owner collects it with
 * consumeSeekPosition, performs it, then calls setSource or setPosition.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.media.MediaParser;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.upstream.DataReader;

/** {@link MediaParser.SeekableInputReader} adapter for a {@link DataReader}. */
@RequiresApi(30)
@SuppressLint("Override") // Methods introduced in SDK 30.
public final class DataReaderAdapter implements MediaParser.SeekableInputReader {

  private long position;
  private long length;
  /**
   * Holds -1 while no seek is waiting.
   */
  private long pendingSeekPosition;

  @Nullable private DataReader dataReader;

  @Override
  public long getLength() {
    return length;
  }

  @Override
  public long getPosition() {
    return position;
  }

  @Override
  public int read(byte[] target, int offset, int length) throws IOException {
    // Requires setSource to have been called first.
    int bytesRead = Util.castNonNull(dataReader).read(target, offset, length);
    position += bytesRead;
    return bytesRead;
  }

  @Override
  public void seekToPosition(long position) {
    pendingSeekPosition = position;
  }

  public long consumeSeekPosition() {
    long ret = pendingSeekPosition;
    // Clearing hands each requested seek out once; a second call returns -1.
    pendingSeekPosition = -1L;
    return ret;
  }

  /** Sets the {@code DataReader} to read from. */
  public void setSource(DataReader source, long length) {
    this.dataReader = source;
    this.length = length;
    // A new source drops any seek requested against the old one.
    this.pendingSeekPosition = -1L;
  }

  /** Sets the position where bytes will be next read from. */
  public void setPosition(long position) {
    this.position = position;
  }
}
