package unnamed;

/** A byte buffer read from a position up to a limit. */
public final class ParsableBuffer {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public byte[] getData() {
        return data;
    }

    public int getLimit() {
        return limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    /** Makes the buffer hold {@code limit} bytes from position 0, growing its array if needed. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    /** Copies the next {@code length} bytes into {@code target} and moves past them. */
    public void readFully(byte[] target, int offset, int length) {
        if (length > limit - position) {
            throw new IndexOutOfBoundsException(length + " bytes asked, " + (limit - position) + " left");
        }
        System.arraycopy(data, position, target, offset, length);
        position += length;
    }
}
