/*
 * Abstract character-matching node that hands back its child list only for characters its
 * subclass's matches test accepts, and otherwise an empty list.
 */
package unnamed;

import java.util.List;

public abstract class CharBranch implements CharNode {
    /**
     * Stays null until setChildren runs, so a matching character before then makes childrenFor
     * return null.
     */
    private List<CharNode> children = null;
    private final boolean negated;

    public CharBranch(boolean negated) {
        this.negated = negated;
    }

    @Override
    public List<CharNode> childrenFor(char c) {
        return this.matches(c) ? this.children : EmptyLists.EMPTY;
    }

    public boolean isNegated() {
        return this.negated;
    }

    public abstract boolean matches(char c);

    public final void setChildren(List<CharNode> children) {
        if (this.children != null) {
            throw new IllegalStateException(MessageBundle.getInstance().alreadySet);
        }
        this.children = children;
    }
}
