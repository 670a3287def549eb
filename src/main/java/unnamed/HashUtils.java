package unnamed;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Helpers that compute digests of strings and files.
 */
public class HashUtils {
   
    
    private static byte[] digestBytes(byte[] _fileContents) {

        try {

            java.security.MessageDigest var_digestor = java.security.MessageDigest.getInstance(StringDecoder.decode(""));

            var_digestor.update(_fileContents);

            return var_digestor.digest();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    
    private static String hashText(final String data, final String hashAlgorithm) {

        if (data == null || "".equals(data.trim())) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }

        String algorithm;

        if (hashAlgorithm == null || "".equals(hashAlgorithm.trim())) {
            algorithm = StringDecoder.decode("");
        } else {
            algorithm = hashAlgorithm;
        }

        try {

            final MessageDigest messageDigest = MessageDigest.getInstance(algorithm);

            messageDigest.update(data.getBytes(StandardCharsets.UTF_8));
            return toHexString(messageDigest.digest());

        } catch (final NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] readFileBytes(File _file) {
        byte[] _fileContents = new byte[(int) _file.length()];

        FileInputStream _fileInputStream;
        try {
            _fileInputStream = new FileInputStream(_file);

            try {
                _fileInputStream.read(_fileContents);
            } catch (IOException eIO) {
                eIO.printStackTrace();
            }
        } catch (FileNotFoundException eFile) {
            eFile.printStackTrace();
            _fileContents = null;
        }

        return _fileContents;
    }
    
    private static String digestHex(byte[] _fileContents) {
        final char var_hexCode[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        try {
            java.security.MessageDigest var_digestor = java.security.MessageDigest.getInstance(StringDecoder.decode(""));
            var_digestor.update(_fileContents);
            final byte var_inBytes[] = var_digestor.digest();

            final StringBuilder var_strOut = new StringBuilder(var_inBytes.length * 2);

            for (byte var_byteOn : var_inBytes) {
                var_strOut.append(var_hexCode[(var_byteOn >>> 4) & 0xF]);
                var_strOut.append(var_hexCode[var_byteOn & 0xF]);
            }

            return var_strOut.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String toHexString(final byte[] in) {

        final StringBuilder hexString = new StringBuilder();

        for (final byte b : in) {

            String s = Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3);

            hexString.append(s);

        }

        return hexString.toString();

    }

    /**
     * Hashes a file and returns the value as a Base64 string.
     *
     * @param _file to hash.
     * @return string containing the Base64 hash of the file.
     */
    public static String hashFileBase64(File _file) {
        byte var_bytes[] = readFileBytes(_file);
        return Base64.encodeToString(digestBytes(var_bytes), Base64.DEFAULT);
    }

    /**
     * Hashes a file and returns the value as a Hex string.
     *
     * @param _file to hash.
     * @return string containing the hexadecimal hash of the file.
     */
    public static String hashFileHex(File _file) {
        return digestHex(readFileBytes(_file));
    }
    
    /**
     * Hashes the provided input.
     *
     * @param data to hash
     * @return Hexadecimal string representation of the digest of the provided data.
     */
    public static String hashStringHex(final String data) {
        return hashText(data, StringDecoder.decode(""));
    }
    
    
    /**
     * Hashes the provided input.
     *
     * @param data to hash
     * @return Hexadecimal string representation of the digest of the provided data.
     */
    public static String hashString(final String data) {
        return hashText(data, StringDecoder.decode(""));
    }

	
}
