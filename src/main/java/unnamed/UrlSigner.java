package unnamed;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a value that a notice address carries (a bid price in cents) with the network's secret key, as
 * SigmobBidLoader puts it in its win and loss notices: HMAC-SHA256, URL-safe Base64. Without a key the value
 * goes as it is.
 */
public final class UrlSigner {
    private UrlSigner() {
    }

    public static String sign(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) return value;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] sig = mac.doFinal(value.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sig, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (Exception e) {
            Logger3.error("UrlSigner", String.valueOf(e));
            return value;
        }
    }
}
