/*
 * Callback contract with four notifications: request, result, failure and completion. Each takes
 * objects from elsewhere in the program. Empty is a do-nothing implementation for callers that
 * need no notifications.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdInteractionListener {
    void onRequest(@NotNull TargetProvider factory);

    void onResult(@NotNull TargetProvider factory, @Nullable ClassDescriptor descriptor, @NotNull AbstractSimpleType type);

    void onFailure(@NotNull AdError2 error);

    void onComplete(@NotNull AbstractSimpleType kotlinReflectType, @NotNull AbstractSimpleType stringType,
                    @NotNull AbstractSimpleType javaType, @NotNull ClassDescriptor javaClass);

    /**
     * Stateless no-op implementation. The private constructor makes INSTANCE the only instance, so
     * callers reuse it instead of allocating one.
     */
    final class Empty implements AdInteractionListener {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public void onRequest(@NotNull TargetProvider factory) {

        }

        @Override
        public void onResult(@NotNull TargetProvider factory, @Nullable ClassDescriptor descriptor, @NotNull AbstractSimpleType type) {

        }

        @Override
        public void onFailure(@NotNull AdError2 error) {

        }

        @Override
        public void onComplete(@NotNull AbstractSimpleType kotlinReflectType, @NotNull AbstractSimpleType stringType, @NotNull AbstractSimpleType javaType, @NotNull ClassDescriptor javaClass) {

        }
    }
}
