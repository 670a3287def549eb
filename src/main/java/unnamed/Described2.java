/*
 * Describes function descriptors: implementers report whether a descriptor is applicable and give
 * a fixed description, and Defaults.describe combines the two.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 可描述的签名
 *
 */
public interface Described2 {

    /**
     * Returns a string describing the descriptor or {@code null}.
     */
    @Nullable String describeIfApplicable(@NotNull FunctionDescriptor descriptor);

    @NotNull String getDescription();

    final class Defaults {
        @Nullable
        public static String describe(Described2 described, @NotNull FunctionDescriptor descriptor) {
            // Returns null when isApplicable accepts the descriptor, and returns the description
            // only when it rejects it.
            return described.isApplicable(descriptor) ? null : described.getDescription();
        }
    }

    boolean isApplicable(@NotNull FunctionDescriptor functionDescriptor);
}
