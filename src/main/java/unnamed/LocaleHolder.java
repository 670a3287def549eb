package unnamed;

/**
 * A form of the app's string-hiding helper (see {@link StringDecoder}): the hidden strings were erased
 * to "" in this source, so the call returns its argument as it is: nothing is decoded.
 */
public final class LocaleHolder {

    private LocaleHolder() {
    }

    public static String getString(String value) {
        return value;
    }
}
