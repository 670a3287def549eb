/*
 * Holds one long and one int that the constructor sets and the setters can change. No equals or
 * hashCode is defined, so instances compare by identity.
 */
package unnamed;

public class LongIntHolder {
    private long longValue;
    private int intValue;

    public LongIntHolder(long aLongValue, int aIntValue) {
        longValue = aLongValue;
        intValue = aIntValue;
    }

    public int getIntValue() {
        return intValue;
    }

    public void setIntValue(int anIntValue) {
        intValue = anIntValue;
    }

    public long getLongValue() {
        return longValue;
    }

    public void setLongValue(long aLongValue) {
        longValue = aLongValue;
    }
}
