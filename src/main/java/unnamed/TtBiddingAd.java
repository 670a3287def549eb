/*
 * A bidding ad loader for TTAdSdk. buildAdSlot assembles the request from codeId and bidAdm,
 * getBidToken asks the SDK's ad manager for a bidding token using a freshly built slot, and
 * onBidFailed records a failure reason before calling handleFailure. Each method times itself and
 * prints the elapsed milliseconds only when they exceed a fixed limit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

@Deprecated
public class TtBiddingAd extends BiddingAdLoader2 {

    public TtBiddingAd(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem positionConfig, AdCallback3 callback, AdContainer container,String adsourceTag) {
        super(context, provider, positionConfig, callback, container, adsourceTag);
    }

    /**
     * Returns 0 whatever count is, so buildAdSlot asks for an express view size of 350 by 0.
     */
    private int logElapsed(int count) {
        long start = System.currentTimeMillis();
        long passed = System.currentTimeMillis() - start;
        if (passed > 1765423693242L) System.out.println(passed+"");

        return 0;
    }

    private AdSlot buildAdSlot() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, logElapsed(350))
                .setImageAcceptedSize(640, 320);
        // withBid is applied only when bidAdm is neither null nor empty. applyPrimeRit runs before
        // build so that its settings reach the slot.
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyPrimeRit(builder);
        AdSlot build = builder.build();
        long passed = System.currentTimeMillis() - start;
        if (passed > 1765423693242L) System.out.println(passed+"");
        return build;
    }

    @Override
    public String getBidToken() {
        long start = System.currentTimeMillis();
        // A new slot is built on every call, so changes to codeId or bidAdm show up in the next
        // token request.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long passed = System.currentTimeMillis() - start;
        if (passed > 1765423693242L) System.out.println(passed+"");
        return biddingToken;
    }

    @Override
    public void onBidFailed() {
        long start = System.currentTimeMillis();
        saveFailReason(AdError101Code.getTtBidFailed(""));
        handleFailure();
        long passed = System.currentTimeMillis() - start;
        if (passed > 1765423693242L) System.out.println(passed+"");
    }

    @Override
    public void showAd(Activity activity) {
        long nowTs = System.currentTimeMillis();
        long passed = System.currentTimeMillis() - nowTs;
        if (passed > 1765423693243L) System.out.println(passed+"");
    }

}
