/*
 * Iterable collection of annotation descriptors that can be looked up by qualified name. The
 * Companion hands out a shared EMPTY instance or wraps a non-empty list in WrappedList. The
 * helpers give default implementations: containsAny is defined through findType, and findFirstType
 * finds a match by a linear scan of the iterator.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TypeSet extends Iterable<AnnotationDescriptor>, KMappedMarker {

    boolean isEmpty();

    @Nullable
    AnnotationDescriptor findType(@NotNull FqName fqName);

    @NotNull
    public static final Companion COMPANION = Companion.$$INSTANCE;

    boolean containsType(@NotNull FqName fqName);

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();

        @NotNull
        private static final TypeSet EMPTY = new TypeSet() {

            @Override
            @Nullable
            public AnnotationDescriptor findType(@NotNull FqName fqName) {
                return null;
            }

            @Override
            public boolean isEmpty() {
                return true;
            }

            @Override
            @NotNull
            public String toString() {
                return "EMPTY";
            }

            @Override
            public boolean containsType(@NotNull FqName fqName) {
                return TypeSetHelpers.containsAny(this, fqName);
            }

            @Override
            @NotNull
            public Iterator<AnnotationDescriptor> iterator() {
                return CollectionsKt.<AnnotationDescriptor>emptyList().iterator();
            }
        };

        private Companion() {
        }

        @NotNull
        public final TypeSet getEmpty() {
            return EMPTY;
        }

        @NotNull
        public final TypeSet create(@NotNull List<? extends AnnotationDescriptor> types) {
            // Any empty list yields the same EMPTY instance rather than a new wrapper, while a
            // non-empty list is wrapped in WrappedList.
            return types.isEmpty() ? EMPTY : new WrappedList(types);
        }
    }

    public static final class TypeSetHelpers {
        public static final boolean containsAny(TypeSet $this, @NotNull FqName fqName) {
            // A null result from findType means absent, so this is true only when findType finds a
            // match.
            return $this.findType(fqName) != null;
        }

        @Nullable
        public static final AnnotationDescriptor findFirstType(TypeSet $this, @NotNull FqName fqName) {
            // Returns the first descriptor in iteration order whose FqName equals the argument.
            // For example, with names A, B, A, a lookup for A returns the first A.
            AnnotationDescriptor next = null;
            Iterator<AnnotationDescriptor> $this$firstOrNull$iv = $this.iterator();
            while (true) {
                if (!$this$firstOrNull$iv.hasNext()) {
                    // The variable is reset here so that an exhausted scan returns null rather
                    // than the last descriptor it examined.
                    next = null;
                    break;
                }
                next = $this$firstOrNull$iv.next();
                AnnotationDescriptor it = (AnnotationDescriptor) next;
                // Intrinsics.areEqual compares for equality without failing on null, so a
                // descriptor with a null FqName is simply treated as not matching.
                if (Intrinsics.areEqual(it.getFqName(), fqName)) {
                    break;
                }
            }
            return next;
        }
    }
}
