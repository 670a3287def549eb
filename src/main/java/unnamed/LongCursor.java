/*
 * Declares the operations of a cursor over long values: stepping, seeking, resetting, cloning,
 * sizing and limiting.
 */
package unnamed;

public interface LongCursor {
    long getPosition();

    boolean next();

    LongCursor clone() throws CloneNotSupportedException;

    long size();

    long valueAt(int i);

    void seek(long position);

    void reset();

    int getIndex();

    boolean isValid();

    void setLimit(long limit);
}
