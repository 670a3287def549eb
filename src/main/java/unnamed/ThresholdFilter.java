/*
 * Builds each output word of a bitmap filter from the words of its active inputs, setting a bit
 * when it is set in at least windowSize inputs. writeWords first uses fullCount and partialCount
 * from FilterBase to write runs of all ones or all zeros where the input words cannot change the
 * result. Otherwise it lowers the threshold by fullCount and picks OR, AND or a per-bit threshold.
 * Each input's word is read at the output position minus that input's remainingTime, which lines
 * the inputs up before they are combined.
 */
package unnamed;

import java.util.Arrays;

/**
 * Yields every bit that is set in at least "z" of the input filters,
 * where "z" is defined by {@code windowSize}
 */
public final class ThresholdFilter extends FilterBase {

    private final int windowSize;
    /**
     * Scratch buffer holding one aligned word per active input; it is reused across calls and
     * grown by addThresholdWords.
     */
    private long[] words;
    /**
     * Set by writeWords to activeCount() before addThresholdWords runs, which reads it both for
     * sizing and for how many words to combine.
     */
    private int wordCount;

    /**
     * Stays all zero and is copied over counts to reset it before each thresholdCount.
     */
    private static final int[] BASE_COUNTS = new int[64];
    private final int[] counts = new int[64];

    public ThresholdFilter(int windowSize) {

        this.windowSize = windowSize;
        this.words = new long[16];
        wordCount = 0;

    }

    private void addThresholdWords(int threshold, final WordSink out, int fromWord, int nWords) {
        if(wordCount > words.length)
            words = Arrays.copyOf(words, (wordCount)*2);

        for (int i = 0; i < nWords; i++) {
            int j = 0;
            for (ScheduledTask t : activeInputs()) {
                words[j++] = t.queue.wordAt((i + fromWord) - t.remainingTime());
            }
            out.addWord(thresholdWord(threshold, words, wordCount));
        }
    }

    private static long thresholdOr(int threshold, long[] words, int wordCount) {
        if (words.length == 0)
            return 0;
        // threshold must be at least 1, and writeWords only sends 2 or more here. Traced with
        // threshold 2 on 0110 and 0011, nBitSets[1] becomes 0110 & 0011 = 0010, so only bit 1, the
        // one set in both words, is returned. Descending k keeps one word from counting twice in a
        // pass.
        long[] nBitSets = new long[threshold];
        nBitSets[0] = words[0];
        for (int j = 1; j < wordCount; ++j) {
            long a = words[j];
            // nBitSets[k] holds the bits set in at least k + 1 of the words seen so far
            for (int k = Math.min(threshold - 1, j); k >= 1; --k) {
                nBitSets[k] |= nBitSets[k - 1] & a;
            }
            nBitSets[0] = nBitSets[0] | a;
        }
        return nBitSets[threshold - 1];
    }

    private long thresholdCount(int threshold, long[] words, int wordCount) {
        System.arraycopy(BASE_COUNTS, 0, counts, 0, 64);
        for (int j = 0; j < wordCount; j++) {
            long word = words[j];
            // For word 1010 the lowest bit is 0010, and 0010 - 1 = 0001 has one set bit, so
            // counts[1] is incremented; that bit is then cleared and bit 3 is handled next.
            while (word != 0) {
                long lowest = word & -word; // get the lowest one-bit
                counts[Long.bitCount(lowest - 1)]++; // set corresponding counter
                word ^= lowest; // remove it
            }
        }
        long out = 0;
        for (int k = 0; k < counts.length; ++k) {
            if (counts[k] >= threshold) {
                out |= 1L << k;
            }
        }
        return out;
    }

    private long thresholdWord(final int threshold, long[] words, int wordCount) {

        // dense input uses the OR cascade, sparse input counts bits per position
        if (threshold >= 128) {
            return thresholdCount(threshold, words, wordCount);
        } else {
            int length = 0;
            for (int i = 0; i < wordCount; i++) {
                length += Long.bitCount(words[i]);
            }
            // With 4 words and threshold 2, the OR cascade is used once the words hold 4 or more
            // set bits in total, and per-bit counting is used below that.
            if (length * 2 >= wordCount * threshold) {
                return thresholdOr(threshold, words, wordCount);
            } else {
                return thresholdCount(threshold, words, wordCount);
            }
        }

    }

    private void addOrWords(final WordSink out, int fromWord, int nWords) {
        for (int i = 0; i < nWords; i++) {
            long result = 0;
            for (ScheduledTask t : activeInputs()) {
                result = result | t.queue.wordAt(i + fromWord - t.remainingTime());
            }
            out.addWord(result);
        }
    }

    private void addAndWords(final WordSink out, int fromWord, int nWords) {
        for (int i = 0; i < nWords; i++) {
            // Starts from all ones, the identity for AND.
            long result = ~0L;
            for (ScheduledTask t : activeInputs()) {
                result = result & t.queue.wordAt(i + fromWord - t.remainingTime());
            }
            out.addWord(result);
        }
    }

    @Override
    public void writeWords(final WordSink out, final int fromWord, final int toWord) {
        int nWords = toWord - fromWord;

        // Example with windowSize 3: fullCount 3 writes a run of ones; fullCount 0 with
        // partialCount 2 cannot reach 3 and writes zeros; fullCount 1 with partialCount 2 leaves
        // threshold 2.
        if (fullCount >= windowSize) {
            out.addStreamOfEmptyWords(true, nWords);
        } else if (partialCount + fullCount < windowSize) {
            out.addStreamOfEmptyWords(false, nWords);
        } else {
            // any of the words
            int threshold = windowSize - fullCount;
            if (threshold == 1) {
                addOrWords(out, fromWord, nWords);
                return;
            }
            // if all filters included
            wordCount = activeCount();
            // When the threshold equals the number of active inputs, every input must have the bit
            // set, so AND gives the result directly.
            if (threshold == wordCount) {
                addAndWords(out, fromWord, nWords);
                return;
            } else {
                addThresholdWords(threshold, out, fromWord, nWords);
            }
        }

    }

}
