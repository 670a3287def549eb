package unnamed;

/**
 * A kin of {@link StringDecoder}: the hidden strings were erased to "", so it returns its argument as
 * it is; nothing is decoded.
 */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String value) {
        return value;
    }
}
