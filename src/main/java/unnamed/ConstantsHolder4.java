/*
 * Holds named int and String constants grouped into nested interfaces, with no methods or logic.
 * The int fields are compile-time constants that javac copies into every class that reads them, so
 * a changed value reaches callers only after they are recompiled. Every String field except
 * FileSeparator comes from a StringDecoder.decode call that runs when its own interface is
 * initialized, on first read of such a field. Values repeat across groups, and inside a group only
 * NetworkStateFlags repeats one, so an int alone does not tell which group it came from.
 */
package unnamed;

import java.io.File;

/**
 * A class that implements ConstantsHolder4 can use its top-level fields unqualified and reach
 * groups as, for example, MessageCodes.CODE_1. Interface fields are implicitly public static final
 * and nested interfaces implicitly static, so those written modifiers change nothing.
 */
public interface ConstantsHolder4 {
    /**
     * Computed when ConstantsHolder4 itself is initialized; an exception from decode shows up as
     * ExceptionInInitializerError on first access and as NoClassDefFoundError on every later one.
     */
    public static final String EmptyString = StringDecoder.decode("");
    /**
     * Built by a separate decode call from EmptyString, so compare the two with equals rather than
     * ==, since two calls need not return the same object.
     */
    public static final String EmptyStringAlt = StringDecoder.decode("");
    /**
     * File.separator is fixed for the life of the JVM: "/" on Unix-like systems and "\\" on
     * Windows, so paths joined with it differ by platform.
     */
    public static final String FileSeparator = File.separator;

    /**
     * Reading either field initializes this nested interface apart from ConstantsHolder4 and runs
     * both decode calls in declaration order.
     */
    public static interface LineSeparatorSet {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
    }

    /**
     * Suffixes do not follow values: CODE_2 is 3 and CODE_3 is 2, so compare by value, not by name
     * order. ConstantGroup0, ConstantGroup3, NumericFlagSet and MonitorStates repeat this exact
     * mapping.
     */
    public static interface MessageCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
    }

    public static interface ActionLinks {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
    }

    /**
     * Here each suffix equals its value, unlike MessageCodes; BinaryFlags holds the same pair.
     */
    public static interface ConstantGroup1 {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
    }

    public static interface ConstantGroup0 {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
    }

    /**
     * PhaseStates and SingleFlag also hold a single constant equal to 1, so the three cannot be
     * told apart as ints.
     */
    public static interface ConstantGroup2 {
        public static final int CODE_1 = 1;
    }

    public static interface ConstantGroup3 {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
    }

    /**
     * Seven values, 1 to 6 plus 9, with 7 and 8 unused; a bounds check of 1..7 would reject CODE_5
     * and accept the unused 7.
     */
    public static interface KnownExtensionSet {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 9;
        public static final int CODE_6 = 4;
        public static final int CODE_7 = 5;
    }

    /**
     * Six values, 1, 2, 3, 4, 8 and 12, not contiguous: an array indexed directly by them needs
     * length 13, not 6.
     */
    public static interface ExtensionCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 12;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 4;
        public static final int CODE_6 = 8;
    }

    /**
     * Matches KnownExtensionSet name for name except that CODE_5 is 12 instead of 9.
     */
    public static interface DataLimitCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 12;
        public static final int CODE_6 = 4;
        public static final int CODE_7 = 5;
    }

    /**
     * Values 1 to 4 and 8 to 10, with 5, 6 and 7 unused; CODE_2 (10) is the largest.
     */
    public static interface TimeThresholdCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 10;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 8;
        public static final int CODE_6 = 4;
        public static final int CODE_7 = 9;
    }

    /**
     * Values 1, 2 and 4 each occupy a different bit, so OR-ing them never collides: CODE_1 |
     * CODE_3 gives 3. CoreStateCodes holds the same mapping.
     */
    public static interface IOModes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 4;
        public static final int CODE_3 = 2;
    }

    /**
     * CODE_6 (9) equals CODE_1 | CODE_5 and CODE_2 (12) equals CODE_3 | CODE_5, so an & test
     * against a single-bit member also succeeds for those combined values.
     */
    public static interface PersistStates {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 12;
        public static final int CODE_3 = 4;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 8;
        public static final int CODE_6 = 9;
    }

    public static interface OperatingSystemDefines {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 5;
        @Deprecated
        public static final int CODE_4 = -1;
        public static final int CODE_5 = 3;
        public static final int CODE_6 = 2;
        public static final int CODE_7 = 4;
    }

    /**
     * Values 1, 2, 4, 5, 8, 9 and 12, with gaps; CODE_5 (12) is the largest and CODE_2 is 9.
     */
    public static interface ProgramMenuCommands {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 9;
        public static final int CODE_3 = 4;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 12;
        public static final int CODE_6 = 5;
        public static final int CODE_7 = 8;
    }

    /**
     * Three values, 1, 8 and 6, again not in suffix order.
     */
    public static interface TextRenderFlags {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 8;
        public static final int CODE_3 = 6;
    }

    public static interface CoreStateCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 4;
        public static final int CODE_3 = 2;
    }

    /**
     * Covers 1 through 7 without gaps, as CredentialFlags (same mapping) and TransferFlags do;
     * TransferFlags swaps which names hold 6 and 7.
     */
    public static interface LayoutFlags {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 7;
        public static final int CODE_6 = 4;
        public static final int CODE_7 = 5;
    }

    /**
     * Not compile-time constants, so these cannot serve as switch case labels; reading any one
     * initializes all four.
     */
    public static interface StringKeys {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
        public static final String TEXT_3 = StringDecoder.decode("");
        public static final String TEXT_4 = StringDecoder.decode("");
    }

    /**
     * Three decoded strings, created together the first time any of them is read.
     */
    public static interface EncodingStringSet {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
        public static final String TEXT_3 = StringDecoder.decode("");
    }

    /**
     * Values 1 to 4 in the mapping 1, 3, 2, 4, repeated by LoggerSeverityNumbers,
     * NumericFormatCodes and DefaultValueSet.
     */
    public static interface AlignmentModes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
        public static final int CODE_4 = 4;
    }

    /**
     * The one group that starts at 0: a zero-initialized int field already equals CODE_1, which
     * can hide a value that was never set.
     */
    public static interface EncodingOptions {
        public static final int CODE_1 = 0;
        public static final int CODE_2 = 1;
    }

    /**
     * Values 1, 3, 4, 5, 6 and 8, with 2 and 7 unused.
     */
    public static interface WindowDimensions {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 8;
        public static final int CODE_3 = 4;
        public static final int CODE_4 = 3;
        public static final int CODE_5 = 5;
        public static final int CODE_6 = 6;
    }

    public static interface PhaseStates {
        public static final int CODE_1 = 1;
    }

    public static interface SingleFlag {
        public static final int CODE_1 = 1;
    }

    public static interface LoggerSeverityNumbers {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
        public static final int CODE_4 = 4;
    }

    public static interface CredentialFlags {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 7;
        public static final int CODE_6 = 4;
        public static final int CODE_7 = 5;
    }

    public static interface NumericFormatCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
        public static final int CODE_4 = 4;
    }

    /**
     * Values 1 to 6 in the mapping shared by AudioMediaCodes, ResourceFlags and ExtendedFlags.
     */
    public static interface DigitalSignalCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 4;
        public static final int CODE_6 = 5;
    }

    public static interface DefaultValueSet {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
        public static final int CODE_4 = 4;
    }

    /**
     * Twelve distinct values from 1 to 13 with 8 unused; CODE_4 (13) is the largest and CODE_2 is
     * 12.
     */
    public static interface CookieOperationCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 12;
        public static final int CODE_3 = 6;
        public static final int CODE_4 = 13;
        public static final int CODE_5 = 11;
        public static final int CODE_6 = 3;
        public static final int CODE_7 = 2;
        public static final int CODE_8 = 7;
        public static final int CODE_9 = 4;
        public static final int CODE_10 = 5;
        public static final int CODE_11 = 9;
        public static final int CODE_12 = 10;
    }

    public static interface NumericFlagSet {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
    }

    public static interface TransferFlags {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 7;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 6;
        public static final int CODE_6 = 4;
        public static final int CODE_7 = 5;
    }

    public static interface AudioMediaCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 4;
        public static final int CODE_6 = 5;
    }

    public static interface ResourceFlags {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 4;
        public static final int CODE_6 = 5;
    }

    public static interface ExtendedFlags {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 6;
        public static final int CODE_3 = 3;
        public static final int CODE_4 = 2;
        public static final int CODE_5 = 4;
        public static final int CODE_6 = 5;
    }

    public static interface MonitorStates {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
    }

    public static interface BinaryFlags {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
    }

    /**
     * Covers 1 through 5 without gaps; only CODE_1, CODE_4 and CODE_5 equal their suffixes.
     */
    public static interface SizeLimitCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 3;
        public static final int CODE_3 = 2;
        public static final int CODE_4 = 4;
        public static final int CODE_5 = 5;
    }

    /**
     * CODE_3 and the deprecated CODE_10 both equal 5, so an equality test against either matches
     * both, and one switch cannot list both as case labels. CODE_6 and CODE_11 are deprecated too.
     */
    public static interface NetworkStateFlags {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 10;
        public static final int CODE_3 = 5;
        public static final int CODE_4 = 11;
        public static final int CODE_5 = 9;
        @Deprecated
        public static final int CODE_6 = 3;
        public static final int CODE_7 = 2;
        public static final int CODE_8 = 6;
        public static final int CODE_9 = 4;
        @Deprecated
        public static final int CODE_10 = 5;
        @Deprecated
        public static final int CODE_11 = 7;
        public static final int CODE_12 = 8;
    }

    /**
     * Fifteen distinct values starting at 2, not 1; they span 2 to 18 with 16 and 17 unused, and
     * CODE_9 and CODE_11 are deprecated.
     */
    public static interface InternalFlags {
        public static final int CODE_1 = 2;
        public static final int CODE_2 = 12;
        public static final int CODE_3 = 6;
        public static final int CODE_4 = 15;
        public static final int CODE_5 = 14;
        public static final int CODE_6 = 18;
        public static final int CODE_7 = 13;
        public static final int CODE_8 = 11;
        @Deprecated
        public static final int CODE_9 = 9;
        public static final int CODE_10 = 3;
        @Deprecated
        public static final int CODE_11 = 7;
        public static final int CODE_12 = 4;
        public static final int CODE_13 = 5;
        public static final int CODE_14 = 8;
        public static final int CODE_15 = 10;
    }

    /**
     * Nineteen distinct values between 1 and 29, with CODE_12 the largest; a table indexed by them
     * needs length 30, or a map.
     */
    public static interface InternalTypeCodes {
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 16;
        public static final int CODE_3 = 7;
        public static final int CODE_4 = 21;
        public static final int CODE_5 = 20;
        public static final int CODE_6 = 26;
        public static final int CODE_7 = 25;
        public static final int CODE_8 = 23;
        public static final int CODE_9 = 17;
        public static final int CODE_10 = 15;
        public static final int CODE_11 = 27;
        public static final int CODE_12 = 29;
        public static final int CODE_13 = 4;
        public static final int CODE_14 = 2;
        public static final int CODE_15 = 22;
        public static final int CODE_16 = 5;
        public static final int CODE_17 = 6;
        public static final int CODE_18 = 8;
        public static final int CODE_19 = 12;
    }

    /**
     * Twelve distinct values starting at 3 (CODE_1), with 14 through 21 unused between CODE_2 (13)
     * and CODE_3 (22).
     */
    public static interface CacheStateCodes {
        public static final int CODE_1 = 3;
        public static final int CODE_2 = 13;
        public static final int CODE_3 = 22;
        public static final int CODE_4 = 23;
        public static final int CODE_5 = 12;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 5;
        public static final int CODE_8 = 9;
        public static final int CODE_9 = 7;
        public static final int CODE_10 = 8;
        public static final int CODE_11 = 10;
        public static final int CODE_12 = 11;
    }

    /**
     * Despite the Enum suffix this is an interface of 27 String fields, not a Java enum: there is
     * no values(), ordinal or switch support, and members are compared with equals. TEXT_3 is
     * deprecated.
     */
    public static interface TimeyyMMddHHmmssSSSEnum {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
        @Deprecated
        public static final String TEXT_3 = StringDecoder.decode("");
        public static final String TEXT_4 = StringDecoder.decode("");
        public static final String TEXT_5 = StringDecoder.decode("");
        public static final String TEXT_6 = StringDecoder.decode("");
        public static final String TEXT_7 = StringDecoder.decode("");
        public static final String TEXT_8 = StringDecoder.decode("");
        public static final String TEXT_9 = StringDecoder.decode("");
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
        public static final String TEXT_24 = StringDecoder.decode("");
        public static final String TEXT_25 = StringDecoder.decode("");
        public static final String TEXT_26 = StringDecoder.decode("");
        public static final String TEXT_27 = StringDecoder.decode("");
    }

    /**
     * Two decoded strings, initialized together on first read of either; TextPair follows the same
     * pattern.
     */
    public static interface YesNoPair {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
    }

    public static interface TextPair {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
    }

    /**
     * Reading any of these eighteen strings runs all eighteen decode calls in order, so one
     * failing call makes the whole group unusable for the rest of the run.
     */
    public static interface TimeFormatStrings {
        public static final String TEXT_1 = StringDecoder.decode("");
        public static final String TEXT_2 = StringDecoder.decode("");
        public static final String TEXT_3 = StringDecoder.decode("");
        public static final String TEXT_4 = StringDecoder.decode("");
        public static final String TEXT_5 = StringDecoder.decode("");
        public static final String TEXT_6 = StringDecoder.decode("");
        public static final String TEXT_7 = StringDecoder.decode("");
        public static final String TEXT_8 = StringDecoder.decode("");
        public static final String TEXT_9 = StringDecoder.decode("");
        public static final String TEXT_10 = StringDecoder.decode("");
        public static final String TEXT_11 = StringDecoder.decode("");
        public static final String TEXT_12 = StringDecoder.decode("");
        public static final String TEXT_13 = StringDecoder.decode("");
        public static final String TEXT_14 = StringDecoder.decode("");
        public static final String TEXT_15 = StringDecoder.decode("");
        public static final String TEXT_16 = StringDecoder.decode("");
        public static final String TEXT_17 = StringDecoder.decode("");
        public static final String TEXT_18 = StringDecoder.decode("");
    }
}
