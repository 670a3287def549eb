package unnamed;

import java.io.IOException;

/** A {@link ChainableLogger} that writes the description into an {@link Appendable}, by default a string. */
public class StringDescription extends AbstractDescription {

    private final Appendable out;

    public StringDescription() {
        this(new StringBuilder());
    }

    public StringDescription(Appendable out) {
        this.out = out;
    }

    /** The description of {@code value}, as text. */
    public static String asString(Describable value) {
        return new StringDescription().add(value).toString();
    }

    @Override
    public void appendRaw(String text) {
        try {
            out.append(text);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public void appendChar(char character) {
        try {
            out.append(character);
        } catch (IOException e) {
            throw new RuntimeException("Could not write description", e);
        }
    }

    @Override
    public String toString() {
        return out.toString();
    }
}
