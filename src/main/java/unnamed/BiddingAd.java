/*
 * Ad loader that plugs an ad SDK into the shared bidding loader: it asks the SDK's ad manager for
 * a bidding token tied to this loader's ad slot, and on a failed bid stores a reason and then
 * hands off to the inherited failure handling.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class BiddingAd extends BiddingAdLoader2 {
    public BiddingAd(Context context, AdProvider sourceId, PositionConfigBean.PositionConfigItem config, AdCallback3 adListener, AdContainer adContainer, String outBiddingToken) {
        super(context, sourceId, config, adListener, adContainer, outBiddingToken);
    }

    @Override
    public String getBidToken() {
        long t1 = System.currentTimeMillis();
        // The slot comes from the superclass, so it has to be set up before this runs; the SDK's
        // token is returned unchanged, with no null check.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(this.getAdSlot(), true, 2);
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1765423693242L) {
            System.out.println(t2 - t1 + "");
        }
        return biddingToken;
    }

    @Override
    public void onBidFailed() {
        long t1 = System.currentTimeMillis();
        saveFailReason(StringDecoder.decode(""));
        handleFailure();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1765423693242L) {
            System.out.println(t2 - t1 + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long t1 = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if (t2 - t1 > 1765423693242L) {
            System.out.println(t2 - t1 + "");
        }
    }
}
