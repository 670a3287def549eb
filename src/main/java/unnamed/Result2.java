/*
 * A closed result hierarchy whose only state is a boolean: SuccessResult carries true,
 * FailureResult and ErrorResult carry false, and ErrorResult also holds a non-null message.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public abstract class Result2 {
    private final boolean value;

    private Result2(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return this.value;
    }

    // Constructor used by the subclasses; the marker argument is ignored.
    public Result2(boolean value, DefaultConstructorMarker marker) {
        this(value);
    }

    public static final class ErrorResult extends Result2 {
        @NotNull
        private final String message;

        public ErrorResult(@NotNull String message) {
            super(false, null);
            this.message = message;
        }
    }

    public static final class FailureResult extends Result2 {
        /**
         * The private constructor leaves this shared INSTANCE as the way to get a FailureResult,
         * and SuccessResult follows the same pattern.
         */
        public static final FailureResult INSTANCE = new FailureResult();

        private FailureResult() {
            super(false, null);
        }
    }

    public static final class SuccessResult extends Result2 {
        public static final SuccessResult INSTANCE = new SuccessResult();

        private SuccessResult() {
            super(true, null);
        }
    }
}
