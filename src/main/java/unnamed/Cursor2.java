package unnamed;

/**
 * A cursor that can be moved over a sequence of positions.
 */
public interface Cursor2 {

    /**
     * Moves the cursor.
     */
    void move(int offset);

    int getPosition();

    boolean hasNext();

    void rewind();

    boolean isValid();
}
