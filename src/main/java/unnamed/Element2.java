package unnamed;

/** A node of a tree that knows its parent (null at the root). */
public interface Element2 {
    Element2 getParent();
}
