package unnamed;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;

import com.google.common.annotations.Beta;
import com.google.common.hash.HashCode;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An {@link OutputStream} that maintains a hash (for example, a checksum) of all data written to it.
 *
 * <p>Unlike some {@code OutputStream} implementations, this one does not throw {@code
 * IOException}s unless thrown by the underlying output stream.
 */
@Beta
public final class HashTrackingOutputStream extends FilterOutputStream {
  private final Hasher hasher;

  /**
   * Creates an output stream that hashes the data written to it and passes it on to {@code out}.
   *
   * @param hashFunction the hash function to use to hash data written to the stream
   */
  public HashTrackingOutputStream(HashFunction hashFunction, OutputStream out) {
    super(ArgumentChecks.checkNotNull(out));
    this.hasher = ArgumentChecks.checkNotNull(hashFunction.newHasher());
  }

  @Override public void write(int b) throws IOException {
    // Only the low eight bits of b are hashed, matching the single byte that
    // OutputStream.write(int) passes on.
    hasher.putByte((byte) b);
    out.write(b);
  }

  @Override public void write(byte[] bytes, int off, int len) throws IOException {
    // The hasher is updated before the bytes are written, so if out.write throws, the hash already
    // includes them.
    hasher.putBytes(bytes, off, len);
    out.write(bytes, off, len);
  }

  /** Closes the underlying output stream without flushing it first. */
  @Override public void close() throws IOException {
    // Overriding close skips FilterOutputStream's flush before closing.
    out.close();
  }

  /**
   * Returns the hash code for all data written to this stream.
   */
  public HashCode hash() {
    return hasher.hash();
  }
}
