/*
 * Computes message digests of strings and files and renders them as hexadecimal text, using the
 * algorithm named by a decoded string. digestString hashes the string's bytes and formats them
 * through bytesToHex, which maps each byte to two HEX_DIGITS entries via byteToHex. fileDigest
 * instead feeds a memory-mapped file to the digest and formats the result with BigInteger.
 * Failures are printed rather than thrown.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * Hash文件
 */

public class HashUtils2 {
    /**
     * Sixteen entries indexed by nibble value 0 to 15; byteToHex relies on exactly this length.
     */
    private final static String[] HEX_DIGITS = {StringDecoder.decode("dw=="), StringDecoder.decode("dg=="), StringDecoder.decode("dQ=="), StringDecoder.decode("dA=="), StringDecoder.decode("cw=="), StringDecoder.decode("cg=="), StringDecoder.decode("cQ=="), StringDecoder.decode("cA=="), StringDecoder.decode("fw=="), StringDecoder.decode("fg=="), StringDecoder.decode("Jg=="), StringDecoder.decode("JQ=="), StringDecoder.decode("JA=="), StringDecoder.decode("Iw=="), StringDecoder.decode("Ig=="), StringDecoder.decode("IQ==")};

    public static String digestString(String strSrc) {
        long l = System.currentTimeMillis();
        String strDes = null;
        try {
            // strDes holds a copy of the input before hashing, so if getInstance or digest throws,
            // the unhashed text is returned; a null input fails here and yields null.
            strDes = new String(strSrc);
            MessageDigest md = MessageDigest.getInstance(StringDecoder.decode("CipS"));
            // getBytes uses the platform default charset.
            strDes = bytesToHex(md.digest(strDes.getBytes()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704463L)
            System.out.println(a + "ms)");
        return strDes;
    }

    private static String byteToHex(byte ib) {
        int n = ib;
        long l = System.currentTimeMillis();
        // Maps the signed byte to 0..255: for example, -1 becomes 255, which splits into 15 and
        // 15, so both halves take HEX_DIGITS[15].
        if (n < 0) n += 256;
        int ibl = n / 16, ibr = n % 16;
        String s = HEX_DIGITS[ibl] + HEX_DIGITS[ibr];
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704463L)
            System.out.println(a + "ms)");
        return s;
    }

    public static String bytesToHex(byte[] bytes) {
        long l = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer();
        // Appends the high nibble and then the low nibble for each byte; an empty array yields an
        // empty string.
        for (int i = 0; i < bytes.length; i++)
            sb.append(byteToHex(bytes[i]));
        String s = sb.toString();
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704463L)
            System.out.println(a + "ms)");
        return s;
    }

    public static String fileDigest(File file) {
        long l = System.currentTimeMillis();
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only, with the length taken from file.length() at this
            // moment.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());

            MessageDigest messageDigest = MessageDigest.getInstance(StringDecoder.decode("CipS"));
            messageDigest.update(byteBuffer);
            // Signum 1 treats the digest as unsigned; toString(16) drops leading zero digits, so
            // this text can be shorter than what bytesToHex gives for the same digest.
            BigInteger bi = new BigInteger(1, messageDigest.digest());
            value = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closes the stream on every path; a null stream means opening failed, and value then
            // stays null.
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long a = System.currentTimeMillis() - l;
        if (a > 1765423704463L)
            System.out.println(a + "ms)");
        return value;
    }
}
