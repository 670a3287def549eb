package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** The Alipay sign-in link comes URL-encoded from the account service. */
public class AuthUrlDecoder {

    public static String decode(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return encoded;
        }
    }
}
