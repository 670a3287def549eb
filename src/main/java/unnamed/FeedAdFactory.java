/*
 * Maps a numeric ad type to a new ad view built from the payload. Each branch times the call and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.talratra.guang.meteor.core.view.FeedVideoAd;

public class FeedAdFactory {

    public static AdController create(int adType, AdPayload payload) {
        long __st = System.currentTimeMillis();
        AdController adView = null;
        // Type 5 yields a SplashAdView and type 1 a FeedVideoAd; any other value, for example 3,
        // falls through to return null, so callers must null-check.
        if (adType == 5) {
            adView = new SplashAdView(payload);
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765423701395L) {
                System.out.println(__cost + "ms)");
            }
            return adView;
        } else if (adType == 1) {
            adView = new FeedVideoAd(payload);
            long __cost = System.currentTimeMillis() - __st;
            if (__cost > 1765423701395L) {
                System.out.println(__cost + "ms)");
            }
            return adView;
        }
        long __cost = System.currentTimeMillis() - __st;
        if (__cost > 1765423701395L) {
            System.out.println(__cost + "ms)");
        }
        return null;
    }
}
