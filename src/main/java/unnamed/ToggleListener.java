/*
 * Callback for an on/off state change, plus a helper that merges two listeners into one that calls
 * the first and then the second with the same value.
 */
package unnamed;

public interface ToggleListener {
    void onToggled(boolean enabled);

    class ToggleListeners {
        public static ToggleListener combine(final ToggleListener first, final ToggleListener second) {
            return new ToggleListener() {
                @Override
                public void onToggled(boolean isEnabled) {
                    // If first throws, second is not called for that change.
                    first.onToggled(isEnabled);
                    second.onToggled(isEnabled);
                }
            };
        }

        private ToggleListeners() {
        }
    }
}
