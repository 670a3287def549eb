package unnamed;

import com.google.protobuf.StringValue;

/** Wraps a text as the protobuf StringValue the bid requests carry (an empty value for null). */
public final class StringValueUtil {
    private StringValueUtil() {
    }

    public static StringValue of(String value) {
        return StringValue.of(value == null ? "" : value);
    }

    public static StringValue wrap(String value) {
        return of(value);
    }
}
