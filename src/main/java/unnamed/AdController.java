package unnamed;

import android.content.Context;

import java.util.List;

import org.json.JSONObject;

/**
 * Callback and lifecycle surface for an ad. Implementers must define every method, including the
 * deprecated ones.
 */
public interface AdController {

    void onData(JSONObject data);

    /**
     * Deprecated callbacks stay part of the contract, so removing one breaks every implementer.
     */
    @Deprecated
    void onLegacyCode(int code);

    @Deprecated
    void onLegacyEvent();

    @Deprecated
    void onLegacyData(JSONObject data);

    @Deprecated
    void onLegacyIndexed(int index, JSONObject data);

    void onBatchResult(List<Integer> results, int total, int success, int failed, int pending, JSONObject meta);

    /**
     * Carries the same counts as onBatchResult, without the meta object.
     */
    void onBatchReady(List<Integer> results, int total, int success, int failed, int pending);

    void onComplete(JSONObject meta);

    void onError(JSONObject error);

    void onSkip(JSONObject meta);

    void onClose();

    void onOpen();

    void onAdClicked(JSONObject meta);

    void onAdClosed(JSONObject meta);

    void onAdLoaded(JSONObject meta);

    void onAdRequested(IntCallback callback);

    void onMessage(String message);

    void setConfig(AdConfig5 config);

    void onReload();

    void onAdInfo(IntCallback callback);

    void loadBanner(Context context, String url, String data, EventListener2 listener);

    void loadInterstitial(Context context, String url, String data, JSONObject meta, EventListener2 listener);

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onPreload(JSONObject meta);

    void onDestroy();

    String getAdId();
}
