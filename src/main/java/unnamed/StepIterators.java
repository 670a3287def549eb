/*
 * Wrappers over double, long and int iterators that pass each element through unchanged while
 * keeping an int index that grows by a fixed step per element read. All three classes share the
 * same shape: hasNext defers to the wrapped iterator, the next-value method reads one element and
 * then advances the index, and getIndex reports the current index. The one-argument constructors
 * start the index at 0 with a step of 1, so getIndex then equals the number of elements read so
 * far.
 */
package unnamed;

public final class StepIterators {

    private StepIterators() {
    }

    public static class DoubleStepIterator extends DoubleIterators.DoubleIterator {

        private final DoubleIterators.DoubleIterator iterator;
        private final int step;
        /**
         * Starts at the constructor's index and rises by step after each successful read. For
         * example, a start of 10 and a step of 2 give 12 after one element and 14 after two. Being
         * an int, it wraps on overflow.
         */
        private int index;

        public DoubleStepIterator(DoubleIterators.DoubleIterator iterator) {
            this(0, 1, iterator);
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public int getIndex() {
            return this.index;
        }

        @Override
        public double nextDouble() {
            // The element is read before the index moves, so if the wrapped read throws, the index
            // keeps its old value.
            double val = this.iterator.next();
            this.index += this.step;
            return val;
        }

        public DoubleStepIterator(int index, int step,
                DoubleIterators.DoubleIterator iterator) {
            this.iterator = iterator;
            this.step = step;
            this.index = index;
        }
    }

    public static class LongStepIterator extends DoubleIterators.LongIterator {

        private final DoubleIterators.LongIterator iterator;
        private final int step;
        private int index;

        public LongStepIterator(DoubleIterators.LongIterator iterator) {
            this(0, 1, iterator);
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public int getIndex() {
            return this.index;
        }

        @Override
        public long nextLong() {
            long val = this.iterator.next();
            this.index += this.step;
            return val;
        }

        public LongStepIterator(int index, int step,
                DoubleIterators.LongIterator iterator) {
            this.iterator = iterator;
            this.step = step;
            this.index = index;
        }
    }

    public static class IntStepIterator extends DoubleIterators.IntIterator {

        private final DoubleIterators.IntIterator iterator;
        private final int step;
        private int index;

        public IntStepIterator(DoubleIterators.IntIterator iterator) {
            this(0, 1, iterator);
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public int getIndex() {
            return this.index;
        }

        @Override
        public int nextInt() {
            int val = this.iterator.next();
            this.index += this.step;
            return val;
        }

        public IntStepIterator(int index, int step,
                DoubleIterators.IntIterator iterator) {
            this.iterator = iterator;
            this.step = step;
            this.index = index;
        }
    }
}
