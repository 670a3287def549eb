package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;
import com.google.android.exoplayer2.util.UriUtil;

/** Defines a range of data located at a reference uri. */
public final class RangedUri {

  /** The offset of the range. */
  public final long start;

  /** The length of the range, or -1 if unbounded. */
  public final long length;

  private final String referenceUri;

  private int hashCode;

  /**
   * @param referenceUri The reference uri. May be null, in which case an empty string is used.
   * @param start The start position of the range.
   * @param length The length of the range, or -1 if unbounded.
   */
  public RangedUri(@Nullable String referenceUri, long start, long length) {
    this.referenceUri = referenceUri == null ? "" : referenceUri;
    this.start = start;
    this.length = length;
  }

  /**
   * Returns the result of attempting to merge this {@link RangedUri} with {@code other}. Two ranges
   * can be merged if they are contiguous and resolve to the same uri string when resolved against
   * a base uri.
   *
   * @param other The {@link RangedUri} to merge.
   * @param baseUri The base uri against which the combined uri will be resolved.
   * @return The result of merging the two {@link RangedUri}s, or null if merging is not possible.
   */
  @Nullable
  public RangedUri attemptMerge(@Nullable RangedUri other, String baseUri) {
    String resolvedUri = resolveUriString(baseUri);
    if (other == null || !resolvedUri.equals(other.resolveUriString(baseUri))) {
      return null;
    } else if (length != -1L && start + length == other.start) {
      long mergedLength = other.length == -1L ? -1L : length + other.length;
      return new RangedUri(resolvedUri, start, mergedLength);
    } else if (other.length != -1L && other.start + other.length == start) {
      long mergedLength = length == -1L ? -1L : other.length + length;
      return new RangedUri(resolvedUri, other.start, mergedLength);
    } else {
      return null;
    }
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || RangedUri.class != obj.getClass()) {
      return false;
    }
    RangedUri other = (RangedUri) obj;
    return start == other.start
        && length == other.length
        && referenceUri.equals(other.referenceUri);
  }

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      int result = 17;
      result = 31 * result + (int) start;
      result = 31 * result + (int) length;
      result = 31 * result + referenceUri.hashCode();
      hashCode = result;
    }
    return hashCode;
  }

  @Override
  public String toString() {
    return "RangedUri(referenceUri=" + referenceUri
            + ", start=" + start
            + ", length=" + length + ")";
  }

  public String resolveUriString(
      String baseUri) {
    return UriUtil.resolve(baseUri, referenceUri);
  }

  public Uri resolveUri(
      String baseUri) {
    return UriUtil.resolveToUri(baseUri, referenceUri);
  }

}
