/*
 * A stateless Function singleton that casts its argument to Spliterator.OfLong, passes it to
 * LongSpliterators.checkSpliterator and returns the same object. An argument of another type
 * throws ClassCastException.
 */
package unnamed;

import java.util.Spliterator;
import java.util.function.Function;

public final class LongSpliteratorFunction implements Function {
    public static final LongSpliteratorFunction INSTANCE = new LongSpliteratorFunction();

    @Override
    public final Object apply(Object object) {
        Spliterator.OfLong spliterator = (Spliterator.OfLong)object;
        LongSpliterators.checkSpliterator(spliterator);
        return spliterator;
    }
}
