/*
 * Process-wide singleton holding one int, which starts at 0 and can only be set to positive
 * values.
 */
package unnamed;

public class ValueHolder3 {
    private volatile static ValueHolder3 INSTANCE;
    private int value;

    private ValueHolder3() {
    }

    public static ValueHolder3 getInstance() {
        // Double-checked locking; the volatile field makes the fully constructed instance visible
        // to threads that skip the lock.
        if (INSTANCE == null) {
            synchronized (ValueHolder3.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ValueHolder3();
                }
            }
        }
        return INSTANCE;
    }

    public int getValue() {
        return value;
    }

    /**
     * Stores the value; non-positive values are ignored.
     */
    public void setValue(int i) {
        if (i <= 0) {
            return;
        }
        this.value = i;
    }
}
