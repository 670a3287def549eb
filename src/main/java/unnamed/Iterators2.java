/*
 * Three abstract bases for lazily computed iterators over double, long and int values, sharing one
 * protocol. A subclass implements computeNext to set nextValue and hasNextValue. hasNext computes
 * the first element once, and each next call returns the buffered value and then computes the
 * following element in advance.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Iterators2 {
    private Iterators2() {}

    public static abstract class DoubleIteratorBase
            extends DoubleIterators.DoubleIterator {
        /**
         * Set after the first computeNext, so later hasNext calls reuse the buffered result
         * instead of advancing.
         */
        public boolean computed;
        public double nextValue;
        public boolean hasNextValue;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!this.computed) {
                this.computeNext();
                this.computed = true;
            }
            return this.hasNextValue;
        }

        @Override
        public double nextDouble() {
            if (!this.computed) {
                this.hasNext();
            }
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            double next = this.nextValue;
            // Because computeNext runs one element ahead, a source of 1 and 2 behaves like this:
            // the first call returns 1 and buffers 2, the second returns 2 and finds the end, and
            // a third call throws NoSuchElementException.
            this.computeNext();
            return next;
        }
    }

    /**
     * Same protocol as DoubleIteratorBase, for long values.
     */
    public static abstract class LongIteratorBase
            extends DoubleIterators.LongIterator {
        public boolean computed;
        public long nextValue;
        public boolean hasNextValue;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!this.computed) {
                this.computeNext();
                this.computed = true;
            }
            return this.hasNextValue;
        }

        @Override
        public long nextLong() {
            if (!this.computed) {
                this.hasNext();
            }
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            long next = this.nextValue;
            this.computeNext();
            return next;
        }
    }

    /**
     * Same protocol as DoubleIteratorBase, for int values.
     */
    public static abstract class IteratorBase
            extends DoubleIterators.IntIterator {
        public boolean computed;
        public int nextValue;
        public boolean hasNextValue;

        public abstract void computeNext();

        @Override
        public boolean hasNext() {
            if (!this.computed) {
                this.computeNext();
                this.computed = true;
            }
            return this.hasNextValue;
        }

        @Override
        public int nextInt() {
            if (!this.computed) {
                this.hasNext();
            }
            if (!this.hasNextValue) {
                throw new NoSuchElementException();
            }
            int next = this.nextValue;
            this.computeNext();
            return next;
        }
    }
}
