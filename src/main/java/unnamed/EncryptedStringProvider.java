/*
 * Supplies a request source whose name and key are decoded through StringDecoder on every call;
 * resolveUrl passes the key, that name and the caller's tData to DeviceInfo.buildToken and returns
 * the token as the URL. Each method prints its elapsed time when it passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

public class EncryptedStringProvider extends AdRequestBase {
    @Override
    public String getSourceName() {
        long start = System.currentTimeMillis();
        final String result = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698885L) System.out.println(elapsed + "");
        return result;
    }

    @Override
    public String resolveUrl(String tData) {
        long start = System.currentTimeMillis();
        final String result = DeviceInfo.buildToken(resolveKey(), getSourceName(), tData);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698885L) System.out.println(elapsed + "");
        return result;
    }

    public EncryptedStringProvider(Context context) {
        super(context);
    }

    // The key depends on whether the risk policy level is 0.
    private String resolveKey() {
        long start = System.currentTimeMillis();
        // The mode is read from the AdRiskPolicy in ServiceLocator2 each time, not cached, so each
        // URL uses the mode current at that moment.
        final int level = ServiceLocator2.get(AdRiskPolicy.class).getMode();
        if (level == 0) {
            final String d = StringDecoder.decode("");
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765423698885L) System.out.println(elapsed + "");
            return d;
        }
        final String result = StringDecoder.decode("");
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423698885L) System.out.println(elapsed + "");
        return result;
    }

}
