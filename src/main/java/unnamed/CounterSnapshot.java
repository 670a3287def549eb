/*
 * Holds per-type object counters and size totals; the nested builder fills them and build() copies
 * them into a snapshot. Whole objects and delta objects are counted separately for four integer
 * type codes: 1 commit, 2 tree, 3 blob and 4 tag. Any other code throws IllegalArgumentException.
 * sizeSum accumulates the addSize amounts, totalSize is a single value that is set, not summed,
 * and treeSize, blobSize and tagSize grow by one per increment call. build() writes the private
 * fields of the new instance through the public static setters.
 */
package unnamed;

public class CounterSnapshot {
	private long treeCount;

	private long blobCount;

	private long commitCount;

	private long tagCount;

	/**
	 * Set as a whole through the builder's setTotalSize and never summed, unlike sizeSum.
	 */
	private long totalSize;

	/**
	 * Running total of every addSize call.
	 */
	private long sizeSum;

	private long blobDeltaCount;

	private long treeDeltaCount;

	private long commitDeltaCount;

	/**
	 * Grows by exactly one per incrementTreeSize call; blobSize and tagSize work the same way.
	 */
	private long treeSize;

	private long blobSize;

	private long tagDeltaCount;

	private long tagSize;


	public long getBlobDeltaCount() {
		return this.blobDeltaCount;
	}

	public long getSizeSum() {
		return this.sizeSum;
	}

	public long getCommitDeltaCount() {
		return this.commitDeltaCount;
	}

	public long getTagDeltaCount() {
		return this.tagDeltaCount;
	}

	public long getBlobCount() {
		return this.blobCount;
	}

	public long getCommitCount() {
		return this.commitCount;
	}

	public long getTotalSize() {
		return this.totalSize;
	}

	public long getTreeSize() {
		return this.treeSize;
	}

	public long getBlobSize() {
		return this.blobSize;
	}

	public long getTagCount() {
		return this.tagCount;
	}

	public long getTreeCount() {
		return this.treeCount;
	}

	public long getTreeDeltaCount() {
		return this.treeDeltaCount;
	}

	public long getTagSize() {
		return this.tagSize;
	}

	/**
	 * Mutable accumulator. Each method returns this so that calls can be chained, and nothing here
	 * is synchronized.
	 */
	public static class CounterSnapshotBuilder {
		private long treeCount;

		private long blobCount;

		private long commitCount;

		private long tagCount;

		private long totalSize;

		private long sizeSum;

		private long blobDeltaCount;

		private long treeDeltaCount;

		private long commitDeltaCount;

		private long treeSize;

		private long blobSize;

		private long tagDeltaCount;

		private long tagSize;

		/**
		 * Maps the type code to one whole-object counter: 3 blob, 2 tree, 1 commit, 4 tag. A code
		 * such as 0 or 5 reaches the default branch and throws, and every counter is left
		 * untouched.
		 */
		public CounterSnapshotBuilder addWholeObject(int type) {
			switch (type) {
				case 3:
					this.blobCount++;
					break;
				case 2:
					this.treeCount++;
					break;
				case 1:
					this.commitCount++;
					break;
				case 4:
					this.tagCount++;
					break;
				default:
					throw new IllegalArgumentException("delta should be a delta to a whole object. "
							+ type + " cannot be a whole object");
			}
			return this;
		}

		/**
		 * Adds the size as given, with no sign check, so a negative value lowers sizeSum.
		 */
		public CounterSnapshotBuilder addSize(long size) {
			this.sizeSum += size;
			return this;
		}

		/**
		 * Bumps the counter by one and takes no size argument; the tree and tag variants do the
		 * same.
		 */
		public CounterSnapshotBuilder incrementBlobSize() {
			this.blobSize++;
			return this;
		}

		public CounterSnapshotBuilder incrementTreeSize() {
			this.treeSize++;
			return this;
		}

		public CounterSnapshotBuilder incrementTagSize() {
			this.tagSize++;
			return this;
		}

		/**
		 * Uses the same type-code mapping as addWholeObject but updates the delta counters, so the
		 * method the caller picks decides whether an object counts as whole or delta.
		 */
		public CounterSnapshotBuilder addDeltaObject(int type) {
			switch (type) {
				case 3:
					blobDeltaCount++;
					break;
				case 2:
					treeDeltaCount++;
					break;
				case 1:
					commitDeltaCount++;
					break;
				case 4:
					tagDeltaCount++;
					break;
				default:
					throw new IllegalArgumentException(type + " cannot be a whole object");
			}
			return this;
		}

		/**
		 * Copies all thirteen builder fields into a new snapshot. The builder keeps its values, so
		 * a later build() returns a snapshot that also includes any additions made since.
		 */
		public CounterSnapshot build() {
			CounterSnapshot counter = new CounterSnapshot();

			CounterSnapshot.setTotalSize(counter, this.totalSize);
			CounterSnapshot.setSizeSum(counter, this.sizeSum);
			CounterSnapshot.setCommitDeltaCount(counter, this.commitDeltaCount);
			CounterSnapshot.setTreeDeltaCount(counter, this.treeDeltaCount);
			CounterSnapshot.setBlobDeltaCount(counter, this.blobDeltaCount);
			CounterSnapshot.setTagDeltaCount(counter, this.tagDeltaCount);
			CounterSnapshot.setTreeSize(counter, this.treeSize);
			CounterSnapshot.setBlobSize(counter, this.blobSize);
			CounterSnapshot.setCommitCount(counter, this.commitCount);
			CounterSnapshot.setTreeCount(counter, this.treeCount);
			CounterSnapshot.setBlobCount(counter, this.blobCount);
			CounterSnapshot.setTagCount(counter, this.tagCount);
			CounterSnapshot.setTagSize(counter, this.tagSize);
			return counter;
		}

		/**
		 * Replaces the value rather than adding to it, so the last call wins: setTotalSize(100)
		 * followed by setTotalSize(40) leaves 40.
		 */
		public CounterSnapshotBuilder setTotalSize(long totalSize) {
			this.totalSize = totalSize;
			return this;
		}

	}

	/**
	 * These setters are public and static so that build() can set fields on the new instance; any
	 * caller can also use them on an existing snapshot.
	 */
	public static void setTotalSize(CounterSnapshot counter, long totalSize) {
		counter.totalSize = totalSize;
	}

	public static void setBlobSize(CounterSnapshot counter, long blobSize) {
		counter.blobSize = blobSize;
	}

	public static void setCommitDeltaCount(CounterSnapshot counter, long commitDeltaCount) {
		counter.commitDeltaCount = commitDeltaCount;
	}

	public static void setTreeCount(CounterSnapshot counter, long treeCount) {
		counter.treeCount = treeCount;
	}

	public static void setCommitCount(CounterSnapshot counter, long commitCount) {
		counter.commitCount = commitCount;
	}

	public static void setTreeSize(CounterSnapshot counter, long treeSize) {
		counter.treeSize = treeSize;
	}

	public static void setBlobCount(CounterSnapshot counter, long blobCount) {
		counter.blobCount = blobCount;
	}

	public static void setSizeSum(CounterSnapshot counter, long sizeSum) {
		counter.sizeSum = sizeSum;
	}

	public static void setTreeDeltaCount(CounterSnapshot counter, long treeDeltaCount) {
		counter.treeDeltaCount = treeDeltaCount;
	}

	public static void setTagCount(CounterSnapshot counter, long tagCount) {
		counter.tagCount = tagCount;
	}

	public static void setTagSize(CounterSnapshot counter, long tagSize) {
		counter.tagSize = tagSize;
	}

	public static void setBlobDeltaCount(CounterSnapshot counter, long blobDeltaCount) {
		counter.blobDeltaCount = blobDeltaCount;
	}

	public static void setTagDeltaCount(CounterSnapshot counter, long tagDeltaCount) {
		counter.tagDeltaCount = tagDeltaCount;
	}


}
