package unnamed;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A function of several bitmaps that is updated as each input moves between a run of zeros, a run of
 * ones and literal words: fullCount inputs are in a run of ones, partialCount at literal words.
 */
public abstract class FilterBase {
    public ScheduledTask[] inputs = new ScheduledTask[0];
    public int fullCount;
    public int partialCount;
    private boolean[] ones = new boolean[0];
    private final BitSet literals = new BitSet();

    /** Makes room for that many inputs. */
    public void resize(int size) {
        inputs = Arrays.copyOf(inputs, size);
        ones = Arrays.copyOf(ones, size);
        literals.clear(size, Math.max(size, literals.length()));
    }

    /** Writes the function's words for the word range [fromWord, toWord). */
    public abstract void writeWords(WordSink out, int fromWord, int toWord);

    /** The inputs that are at literal words. */
    public Iterable<ScheduledTask> activeInputs() {
        return () -> new Iterator<ScheduledTask>() {
            private int next = literals.nextSetBit(0);

            @Override
            public boolean hasNext() {
                return next >= 0;
            }

            @Override
            public ScheduledTask next() {
                if (next < 0) {
                    throw new NoSuchElementException();
                }
                ScheduledTask task = inputs[next];
                next = literals.nextSetBit(next + 1);
                return task;
            }
        };
    }

    public int activeCount() {
        return literals.cardinality();
    }

    /** Input i is in a run of zeros. */
    public void onDefault(int i) {
        if (ones[i]) {
            ones[i] = false;
            fullCount--;
        } else {
            clearLiteral(i);
        }
    }

    /** Input i is at literal words. */
    public void onCount(int i) {
        if (!literals.get(i)) {
            literals.set(i);
            partialCount++;
            if (ones[i]) {
                ones[i] = false;
                fullCount--;
            }
        }
    }

    /** Input i is in a run of ones. */
    public void onFlag(int i) {
        if (!ones[i]) {
            clearLiteral(i);
            ones[i] = true;
            fullCount++;
        }
    }

    private void clearLiteral(int i) {
        if (literals.get(i)) {
            literals.clear(i);
            partialCount--;
        }
    }
}
