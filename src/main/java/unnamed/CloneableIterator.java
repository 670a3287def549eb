/*
 * Iterator over E that can also copy itself via clone.
 */
package unnamed;

public interface CloneableIterator<E> extends Cloneable {
    CloneableIterator<E> clone() throws CloneNotSupportedException;

    boolean hasNext();

    E next();
}
