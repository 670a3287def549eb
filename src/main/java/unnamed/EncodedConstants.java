/*
 * Declares thirteen public String constants, each set by passing a literal to StringDecoder.decode
 * during static initialization of the class.
 */
package unnamed;

/**
 * 字符串常量
 * 由 {@link StringDecoder} 在类加载时解码得到的字符串常量集合。
 */
public class EncodedConstants {
    /**
     * Decoding runs once, in declaration order, when the class is first initialized; an exception
     * from decode would surface as ExceptionInInitializerError and leave the class unusable.
     */
    public static final String ConstantOne = StringDecoder.decode("");

    public static final String ConstantTwo = StringDecoder.decode("");

    public static final String ConstantThree = StringDecoder.decode("");

    public static final String ConstantFour = StringDecoder.decode("");

    public static final String ConstantFive = StringDecoder.decode("");

    public static final String ConstantSix = StringDecoder.decode("");

    public static final String ConstantSeven = StringDecoder.decode("");

    public static final String ConstantEight = StringDecoder.decode("");

    public static final String ConstantNine = StringDecoder.decode("");

    public static final String ConstantTen = StringDecoder.decode("");

    public static final String ConstantEleven = StringDecoder.decode("");

    public static final String ConstantTwelve = StringDecoder.decode("");

    public static final String ConstantThirteen = StringDecoder.decode("");
}
