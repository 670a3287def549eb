/*
 * Reads a whole pack index from a stream into memory: a 256-slot fanout table of cumulative object
 * counts, then one byte array per first-byte bucket, then a trailing 20-byte checksum. Lookups by
 * id pick the bucket from the id's first byte and binary-search inside it. Lookups by global
 * position map the position to a bucket through the fanout table, then to an index within that
 * bucket. The entry iterator walks the buckets in order and skips empty ones.
 */
package unnamed;

import org.eclipse.jgit.lib.AnyObjectId;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.ObjectId;

/**
 * Pack index read from a stream. Each fanout bucket keeps its raw 24-byte entries
 * (a 4-byte offset followed by the 20-byte object id) in memory.
 */
public class PackIndexFile extends xt1 {
    /**
     * Size in bytes of the fanout table: 256 big-endian 32-bit counts.
     */
    private static final int BUFFER_SIZE = 1024;
    private final long[] fanout;
    public byte[][] buckets;
    private long objectCount;

    public PackIndexFile(final InputStream fd, byte[] hdr) throws CorruptObjectException, IOException {
        final byte[] fanoutRaw = new byte[BUFFER_SIZE];
        // hdr must be no longer than BUFFER_SIZE. Its bytes, already taken from the stream, form
        // the start of the fanout, and only the remainder is read from fd.
        System.arraycopy(hdr, 0, fanoutRaw, 0, hdr.length);
        IoUtils.readFullyFromStream(fd, fanoutRaw, hdr.length, BUFFER_SIZE - hdr.length);
        fanout = new long[256];
        for (int k = 0; k < fanout.length; k++)
            fanout[k] = ByteUtil.readUInt32(fanoutRaw, k * 4);

        buckets = new byte[fanout.length][];
        for (int k = 0; k < fanout.length; k++) {
            // fanout is cumulative, so a bucket's count is the difference from the previous slot.
            // For example, fanout[4]=10 and fanout[5]=13 give bucket 5 three entries, or 72 bytes.
            long bucketCount = k == 0 ? fanout[k] : fanout[k] - fanout[k - 1];

            if (bucketCount > 0) {
                long bucketSize64 = bucketCount * 24;
                // Rejects sizes near the int limit before the cast, so the array length can never
                // overflow or turn negative.
                if (bucketSize64 > Integer.MAX_VALUE - 8) {
                    throw new IOException(ConfigHolder3.getInstance().packTooLarge);
                }
                buckets[k] = new byte[(int) bucketSize64];
                IoUtils.readFullyFromStream(fd, buckets[k], 0, buckets[k].length);
            }
        }
        // The last cumulative slot equals the total number of objects in the index.
        objectCount = fanout[255];

        // Trailing 20-byte checksum
        byte[] packChecksum = new byte[20];
        checksum = packChecksum;
        IoUtils.readFullyFromStream(fd, packChecksum, 0, packChecksum.length);
    }

    /**
     * @return 0..(fanout.length) inclusive: bucket index
     */
    private int findBucket(long objOffset) {
        // Searching for objOffset+1 finds the first bucket whose cumulative count exceeds the
        // position. For example, with fanout starting [2,2,5] and position 2, the search for 3
        // misses with insertion point 2, and bucket 2 holds entries 2 to 4.
        int res = Arrays.binarySearch(fanout, objOffset + 1);  // binarySearch returns  index of fanout where the offset is found or (-<the index of fanout where the offset is been inserted> - 1) not found
        if (res >= 0) { // found
            long objOffsetFound = fanout[res];
            // Empty buckets repeat a count, and binarySearch may land on any copy. Stepping back
            // picks the first copy, the bucket that actually holds the entry; for example,
            // position 1 in [2,2,5] ends at bucket 0.
            while (res > 0 && objOffsetFound == fanout[res - 1])
                --res;
        } else {
            res = -(res + 1);
        }
        return res;
    }

    /**
     * @return index of objOffset within the bucket
     */
    private int offsetInBucket(long objOffset, int bucketIdx) {
        // Subtracts the entries held by earlier buckets. For example, position 3 in bucket 2 of
        // fanout [2,2,5] is index 1 there.
        return (int) (objOffset - (bucketIdx > 0 ? fanout[bucketIdx - 1] : 0));
    }

    @Override
    public long findOffset(AnyObjectId objectId) {
        int levelOne = objectId.getFirstByte();
        byte[] buk = buckets[levelOne];
        if (buk == null) {
            return -1;
        }
        // high is exclusive. The loop narrows [low, high) and returns -1 once the range is empty.
        int high = buk.length / 24;
        int low = 0;
        do {
            final int mid = (low + high) >>> 1;
            final int cmp = objectId.compareTo(buk, entryOffset(mid));
            if (cmp < 0) {
                high = mid;
            } else if (cmp == 0) {
                // p points at the id, so the 4 offset bytes sit just before it. They are assembled
                // big-endian, and the long cast on the top byte keeps offsets of 2^31 and above
                // positive.
                int p = entryOffset(mid);
                final int oa = buk[p - 4] & 0xff;
                final int ob = buk[p - 3] & 0xff;
                final int oc = buk[p - 2] & 0xff;
                final int od = buk[p - 1] & 0xff;
                return ((long) oa << 24) | (ob << 16) | (oc << 8) | od;
            } else {
                low = mid + 1;
            }
            if (low >= high) {
                return -1;
            }
        }
        while (true);
    }

    @Override
    public ObjectId getObjectId(long nthPosition) {
        int buckIdx = findBucket(nthPosition);
        int idxInBuck = offsetInBucket(nthPosition, buckIdx);
        return ObjectId.fromRaw(buckets[buckIdx], entryOffset(idxInBuck));
    }

    @Override
    public long countLargeOffsets() {
        long cnt = 0;
        for (IndexEntry entry : this) {
            long offset = entry.getOffset();

            // Walks every entry with the iterator and counts offsets at or above
            // Integer.MAX_VALUE.
            if (offset >= Integer.MAX_VALUE) {
                ++cnt;
            }
        }
        return cnt;
    }

    @Override
    public Iterator<IndexEntry> iterator() {
        return new PackIndexEntryIterator();
    }

    @Override
    public long getOffset(long i) {
        int buckIdx = findBucket(i);
        // Multiplying by 24 gives the record start, where the 4-byte offset lies; entryOffset
        // instead skips past it to the id.
        int idxInBuck = offsetInBucket(i, buckIdx) * 24;
        return ByteUtil.readUInt32(buckets[buckIdx], idxInBuck);
    }

    @Override
    public long getObjectCount() {
        return objectCount;
    }

    @Override
    public long findOffsetOrThrow(AnyObjectId objectId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void resolve(Set<ObjectId> matches, AbbreviatedObjectId abbreviatedObjectId, int matchLimit) throws IOException {
        int idx = abbreviatedObjectId.getFirstByte();
        byte[] buk = buckets[idx];
        if (buk == null) {
            return;
        }
        // Binary search finds any entry whose id starts with the prefix. The bucket is sorted, so
        // all matches are contiguous: the code steps back to the first match, then collects
        // forward.
        final int lastIdx = buk.length / 24;
        int high = lastIdx;
        int low = 0;
        do {
            final int mid = (low + high) >>> 1;
            final int cmp = abbreviatedObjectId.prefixCompare(buk, entryOffset(mid));
            if (cmp < 0) {
                high = mid;
            } else if (cmp == 0) {
                int zz = mid;
                // move back to the first matching entry in buk
                while (zz > 0 && abbreviatedObjectId.prefixCompare(buk, entryOffset(zz - 1)) == 0) {
                    zz--;
                }
                // find all match in buk
                while (zz < lastIdx && abbreviatedObjectId.prefixCompare(buk, entryOffset(zz)) == 0) {
                    matches.add(ObjectId.fromRaw(buk, entryOffset(zz)));
                    // Stops once the set holds more than matchLimit ids, counting any ids already
                    // in it. The outer break then ends the search after this single run of
                    // matches.
                    if (matches.size() > matchLimit) {
                        break;
                    }
                    zz++;
                }
                break;
            } else {
                low = mid + 1;
            }
        } while (low < high);
    }

    private static int entryOffset(int cnt) {
        // Maps a record index to the position of its id, skipping the 4-byte offset. For example,
        // cnt 2 gives 52.
        return cnt * 24 + 4;
    }

    @Override
    public boolean isInMemory() {
        return false;
    }

    /**
     * bucket and offset name the next record to read; offset is a byte position inside
     * buckets[bucket].
     */
    public class PackIndexEntryIterator extends IndexEntryIterator {
        public int offset;
        public int bucket;

        private PackIndexEntryIterator() {
            super();
        }

        @Override
        public IndexEntry createEntry() {
            return new IndexEntry() {
                @Override
                public void fill() {
                    // next has already advanced offset by 24, so offset - 20 is the id of the
                    // record just returned, at its start plus 4.
                    id.setFromBytes(buckets[PackIndexEntryIterator.this.bucket], PackIndexEntryIterator.this.offset - 20);
                }
            };
        }

        @Override
        public IndexEntry next() {
            // Moves past null buckets and exhausted ones, resetting offset to 0 for each new
            // bucket.
            while (bucket < buckets.length && (buckets[bucket] == null || offset >= buckets[bucket].length)) {
                offset = 0;
                ++bucket;
            }
            if (bucket >= buckets.length) {
                throw new NoSuchElementException();
            }
            // The record's first 4 bytes are its pack offset. The inherited returnedCount tracks
            // how many entries have been handed out.
            entry.offset = ByteUtil.readUInt32(buckets[bucket], offset);
            offset += 24;
            returnedCount += 1;
            return entry;
        }
    }
}
