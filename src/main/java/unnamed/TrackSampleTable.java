/*
 * Holds a track's per-sample table as parallel arrays indexed by sample number, and finds the
 * nearest sample with flag bit 1 set at or before, or at or after, a given time.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class TrackSampleTable {
	public final Track track;

	public final int sampleCount;

	public final long[] offsets;

	public final int[] sizes;

	public final int maximumSize;

	public final long[] timestampsUs;

	public final int[] flags;

	public final long durationUs;

	public TrackSampleTable(
			Track track,
			long[] offsets,
			int[] sizes,
			int maximumSize,
			long[] timestampsUs,
			int[] flags,
			long durationUs) {
		// The sizes, offsets and flags arrays must each have one entry per timestamp; a length
		// mismatch fails the constructor.
		Assertions.checkArgument(sizes.length == timestampsUs.length);
		Assertions.checkArgument(offsets.length == timestampsUs.length);
		Assertions.checkArgument(flags.length == timestampsUs.length);
		this.track = track;
		this.offsets = offsets;
		this.sizes = sizes;
		this.maximumSize = maximumSize;
		this.timestampsUs = timestampsUs;
		this.flags = flags;
		this.durationUs = durationUs;
		this.sampleCount = offsets.length;

		// The caller's flags array is changed in place: the last sample gains bit 0x20000000, and
		// an empty table is left as it is.
		if (flags.length > 0) {
			flags[flags.length - 1] |= 0x20000000;
		}
	}

	/**
	 * The floor search gives the last sample with a timestamp at or below timeUs, or -1 if every
	 * timestamp is larger, and the loop then walks back to the nearest sample with bit 1 set; e.g.
	 * with timestamps 0,100,200, only sample 0 flagged and timeUs 150, it returns 0.
	 */
	public int indexOfPreviousSyncSample(long timeUs) {
		int startIndex =
				Util.binarySearchFloor(
						timestampsUs, /* value= */ timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
		for (int i = startIndex; i >= 0; i--) {
			if ((flags[i] & 1) != 0) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * The ceil search gives the first sample at or after timeUs, or the array length when there is
	 * none; in that case the loop is skipped and -1 is returned.
	 */
	public int indexOfNextSyncSample(long timeUs) {
		int startIndex =
				Util.binarySearchCeil(
						timestampsUs, /* value= */ timeUs, /* inclusive= */ true, /* stayInBounds= */ false);
		for (int i = startIndex; i < timestampsUs.length; i++) {
			if ((flags[i] & 1) != 0) {
				return i;
			}
		}
		return -1;
	}
}
