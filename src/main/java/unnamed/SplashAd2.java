/*
 * Provides a splash ad source on top of BiddingAdSource that obtains one MaterialAd and displays
 * it inside the ad container. The ad arrives either through a bid request in onBidFailed or
 * through fillMaterial with position JSON. Both paths store it in splashAd, which showAd,
 * buildExtraJson, pause, resume and destroy read later. A load must finish before showAd is
 * called; otherwise showAd reports a dismissal instead of showing anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.meteor.ad.MaterialParams;

import org.json.JSONObject;

public class SplashAd2 extends BiddingAdSource {
    /**
     * Null until a load callback delivers an ad, and the most recent success replaces it; every
     * reader checks for null first.
     */
    private MaterialAd splashAd;

    public SplashAd2(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem config, AdCallback3 callback, AdContainer container, String positionId) {
        super(context, provider, config, callback, container, positionId);
    }

    @Override
    public void onBidFailed() {
        // The request is keyed by positionKey and its result arrives asynchronously through the
        // callback below.
        AdFactory.getAdService().requestBid(this.positionKey, this.getMaterialParams(), new AdLoadCallback3() {
            @Override
            public void onSuccess(AdInstance result) {
                MaterialAd ad = (MaterialAd) result;
                handleLoaded(ad);
            }

            @Override
            public void onFail(int code, String message) {
                Logger3.error(logTag, StringDecoder.decode("") + SplashAd2.this.message + StringDecoder.decode("")
                        + adPositionId + StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                // On failure the source is dismissed, then the code and message are joined into
                // one load error string.
                dismiss();
                applyLoadError(code + StringDecoder.decode("") + message);
            }

            public void handleLoaded(MaterialAd ad) {
                Logger3.info(logTag, StringDecoder.decode("") + message + StringDecoder.decode("") + adPositionId);
                // The ad is stored before onAdLoaded fires, so a listener that calls showAd right
                // away finds it.
                splashAd = ad;
                if (adCallback != null) {
                    adCallback.onAdLoaded();
                }
            }

            @Override
            public void onReady(AdInstance result) {
                MaterialAd ad = (MaterialAd) result;
                handleReady(ad);
            }

            // Readiness is only logged; the loaded notification comes from onSuccess alone.
            public void handleReady(MaterialAd ad) {
                Logger3.info(logTag, StringDecoder.decode("") + message + StringDecoder.decode("") + adPositionId);
            }
        });
    }

    @Override
    public JSONObject buildExtraJson() {
        AdInstance ad = splashAd;
        // Returns null while no ad has been loaded.
        return ad != null ? ad.getExtraInfo() : null;
    }

    @Override
    public void destroy() {
        super.destroy();
        // The base class is torn down first, then the held ad, if any.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public AdInstance<?> createLoaderProvider() {
        // Hands back the loaded ad itself, which is null before any load succeeds.
        return splashAd;
    }

    @Override
    public boolean fillMaterial(JSONObject positionJson, MaterialParams params) {
        // The boolean comes straight from requestMaterial; a later success only sets splashAd and,
        // unlike the bid path, sends no onAdLoaded.
        return AdFactory.getAdService().requestMaterial(this.materialKey, positionJson, params, new AdLoadCallback3() {
            @Override
            public void onSuccess(AdInstance result) {
                MaterialAd ad = (MaterialAd) result;
                handleLoaded(ad);
            }

            public void handleLoaded(MaterialAd ad) {
                splashAd = ad;
            }

            @Override
            public void onFail(int code, String message) {
            }

            @Override
            public void onReady(AdInstance result) {
                MaterialAd ad = (MaterialAd) result;
                handleReady(ad);
            }

            public void handleReady(MaterialAd ad) {
            }
        });
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        // All four references must be non-null; otherwise the else branch reports a dismissal so
        // the caller still gets a callback.
        if (splashAd != null && activity != null && adContainer != null && adContainer.getContainerView() != null) {
            splashAd.setCallbacks(new VideoCallbacks() {
                @Override
                public void onAdClicked() {
                    Logger3.info(logTag, StringDecoder.decode("") + message + StringDecoder.decode("") + adPositionId);
                    if (adCallback != null) {
                        adCallback.onAdClicked();
                    }
                }

                @Override
                public void onAdClosed() {
                    Logger3.info(logTag, StringDecoder.decode("") + message + StringDecoder.decode("") + adPositionId);
                    if (adCallback != null) {
                        // onAdShown is reported only when the ad closes, immediately before
                        // onAdClosed, not when it starts.
                        adCallback.onAdShown();
                        adCallback.onAdClosed();
                    }
                }

                @Override
                public void onAdStarted() {
                    Logger3.info(logTag, StringDecoder.decode("") + message + StringDecoder.decode("") + adPositionId);
                    if (adCallback != null) {
                        adCallback.onAdStarted();
                    }
                }

                @Override
                public void onAdError(int code, String message) {
                    // The parameter named message shadows the field, so SplashAd2.this.message
                    // selects the field for the log.
                    Logger3.info(logTag, StringDecoder.decode("") + SplashAd2.this.message + StringDecoder.decode("") + adPositionId);
                    applyShowError(code + StringDecoder.decode("") + message);
                    if (adCallback != null) {
                        // Listeners that implement AdListener3 receive the error code and message;
                        // other callbacks get only onAdDismissed.
                        if (adCallback instanceof AdListener3) {
                            ((AdListener3) adCallback).onError(new AdError2(code, message));
                        } else {
                            adCallback.onAdDismissed();
                        }
                    }
                }
            });

            // Callbacks are attached before the view is created and added, so events raised during
            // creation reach adCallback.
            adContainer.getContainerView().addView(splashAd.createView(activity, adContainer.getContainerView()));
        } else {
            if (adCallback != null) {
                adCallback.onAdDismissed();
            }
        }
    }

    @Override
    public void pause() {
        // Pause and resume run the base class first, then forward to the held ad when one exists.
        super.pause();
        if (splashAd != null) {
            splashAd.pause();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (splashAd != null) {
            splashAd.resume();
        }
    }

    @Override
    public boolean isEnabled() {
        // Enabled unconditionally, whatever the position config says.
        return true;
    }
}
