/*
 * Singleton CharNode whose childrenFor returns the shared EmptyLists.EMPTY list for every
 * character.
 */
package unnamed;

import java.util.List;

public final class EmptyChildren implements CharNode {

    public static final CharNode INSTANCE = new EmptyChildren();

    private EmptyChildren() {

    }

    @Override
    public List<CharNode> childrenFor(char ch) {
        return EmptyLists.EMPTY;
    }
}
