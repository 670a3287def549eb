/*
 * Defines one filtering step over simple types collected for a source element. An implementation
 * gets the current element, the collected items, a function that gives direct items for any
 * element, and a callback for skipped items, and returns the kept items. The nested pass-through
 * variant is a stateless singleton.
 */
package unnamed;

import kotlin.Unit;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface CollectionFilter {
    public static final class PassThroughFilter implements CollectionFilter {
        public static final CollectionFilter.PassThroughFilter INSTANCE = new CollectionFilter.PassThroughFilter();

        private PassThroughFilter() {
        }

        @Override
        @NotNull
        public Collection<AbstractSimpleType> filter(@NotNull SourceElement2 current, @NotNull Collection<? extends AbstractSimpleType> collected, @NotNull Function1<? super SourceElement2, ? extends Iterable<? extends AbstractSimpleType>> direct, @NotNull Function1<? super AbstractSimpleType, Unit> onSkip) {
            // Returns the same collection object with a cast and never calls direct or onSkip, so
            // no item is reported as skipped.
            return (Collection<AbstractSimpleType>)collected;
        }
    }

    @NotNull
    Collection<AbstractSimpleType> filter(@NotNull SourceElement2 current, @NotNull Collection<? extends AbstractSimpleType> collected, @NotNull Function1<? super SourceElement2, ? extends Iterable<? extends AbstractSimpleType>> direct, @NotNull Function1<? super AbstractSimpleType, Unit> onSkip);
}
