/*
 * Groups shared constants into nested interfaces: small int flags, plus three sets of strings
 * computed when each interface is initialized by calling StringDecoder.decode. Every field is
 * implicitly public static final. The int flags are compile-time constants, so callers such as
 * AnyDiffFilter.include copy their values in directly.
 */
package unnamed;

public interface TreeFilterConstants {

    // @formatter:off
    interface FlagValues {
        /**
         * When the walk's tree count equals ONE, AnyDiffFilter.include returns true without
         * comparing any modes or ids, since there is no second tree to differ from.
         */
        int ONE = 1;
        int THREE = 3;
        int TWO = 2;
        int FOUR = 4;
    }
    // @formatter:on

    // @formatter:off
    interface TextValues {
        /**
         * Because decode is a method call, these fields are not compile-time constants. All
         * twenty-five are computed together the first time any TextValues field is read, and an
         * exception thrown by decode then surfaces as an ExceptionInInitializerError.
         */
        String TEXT_01 = StringDecoder.decode("");
        String TEXT_02 = StringDecoder.decode("");
        String TEXT_03 = StringDecoder.decode("");
        String TEXT_04 = StringDecoder.decode("");
        String TEXT_05 = StringDecoder.decode("");
        String TEXT_06 = StringDecoder.decode("");
        String TEXT_07 = StringDecoder.decode("");
        String TEXT_08 = StringDecoder.decode("");
        String TEXT_09 = StringDecoder.decode("");
        String TEXT_10 = StringDecoder.decode("");
        String TEXT_11 = StringDecoder.decode("");
        String TEXT_12 = StringDecoder.decode("");
        String TEXT_13 = StringDecoder.decode("");
        String TEXT_14 = StringDecoder.decode("");
        String TEXT_15 = StringDecoder.decode("");
        String TEXT_16 = StringDecoder.decode("");
        String TEXT_17 = StringDecoder.decode("");
        String TEXT_18 = StringDecoder.decode("");
        String TEXT_19 = StringDecoder.decode("");
        String TEXT_20 = StringDecoder.decode("");
        String TEXT_21 = StringDecoder.decode("");
        String TEXT_22 = StringDecoder.decode("");
        String TEXT_23 = StringDecoder.decode("");
        String TEXT_24 = StringDecoder.decode("");
        String TEXT_25 = StringDecoder.decode("");
    }
    // @formatter:on

    // @formatter:off
    interface LabelValues {
        /**
         * These are initialized as a group in the same way as TextValues, but separately, on first
         * access to any LabelValues field.
         */
        String LABEL_01 = StringDecoder.decode("");
        String LABEL_02 = StringDecoder.decode("");
        String LABEL_03 = StringDecoder.decode("");
        String LABEL_04 = StringDecoder.decode("");
        String LABEL_05 = StringDecoder.decode("");
        String LABEL_06 = StringDecoder.decode("");
        String LABEL_07 = StringDecoder.decode("");
        String LABEL_08 = StringDecoder.decode("");
        String LABEL_09 = StringDecoder.decode("");
        String LABEL_10 = StringDecoder.decode("");
    }
    // @formatter:on

    interface NameValues {
        // @formatter:off
        String NAME_01 = StringDecoder.decode("");
        // @formatter:on
        String NAME_02 = StringDecoder.decode("");
        // @formatter:off
        String NAME_03 = StringDecoder.decode("");
    }

}
