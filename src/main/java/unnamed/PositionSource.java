/*
 * Extends ExoPlayer's SeekMap with a position mapping and a duration. NullPositionSource is an
 * unseekable implementation that maps every position to 0.
 */
package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.SeekMap;

public interface PositionSource extends SeekMap {
    long mapPosition(long windowPositionUs);

    long getDuration();

    class NullPositionSource extends SeekMap.Unseekable implements PositionSource {

        public NullPositionSource() {
            // The SeekMap duration is C.TIME_UNSET, separate from getDuration, which returns -1.
            super(C.TIME_UNSET);
        }

        @Override
        public long mapPosition(long positionUs) {
            return 0;
        }

        @Override
        public long getDuration() {
            return -1L;
        }
    }
}
