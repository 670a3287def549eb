package unnamed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * Reads Pangle's reward details (name, amount, error) from the bundle its onRewardArrived hands over, and the
 * custom data the app gave the request, for RewardVideoAdAdapter's logs and its reward error.
 */
public class RewardBundleParser {
    /** The key of the request's custom data in the bundle. */
    public static final String KEY_CUSTOM_DATA = "custom_data";
    private final Bundle bundle;

    public RewardBundleParser(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
    }

    public String getRewardName() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public int getRewardAmount() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public String getCustomData() {
        return bundle.getString(KEY_CUSTOM_DATA);
    }

    public int getErrorCode() {
        return bundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }

    public String getErrorMessage() {
        return bundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG);
    }
}
