package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

/** Stand-in for the Baidu Mobads SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class BaiduNativeManager {
    private final Context context;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String message, NativeResponse response);

        void onNoAd(int code, String message, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String message, ExpressResponse response);

        void onNoAd(int code, String message, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String slotId) {
        this(context, slotId, false);
    }

    public BaiduNativeManager(Context context, String slotId, boolean cacheVideoOnlyWifi) {
        this.context = context;
    }

    public void setAppSid(String appSid) {
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        StandInAds.post(() -> {
            if (!StandInAds.fills(StandInAds.BAIDU)) {
                listener.onNoAd(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE, null);
                return;
            }
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new XAdNativeResponse(StandInAds.price(StandInAds.BAIDU)));
            listener.onNativeLoad(ads);
        });
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        StandInAds.post(() -> {
            if (!StandInAds.fills(StandInAds.BAIDU)) {
                listener.onNoAd(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE, null);
                return;
            }
            List<ExpressResponse> ads = new ArrayList<>();
            ads.add(new ExpressResponse(context, StandInAds.price(StandInAds.BAIDU)));
            listener.onNativeLoad(ads);
        });
    }
}
