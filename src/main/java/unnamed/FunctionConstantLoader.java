/*
 * Defines a hook that may derive a keyed user-data entry for a function descriptor from its
 * protobuf form, and provides a shared loader that never yields one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FunctionConstantLoader {
    @Nullable
    Pair<CallableDescriptor.UserDataKey<?>, Object> loadConstant(@NotNull ProtoBuf.Function function, @NotNull FunctionDescriptor functionDescriptor, @NotNull TypeTable typeTable, @NotNull TypeDeserializer typeDeserializer);

    /**
     * Exposes the companion singleton on the interface, so callers reach the shared loader through
     * COMPANION.getNone().
     */
    Companion COMPANION = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        private static final FunctionConstantLoader NONE = new FunctionConstantLoader() {
            @Override
            @Nullable
            public Pair loadConstant(@NotNull ProtoBuf.Function function, @NotNull FunctionDescriptor descriptor, @NotNull TypeTable typeTable, @NotNull TypeDeserializer typeDeserializer) {
                return null;
            }
        };

        private Companion() {
        }

        @NotNull
        public final FunctionConstantLoader getNone() {
            return NONE;
        }
    }
}
