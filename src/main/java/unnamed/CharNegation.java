/*
 * A single-character test that accepts every character except the stored literal; toString reports
 * only whether the inherited negation flag is set.
 */
package unnamed;

public final class CharNegation extends CharBranch {

    private final char literal;

    public CharNegation(char literal, boolean isNegative) {
        super(isNegative);
        this.literal = literal;
    }

    @Override
    public String toString() {
        return isNegated() ? "*" : "?";
    }

    @Override
    public final boolean matches(char c) {
        return c != literal;
    }
}
