/*
 * Creates fresh byte arrays of a requested length and scores each array by its element count, with
 * a fixed tag for identification.
 */
package unnamed;

/**
 * Array adapter for {@code byte[]} arrays.
 */
public final class ByteArrayPool implements TaggedArrayFactory<byte[]> {
  private static final String TAG = "ByteArrayPool";

  @Override
  public byte[] newArray(int length) {
    return new byte[length];
  }

  @Override
  public int size() {
    // Constant 1 for every array, unlike score, which grows with length.
    return 1;
  }

  @Override
  public int score(byte[] raw) {
    return raw.length;
  }

  @Override
  public String getTag() {
    return TAG;
  }
}
