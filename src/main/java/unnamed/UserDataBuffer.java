package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

/** Collects the bytes of one unit of a given start code type, from its start code up to the next. */
public final class UserDataBuffer {
    private final int targetType;
    private boolean isFilling;
    private boolean isCompleted;

    /** The unit's bytes, after a three-byte start code prefix. */
    public byte[] data;
    public int length;

    public UserDataBuffer(int targetType, int initialCapacity) {
        this.targetType = targetType;
        data = new byte[3 + initialCapacity];
        data[2] = 1;
    }

    public void reset() {
        isFilling = false;
        isCompleted = false;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    /** Starts filling when the start code is of the target type. */
    public void onStartCode(int type) {
        Assertions.checkState(!isFilling);
        isFilling = type == targetType;
        if (isFilling) {
            length = 3;
            isCompleted = false;
        }
    }

    public void append(byte[] source, int offset, int limit) {
        if (!isFilling) {
            return;
        }
        int readLength = limit - offset;
        if (data.length < length + readLength) {
            data = Arrays.copyOf(data, (length + readLength) * 2);
        }
        System.arraycopy(source, offset, data, length, readLength);
        length += readLength;
    }

    /**
     * Ends the unit, dropping the last discardPadding bytes (those of the next start code read with
     * it). Returns whether a unit of the target type was being filled.
     */
    public boolean endUnit(int discardPadding) {
        if (!isFilling) {
            return false;
        }
        length -= discardPadding;
        isFilling = false;
        isCompleted = true;
        return true;
    }
}
