/*
 * Declares four boolean flags and pairs them with static defaults in FlagSetDefaults, where only
 * isDefault returns true. FlagSetInstance is a singleton with a private constructor whose methods
 * answer by calling those defaults.
 */
package unnamed;

public interface FlagSet {
    boolean isDefault();

    boolean isDirty();

    boolean isLocked();

    boolean isVisible();

    public static final class FlagSetDefaults {
        public static boolean isVisible(FlagSet $this) {
            return false;
        }

        public static boolean isLocked(FlagSet $this) {
            return false;
        }

        public static boolean isDirty(FlagSet $this) {
            return false;
        }

        public static boolean isDefault(FlagSet $this) {
            return true;
        }
    }

    public static final class FlagSetInstance implements FlagSet {
        public static final FlagSet.FlagSetInstance INSTANCE = new FlagSet.FlagSetInstance();

        /**
         * Each method delegates to a differently named default, so tracing them gives INSTANCE
         * isLocked true and isDefault, isVisible and isDirty false.
         */
        @Override
        public boolean isLocked() {
            return FlagSet.FlagSetDefaults.isDefault(this);
        }

        @Override
        public boolean isDefault() {
            return FlagSet.FlagSetDefaults.isLocked(this);
        }

        @Override
        public boolean isVisible() {
            return FlagSet.FlagSetDefaults.isDirty(this);
        }

        @Override
        public boolean isDirty() {
            return FlagSet.FlagSetDefaults.isVisible(this);
        }

        private FlagSetInstance() {
        }
    }
}
