/*
 * Stateless shared creator that builds a SpliteratorCombiner.SpliteratorWrapper from the two
 * source spliterators, joiner, characteristics and size estimate it is handed.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class SpliteratorFactoryImpl implements SpliteratorCombiner.CombinerFactory.SpliteratorCreator {

    public static final SpliteratorFactoryImpl INSTANCE = new SpliteratorFactoryImpl();

    @Override
    public final Spliterator createSpliterator(Spliterator left,
                                               Spliterator right,
                                               Function joiner, int characteristics, long sizeEstimate) {

        // Passes the arguments through unchanged and in the same order.
        return new SpliteratorCombiner.SpliteratorWrapper<>(left, right, joiner, characteristics, sizeEstimate);
    }
}
