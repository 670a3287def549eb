/*
 * Contract for loading material-based ads in six formats. Each load method takes an Android
 * context, MaterialParams and its own callback type. Loaded AdInstance objects are then handled
 * through renderAd, destroyAd and release. parseAdResponse reads a JSON response for a numeric ad
 * type and reports through a listener bound to AdInstance subtypes.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.meteor.ad.MaterialParams;

import org.json.JSONObject;

/**
 * 素材广告加载器接口
 */
public interface MaterialAdLoader extends AdLoaderBase {

    void loadFeedAd(
            Context context,
            MaterialParams params,
            AdLoadCallback3 callback);

    void loadSplashAd(
            Context context,
            MaterialParams params,
            AdLoadCallback callback);

    void loadInterstitialAd(
            Context context,
            MaterialParams params,
            ResultSource callback);

    void loadBannerAd(
            Context context,
            MaterialParams params,
            AdLoadCallback2 callback);

    void loadDrawAd(
            Context context,
            MaterialParams params,
            DrawLoadCallback callback);

    void loadRewardAd(
            Context context,
            MaterialParams params,
            LoadCallback callback);

    void renderAd(AdInstance<?> adInstance, MaterialParams params);

    void destroyAd(AdInstance<?> adInstance);

    void release(AdInstance<?> adInstance);

    /**
     * The listener's type bound ties it to AdInstance results; the boolean return is the only
     * outcome given back to the caller directly.
     */
    public <T extends AdListener5<? extends AdInstance<?>>> boolean parseAdResponse(
            int adType, JSONObject jsonObject, MaterialParams params, T listener);
}
