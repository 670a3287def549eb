/*
 * Declares a seek map: whether seeking is possible, getDurationUs, and lookups between times,
 * indices, positions and RangedUri seek points, with NONE as the sentinel -1.
 */
package unnamed;

public interface SeekMap {

  int NONE = -1;

  public boolean isSeekable();

  public  long getDurationUs();

  long upperBound(long timeUs, long smallTime);

  long nearestIndex(long first, long second);

  RangedUri getSeekPoint(long seekTimeUs);

  long lowerBound(long timeUs, long targetIndex);

  long floorIndex(long timeUs, long targetIndex);

  long timeAt(long desiredPts);

  long positionOf(long trackPts);

  long ceilIndex(long timeUs, long targetIndex);
}
