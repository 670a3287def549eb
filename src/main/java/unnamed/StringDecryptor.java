package unnamed;

/**
 * A form of the app's string-hiding helper (see {@link StringDecoder}): the hidden strings were erased
 * to "" in this source, so the call returns its argument as it is: nothing is decoded.
 */
public final class StringDecryptor {

    private StringDecryptor() {
    }

    public static String decrypt(String value) {
        return value;
    }
}
