/*
 * Declares abstract data holders for a media extractor. A reader seeks and reports track duration
 * and per-sample timing, and result objects carry duration, timing and seek positions. All of them
 * have public mutable fields and no behaviour of their own.
 */
package unnamed;

import java.io.IOException;

public interface ExtractorTypes {
    abstract class SeekableReader {
        public static final int TYPE_SEEK = 1;
        public static final int TYPE_READ = 2;
        public static final int TYPE_TIMING = 3;

        public boolean seekable;
        public long timestampUs;
        public int trackId;

        public int width;
        public int height;
        public long bitrate;
        public int channels;
        public int sampleRate;
        public int frameCount;

        public abstract SeekPoint seekTo(long seekTimeUs, int mode) throws IOException;
        public abstract Duration2 getTrackDuration(int trackType) throws IOException;
        public abstract SampleTiming getSampleTiming(long timeUs) throws IOException;
    }

    abstract class Duration2 {
        public long durationUs;
    }

    abstract class SampleTiming {
        public static final int FLAG_SYNC = 1;
        public static final int FLAG_LAST = 2;

        public long timeUs;
        public long durationUs;
        public long offset;
        public long size;
    }

    abstract class SeekPoint {
        public static final int MODE_NONE = 0;
        public static final int MODE_START = 1 << 0;
        /**
         * MODE_END is 5, binary 101, so it shares bit 0 with MODE_START; a mask test for
         * MODE_START also matches MODE_END.
         */
        public static final int MODE_END = 5;

        public long startPosition;
        public long endPosition;
    }
}
