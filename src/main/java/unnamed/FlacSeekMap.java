/*
 * Maps a playback time to byte positions in a FLAC stream using the seek table carried in the
 * stream metadata. getSeekPoints converts the time to a sample number and finds the table entries
 * around it, and createSeekPoint turns each entry into a time and an absolute file position by
 * adding the first frame's offset.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.extractor.SeekMap.SeekPoints;
import com.google.android.exoplayer2.extractor.SeekPoint;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.extractor.SeekMap;

/** Provides seeking for a FLAC stream. */
public final class FlacSeekMap implements SeekMap {

  private final FlacStreamMetadata metadata;
  private final long firstFrameOffset;

  public FlacSeekMap(FlacStreamMetadata metadata, long firstFrameOffset) {
    this.metadata = metadata;
    this.firstFrameOffset = firstFrameOffset;
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    Assertions.checkNotNull(metadata.seekTable);
    FlacStreamMetadata metadata = this.metadata;
    FlacStreamMetadata.SeekTable seekTable = metadata.seekTable;
    long[] sampleNumbers = seekTable.pointSampleNumbers;
    long[] pointOffsets = seekTable.pointOffsets;
    long sampleNumber = metadata.getSampleNumber(timeUs);
    // Floor search: gives the last entry whose sample number is at or below the target, or -1 when
    // the target comes before every entry, which falls back to sample 0 at offset 0, the first
    // frame.
    int index =
        Util.binarySearchFloor(
            sampleNumbers, sampleNumber, true, false);
    long index0SampleNumber = index == -1 ? 0 : sampleNumbers[index];
    long index0Offset = index == -1 ? 0 : pointOffsets[index];
    SeekPoint seekPoint0 = createSeekPoint(index0SampleNumber, index0Offset);
    // One point is enough on an exact time match or at the table's last entry; otherwise the next
    // entry adds a second point after the target.
    if (seekPoint0.timeUs == timeUs || index == sampleNumbers.length - 1) {
      return new SeekPoints(seekPoint0);
    } else {
      long index1SampleNumber = sampleNumbers[index + 1];
      long index1Offset = pointOffsets[index + 1];
      SeekPoint seekPoint1 = createSeekPoint(index1SampleNumber, index1Offset);
      return new SeekPoints(seekPoint0, seekPoint1);
    }
  }

  @Override
  public long getDurationUs() {
    return metadata.getDurationUs();
  }

  private SeekPoint createSeekPoint(long sampleNumber, long offset) {
    // With sampleNumber 88200 and sampleRate 44100, seekTimeUs is 2000000; an offset of 300 with
    // firstFrameOffset 42 gives position 342.
    long seekTimeUs = (sampleNumber * 1000000L) / metadata.sampleRate;
    long seekPosition = firstFrameOffset + offset;
    return new SeekPoint(seekTimeUs, seekPosition);
  }
}
