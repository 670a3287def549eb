/*
 * Pairs a byte array with a starting offset, both fixed at construction.
 */
package unnamed;

public final class DataSlice {
    public final byte[] data;
    public final int offset;

    public DataSlice(byte[] data, int offset) {
        this.data = data;
        this.offset = offset;
    }
}
