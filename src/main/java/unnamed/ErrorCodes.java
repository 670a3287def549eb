/*
 * Holds numeric error codes and a set of text constants shared across the program. Each text is
 * decoded once, when the class is initialised.
 */
package unnamed;

public class ErrorCodes {

    public static final int CODE_MINUS_500 = -500;

    /**
     * The numeric codes are compile-time constants, so their values are inlined into callers,
     * which must be recompiled if a code changes.
     */
    public static final int CODE_701 = 701;

    public static final int CODE_507 = 507;

    public static final int CODE_506 = 506;

    public static final int CODE_503 = 503;

    public static final int CODE_515 = 515;

    /**
     * These texts come from a method call, so they are not compile-time constants. They are not
     * inlined into callers and cannot serve as switch case labels.
     */
    public static final String TEXT_01 = StringDecoder.decode("");
    public static final String TEXT_02 = StringDecoder.decode("");
    public static final String TEXT_03 = StringDecoder.decode("");
    public static final String TEXT_04 = StringDecoder.decode("");
    public static final String TEXT_05 = StringDecoder.decode("");
    public static final String TEXT_06 = StringDecoder.decode("");
    public static final String TEXT_07 = StringDecoder.decode("");
    public static final String TEXT_08 = StringDecoder.decode("");
    public static final String TEXT_09 = StringDecoder.decode("");
    public static final String TEXT_10 = StringDecoder.decode("");
    public static final String TEXT_11 = StringDecoder.decode("");
    public static final String TEXT_12 = StringDecoder.decode("");
    public static final String TEXT_13 = StringDecoder.decode("");
    public static final String TEXT_14 = StringDecoder.decode("");
    public static final String TEXT_15 = StringDecoder.decode("");
    public static final String TEXT_16 = StringDecoder.decode("");
    public static final String TEXT_17 = StringDecoder.decode("");
    public static final String TEXT_18 = StringDecoder.decode("");
    public static final String TEXT_19 = StringDecoder.decode("");
    public static final String TEXT_20 = StringDecoder.decode("");
    public static final String TEXT_21 = StringDecoder.decode("");
    public static final String TEXT_22 = StringDecoder.decode("");
    public static final String TEXT_23 = StringDecoder.decode("");
}
