/*
 * Keeps sample metadata in public parallel arrays that are reused between loads. allocate records
 * the counts and grows the arrays only when they are too small. reset clears counters and flags
 * but keeps the arrays, so entries past sampleCount or trunCount may hold earlier values. prepare
 * sets encryptionEnabled and dirty before read or writeTo fill scratchBuffer and clear dirty.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox;

import java.io.IOException;

/**
 * Holds information corresponding to a sample table.
 */
public final class SampleTable {

    public int trunCount;
    public long[] trunOffsets;
    public int[] trunSampleCounts;

    public int sampleCount;
    public int[] sampleDurations;
    public int[] sampleSizes;
    public long[] sampleOffsets;
    public boolean[] sampleIsSync;
    public boolean[] sampleEncrypted;

    public long baseOffset;
    public long duration;
    public long timeOffset;
    public long dataOffset;

    public boolean fragmentLoaded;
    public boolean dirty;

    public boolean encryptionEnabled;
    public TrackFragmentHeader header;
    @Nullable
    public TrackEncryptionBox encryptionBox;
    public final ParsableBuffer scratchBuffer;

    public SampleTable() {
        trunOffsets = new long[0];
        trunSampleCounts = new int[0];
        sampleDurations = new int[0];
        sampleSizes = new int[0];
        sampleOffsets = new long[0];
        sampleIsSync = new boolean[0];
        sampleEncrypted = new boolean[0];
        scratchBuffer = new ParsableBuffer();
    }

    public void read(ReadableInput input)
            throws IOException {
        // Fills scratchBuffer from index 0 up to its getLimit(), then rewinds it to position 0 so
        // reading starts from the front.
        input.readFully(scratchBuffer.getData(), 0, scratchBuffer.getLimit());
        scratchBuffer.setPosition(0);
        dirty = false;
    }

    public void reset() {
        trunCount = 0;
        dataOffset = 0;
        fragmentLoaded = false;
        encryptionEnabled = false;
        dirty = false;
        encryptionBox = null;
    }

    /**
     * Returns the end offset, exclusive, of the sample at the given index.
     */
    public long getSampleEnd(int index) {
        // Example: an offset of 1000 and a size of 200 give 1200; only indexes below sampleCount
        // hold current entries.
        return sampleOffsets[index] + sampleSizes[index];
    }

    public void writeTo(ParsableBuffer source) {
        source.readFully(scratchBuffer.getData(), 0, scratchBuffer.getLimit());
        scratchBuffer.setPosition(0);
        dirty = false;
    }

    public boolean isSampleEncrypted(int sampleIndex) {
        // encryptionEnabled is checked first, so when it is false sampleEncrypted is not indexed
        // at all.
        return encryptionEnabled && sampleEncrypted[sampleIndex];
    }

    public void prepare(int paddingSize) {
        scratchBuffer.reset(paddingSize);
        encryptionEnabled = true;
        dirty = true;
    }

    public void allocate(int trunCount, int sampleCount) {
        this.trunCount = trunCount;
        this.sampleCount = sampleCount;
        // The length of trunSampleCounts stands for both trun arrays, which are replaced together
        // here.
        if (trunSampleCounts.length < trunCount) {
            trunOffsets = new long[trunCount];
            trunSampleCounts = new int[trunCount];
        }
        if (sampleDurations.length < sampleCount) {
            // Size the tables 25% larger than needed.
            int tableSize = (sampleCount * 125) / 100;
            sampleDurations = new int[tableSize];
            sampleSizes = new int[tableSize];
            sampleOffsets = new long[tableSize];
            sampleIsSync = new boolean[tableSize];
            sampleEncrypted = new boolean[tableSize];
        }
    }
}
