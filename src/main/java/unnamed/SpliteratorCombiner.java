package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.LongConsumer;

/** Spliterators that map each element of one spliterator to a spliterator and run through them all. */
public final class SpliteratorCombiner {
    private SpliteratorCombiner() {
    }

    /** Makes the flattening spliterators. */
    public static final class CombinerFactory {
        private CombinerFactory() {
        }

        /** Makes a flattening spliterator; an implementation gives one of the two forms. */
        public interface SpliteratorCreator {
            default Spliterator create(Spliterator prefix, Spliterator from, Function function, int characteristics, long estimatedSize) {
                return createSpliterator(prefix, from, function, characteristics, estimatedSize);
            }

            default Spliterator createSpliterator(Spliterator prefix, Spliterator from, Function function, int characteristics, long estimatedSize) {
                return create(prefix, from, function, characteristics, estimatedSize);
            }
        }
    }

    /** Runs through prefix, then through the spliterator that function gives for each element of from. */
    public static class SpliteratorWrapper<InT, OutT> implements Spliterator<OutT> {
        public Spliterator<OutT> prefix;
        public final Spliterator<InT> from;
        public final Function<? super InT, ? extends Spliterator<OutT>> function;
        public final int characteristics;
        public long estimatedSize;

        public SpliteratorWrapper(Spliterator<OutT> prefix, Spliterator<InT> from,
                                  Function<? super InT, ? extends Spliterator<OutT>> function,
                                  int characteristics, long estimatedSize) {
            this.prefix = prefix;
            this.from = from;
            this.function = function;
            this.characteristics = characteristics;
            this.estimatedSize = estimatedSize;
        }

        @Override
        public boolean tryAdvance(Consumer<? super OutT> action) {
            while (true) {
                if (prefix != null && prefix.tryAdvance(action)) {
                    if (estimatedSize != Long.MAX_VALUE) {
                        estimatedSize--;
                    }
                    return true;
                }
                prefix = null;
                if (!from.tryAdvance(element -> prefix = function.apply(element))) {
                    return false;
                }
            }
        }

        @Override
        public Spliterator<OutT> trySplit() {
            return null;
        }

        @Override
        public long estimateSize() {
            return prefix == null ? estimatedSize : Math.max(estimatedSize, prefix.estimateSize());
        }

        @Override
        public int characteristics() {
            return characteristics;
        }
    }

    /** The same over spliterators of longs. */
    public static final class LongSpliterator<InT> extends SpliteratorWrapper<InT, Long> implements Spliterator.OfLong {
        public LongSpliterator(Spliterator.OfLong prefix, Spliterator<InT> from,
                               Function<? super InT, ? extends Spliterator<Long>> function,
                               int characteristics, long estimatedSize) {
            super(prefix, from, function, characteristics, estimatedSize);
        }

        @Override
        public boolean tryAdvance(LongConsumer action) {
            return tryAdvance((Consumer<? super Long>) action::accept);
        }

        @Override
        public Spliterator.OfLong trySplit() {
            return null;
        }
    }
}
