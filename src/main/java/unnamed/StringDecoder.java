package unnamed;

/**
 * The app's string-hiding helper. The hidden strings were erased to "" in this source, so each call
 * form returns its argument as it is: nothing is decoded.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }

    public static String decodeString(String value) {
        return value;
    }

    public static String unscramble(String value) {
        return value;
    }

    public static String parseHexFormatStringToDecode(String value) {
        return value;
    }
}
