/*
 * Interface that supplies a nullable KotlinType; NullProvider is a shared implementation that
 * always returns null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import org.jetbrains.annotations.Nullable;

public interface NullableProvider {

    @Nullable
    KotlinType get();

    public final class NullProvider implements NullableProvider {

        /**
         * Its constructor is private, so this is the only instance.
         */
        public static final NullProvider INSTANCE = new NullProvider();

        private NullProvider() {
        }

        @Override
        @Nullable
        public KotlinType get() {
            return null;
        }
    }
}
