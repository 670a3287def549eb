/*
 * Finds the APK Signing Block in an APK file and returns its ID-value entries as strings.
 * readSigningBlock opens the file and calls findSigningBlock. That method searches backward from
 * the end of the file for the ZIP end-of-central-directory record, follows its central directory
 * offset, and reads the 24-byte footer and the whole block just before the central directory.
 * parsePairs then walks the length-prefixed entries that sit between the block's leading size
 * field and its footer. Any failure while locating or parsing yields an empty map, and a value
 * that fails to convert is skipped.
 */
package app.bridge.Pgl;

import android.text.TextUtils;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ApkSigningBlockReader {

    /**
     * Signals a malformed block: a central directory offset below 32, or an entry length that is
     * out of range or runs past the end of the data.
     */
    public static final class ApkSigningException extends Exception {
        public ApkSigningException(String message) {
            super(message);
        }
    }

    /**
     * Holder for the block buffer and its file offset. The constructor accepts only a ByteBuffer
     * and a Long and casts them to A and B, so it fits Pair<ByteBuffer, Long> only.
     */
    public static final class Pair<A, B> {

        private final A first;
        private final B second;

        private Pair(ByteBuffer buffer, Long offset) {
            this.first = (A) buffer;
            this.second = (B) offset;
        }

        public static Pair of(ByteBuffer buffer, Long offset) {
            return new Pair<>(buffer, offset);
        }

        public final A getFirst() {
            return this.first;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (Pair.class != obj.getClass()) {
                return false;
            }
            Pair pair = (Pair) obj;
            A a = this.first;
            if (a == null) {
                if (pair.first != null) {
                    return false;
                }
            } else if (!a.equals(pair.first)) {
                return false;
            }
            B b = this.second;
            if (b == null) {
                if (pair.second != null) {
                    return false;
                }
            } else if (!b.equals(pair.second)) {
                return false;
            }
            return true;
        }

        /**
         * Computes (h1 + 31) * 31 + h2, with 0 for a null field; for example, hashes 1 and 2 give
         * 32 * 31 + 2 = 994.
         */
        @Override
        public final int hashCode() {
            A a = this.first;
            int secondHash = 0;
            int hashCode = a == null ? 0 : a.hashCode();
            B b = this.second;
            if (b != null) {
                secondHash = b.hashCode();
            }
            return ((hashCode + 31) * 31) + secondHash;
        }
    }

    /**
     * Returns null for a null or empty path. Otherwise returns a map from entry ID to the entry's
     * bytes decoded as a String, which is empty when the file can't be read or has no block.
     */
    public static HashMap readSigningBlock(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        HashMap hashMap = new HashMap();
        RandomAccessFile randomAccessFile = null;
        try {
            randomAccessFile = new RandomAccessFile(path, (String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{103}));
            // findSigningBlock returns null when the file has an end record but no valid block;
            // getFirst then throws, and the catch below returns the empty map.
            Pair<ByteBuffer, Long> signingBlock = findSigningBlock(randomAccessFile.getChannel());
            for (Map.Entry entry : (Set<Map.Entry>) parsePairs(signingBlock.getFirst()).entrySet()) {
                // 0x7109871a is the APK signature scheme v2 block, which is skipped
                if (!(entry == null || entry.getKey() == null || ((Integer) entry.getKey()).intValue() == 1896449818)) {
                    try {
                        ByteBuffer byteBuffer = (ByteBuffer) entry.getValue();
                        // The value is a slice of the heap buffer allocated in findSigningBlock.
                        // Adding arrayOffset to its position and limit therefore marks exactly the
                        // value's bytes in the shared backing array.
                        byte[] array = byteBuffer.array();
                        int arrayOffset = byteBuffer.arrayOffset();
                        // new String(byte[]) decodes with the platform default charset, and a
                        // later duplicate ID overwrites an earlier one.
                        hashMap.put((Integer) entry.getKey(), new String(Arrays.copyOfRange(array, arrayOffset + byteBuffer.position(), arrayOffset + byteBuffer.limit())));
                    } catch (Throwable e) {
                    }
                }
            }
        } catch (Throwable e) {
            // On any failure the file is closed quietly and the map is returned, empty, because
            // parsing finishes before any value is added.
            try {
                if (randomAccessFile != null) {
                    randomAccessFile.close();
                }
            } catch (Throwable closeError) {
            }
            return hashMap;
        }
        try {
            randomAccessFile.close();
        } catch (Throwable e) {
        }
        return hashMap;
    }

    /**
     * Returns the whole block, including both size fields and the footer, together with its file
     * offset. Returns null when an end record is found but no valid block precedes the central
     * directory. Throws IOException when the file is under 22 bytes or no end record matches.
     */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel fileChannel) throws IOException, ApkSigningException {
        int commentLength;
        ByteBuffer commentLengthBuffer;
        ByteBuffer centralDirOffsetBuffer;
        long size = fileChannel.size();
        if (size >= 22) {
            // The end record is 22 bytes long and may be followed by a comment of up to 65535
            // bytes. Candidate comment lengths are tried from 0 upward; for example, a 1000-byte
            // file with no comment has its record at offset 978.
            long maxEocdOffset = size - 22;
            long maxCommentLength = Math.min(maxEocdOffset, 65535L);
            int candidateLength = 0;
            while (true) {
                long candidate = (long) candidateLength;
                if (candidate <= maxCommentLength) {
                    long eocdOffset = maxEocdOffset - candidate;
                    ByteBuffer magicBuffer = ByteBuffer.allocate(4);
                    fileChannel.position(eocdOffset);
                    fileChannel.read(magicBuffer);
                    magicBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // End of central directory record signature
                    if (magicBuffer.getInt(0) == 101010256) {
                        commentLengthBuffer = ByteBuffer.allocate(2);
                        fileChannel.position(eocdOffset + 20);
                        fileChannel.read(commentLengthBuffer);
                        commentLengthBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        // The comment length is stored at record offset 20. getShort is signed, so
                        // a stored length above 32767 reads as negative and never matches a
                        // candidate.
                        commentLength = commentLengthBuffer.getShort(0);
                        // Requiring the stored length to equal the candidate rejects the signature
                        // bytes when they appear by chance inside a comment.
                        if (commentLength == candidateLength) {
                            centralDirOffsetBuffer = ByteBuffer.allocate(4);
                            centralDirOffsetBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            // size - commentLength - 6 equals the record offset plus 16, which is
                            // where the 4-byte central directory offset is stored.
                            fileChannel.position((fileChannel.size() - commentLength) - 6);
                            fileChannel.read(centralDirOffsetBuffer);
                            // getInt is signed, so an offset of 2^31 or more becomes negative and
                            // fails the check below.
                            long centralDirOffset = (long) centralDirOffsetBuffer.getInt(0);
                            if (centralDirOffset < 32) {
                                throw new ApkSigningException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{42}));
                            }
                            // The footer occupies the 24 bytes just before the central directory:
                            // an 8-byte block size followed by the 16-byte magic.
                            fileChannel.position(centralDirOffset - 24);
                            ByteBuffer footer = ByteBuffer.allocate(24);
                            fileChannel.read(footer);
                            footer.order(ByteOrder.LITTLE_ENDIAN);
                            // "APK Sig Block 42" magic
                            if (footer.getLong(8) == 2334950737559900225L && footer.getLong(16) == 3617552046287187010L) {
                                long blockSize = footer.getLong(0);
                                // The size must cover at least the 24-byte footer. It must also
                                // stay at or below 2147483639 so that adding 8 still fits an int.
                                if (blockSize >= footer.capacity() && blockSize <= 2147483639) {
                                    // The total adds the leading 8-byte copy of the size. For
                                    // example, size 4096 with the central directory at 10000 gives
                                    // a 4104-byte block starting at 5896.
                                    int totalSize = (int) (blockSize + 8);
                                    long blockOffset = centralDirOffset - ((long) totalSize);
                                    if (blockOffset >= 0) {
                                        fileChannel.position(blockOffset);
                                        ByteBuffer block = ByteBuffer.allocate(totalSize);
                                        fileChannel.read(block);
                                        block.order(ByteOrder.LITTLE_ENDIAN);
                                        // The leading size field must match the footer's copy.
                                        if (block.getLong(0) == blockSize) {
                                            return Pair.of(block, Long.valueOf(blockOffset));
                                        }
                                    }
                                }
                            }
                            // After the first end record whose comment length matches, any failure
                            // returns null; no further candidates are tried.
                            return null;
                        }
                    }
                    candidateLength++;
                } else {
                    // No end record was found within the last 65557 bytes of the file.
                    throw new IOException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
                }
            }
        } else {
            throw new IOException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[0]));
        }
    }

    /**
     * Expects a little-endian buffer holding a whole block, as findSigningBlock returns it. Each
     * entry is an 8-byte length, a 4-byte ID and length - 4 value bytes. Entries are returned in
     * file order; a repeated ID replaces the earlier value but keeps its first position.
     */
    public static LinkedHashMap parsePairs(ByteBuffer byteBuffer) throws ApkSigningException {
        ByteBuffer pairs;
        if (byteBuffer.order() == ByteOrder.LITTLE_ENDIAN) {
            int pairsEnd = byteBuffer.capacity() - 24;
            // Requires a capacity of at least 32 bytes (the 8-byte size plus the 24-byte footer);
            // anything shorter is rejected.
            if (pairsEnd >= 8) {
                byteBuffer.capacity();
                if (pairsEnd > byteBuffer.capacity()) {
                    throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{39}));
                }
                // The caller's position and limit are saved so they can be restored after slicing,
                // on both the normal and the error path.
                int limit = byteBuffer.limit();
                int position = byteBuffer.position();
                try {
                    ((Buffer) byteBuffer).position(0);
                    ((Buffer) byteBuffer).limit(pairsEnd);
                    ((Buffer) byteBuffer).position(8);
                    // The slice shares content with the input and covers bytes 8 up to capacity -
                    // 24, excluding both size fields' surroundings and the footer.
                    pairs = byteBuffer.slice();
                    pairs.order(byteBuffer.order());
                    ((Buffer) byteBuffer).position(0);
                    ((Buffer) byteBuffer).limit(limit);
                    ((Buffer) byteBuffer).position(position);
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    while (pairs.hasRemaining()) {
                        if (pairs.remaining() >= 8) {
                            long pairLength = pairs.getLong();
                            // The length counts the ID and the value, so it must be at least 4 to
                            // hold the ID.
                            if (pairLength < 4 || pairLength > 2147483647L) {
                                throw new ApkSigningException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{36}));
                            }
                            int length = (int) pairLength;
                            int nextPosition = pairs.position() + length;
                            // A length that runs past the remaining bytes means the entry is
                            // truncated.
                            if (length > pairs.remaining()) {
                                throw new ApkSigningException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{113}));
                            }
                            int id = pairs.getInt();
                            int valueLength = length - 4;
                            if (valueLength >= 0) {
                                int pairsLimit = pairs.limit();
                                int valueStart = pairs.position();
                                int valueEnd = valueLength + valueStart;
                                // Catches int overflow, where valueEnd wraps below valueStart, and
                                // values that extend beyond the current limit.
                                if (valueEnd < valueStart || valueEnd > pairsLimit) {
                                    throw new BufferUnderflowException();
                                }
                                ((Buffer) pairs).limit(valueEnd);
                                try {
                                    // The value slice shares the block's backing array, and
                                    // readSigningBlock depends on that when it reads the value
                                    // through array().
                                    ByteBuffer value = pairs.slice();
                                    value.order(pairs.order());
                                    ((Buffer) pairs).position(valueEnd);
                                    ((Buffer) pairs).limit(pairsLimit);
                                    // After the value is stored, the position moves to
                                    // nextPosition, which equals valueEnd because the length
                                    // already includes the ID.
                                    linkedHashMap.put(Integer.valueOf(id), value);
                                    ((Buffer) pairs).position(nextPosition);
                                } catch (Throwable valueError) {
                                    ((Buffer) pairs).limit(pairsLimit);
                                    // The outer limit is restored before rethrowing so the pairs
                                    // buffer is left consistent.
                                    throw valueError;
                                }
                            } else {
                                throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{118}));
                            }
                        } else {
                            // Fewer than 8 remaining bytes cannot hold a length field.
                            throw new ApkSigningException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{36}));
                        }
                    }
                    return linkedHashMap;
                } catch (Throwable e) {
                    ((Buffer) byteBuffer).position(0);
                    ((Buffer) byteBuffer).limit(limit);
                    ((Buffer) byteBuffer).position(position);
                    throw e;
                }
            } else {
                throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{113}));
            }
        } else {
            // A buffer in any byte order other than little-endian is rejected.
            throw new IllegalArgumentException((String) com.volcengine.mobsecBiz.matrix.pgla.a(16777217, 0, 0L, "", new byte[]{33}));
        }
    }
}
