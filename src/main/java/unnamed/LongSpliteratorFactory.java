/*
 * A stateless singleton SpliteratorCreator that builds a SpliteratorCombiner.LongSpliterator from
 * two spliterators, a function, characteristics and a size estimate.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class LongSpliteratorFactory implements SpliteratorCombiner.CombinerFactory.SpliteratorCreator {
   public static final LongSpliteratorFactory INSTANCE = new LongSpliteratorFactory();

   @Override
   public final Spliterator create(Spliterator first, Spliterator second, Function function, int characteristics, long estimatedSize) {
      // The first spliterator is cast to Spliterator.OfLong, so any other kind throws
      // ClassCastException here.
      return new SpliteratorCombiner.LongSpliterator<>((Spliterator.OfLong)first, second, function, characteristics, estimatedSize);
   }
}
