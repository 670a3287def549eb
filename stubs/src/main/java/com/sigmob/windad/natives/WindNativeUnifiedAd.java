package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

import java.util.ArrayList;
import java.util.List;

import standin.ads.StandInAds;

/** Stand-in for the Sigmob (Wind) ad SDK class of this name, which is not served: only the members the app calls. Ads come from {@link standin.ads.StandInAds}. */
public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(int count) {
        loadAd(null, count);
    }

    public void loadAd(String bidToken, int count) {
        String id = request.placementId;
        StandInAds.post(() -> {
            if (listener == null) return;
            if (!StandInAds.fills(StandInAds.SIGMOB)) {
                listener.onAdError(new WindAdError(StandInAds.NO_FILL_CODE, StandInAds.NO_FILL_MESSAGE), id);
                return;
            }
            List<WindNativeAdData> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(count, 1); i++) ads.add(new WindNativeAdData());
            listener.onAdLoad(ads, id);
        });
    }

    public void destroy() {
        listener = null;
    }
}
