/*
 * Wraps a Baidu splash ad as a bidding ad loader. loadAd builds request parameters sized to the
 * screen, creates the SplashAd with a listener, sets the app id from the SDK config and starts
 * loading. Once the material is cached, the listener records the price and then tells adListener
 * the ad loaded. Clicks, dismissal, presentation and skips are forwarded the same way, while
 * failures go to saveFailReason and handleFailure. showAd relies on loadAd having run, since it
 * shows the stored splashAd in the container's activity, and destroy releases both the base state
 * and the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdAdapter extends BiddingAdLoader {

    private SplashAd splashAd;

    public SplashAdAdapter(Context context, AdProvider provider, PositionConfigBean.PositionConfigItem config, AdCallback3 listener, AdContainer container, String token) {
        super(context, provider, config, listener, container, token);
    }

    @Override
    public Object getAdInstance() {
        return splashAd;
    }

    @Override
    public void loadAd() {
        // Size comes from the screen configuration in dp, so a 360 by 800 dp screen requests a
        // splash 360 wide and 800 high.
        RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp)
                .setWidth(context.getResources().getConfiguration().screenWidthDp);
        builder.addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        builder.addExtra(StringDecoder.decode(""),StringDecoder.decode(""));
        builder.addExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        // The ad is built with the application context, and the callbacks below read the splashAd
        // field that this assignment sets before load is called.
        splashAd = new SplashAd(context.getApplicationContext(), slotId, builder.build(), new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
            }

            /**
             * 缓存素材失败回调
             */
            @Override
            public void onAdCacheFailed() {

            }
            /**
             * 缓存素材成功回调
             */
            @Override
            public void onAdCacheSuccess() {
                Logger3.info(tag, StringDecoder.decode(""));
                // Price goes to updatePrice before adListener hears of the load, so the bid data
                // is recorded first.
                updatePrice(splashAd.getPECPM(), splashAd.getECPMLevel());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
            /**
             * 展示点击的回调
             */
            @Override
            public void onAdClick() {
                Logger3.info(tag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
            /**
             * 展示被关闭的回调
             */
            @Override
            public void onAdDismissed() {
                Logger3.info(tag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
            /**
             * 展示曝光回调
             */
            @Override
            public void onAdExposed() {
                Logger3.info(tag, StringDecoder.decode(""));
            }
            /**
             * 广告请求失败的回调
             */
            @Override
            public void onAdFailed(String reason) {
                Logger3.error(tag, StringDecoder.decode("") + reason);
                // The reason is saved before handleFailure runs.
                saveFailReason(reason);
                handleFailure();
            }


            @Override
            public void onAdPresent() {
                Logger3.info(tag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdStarted();
                }
            }

            /**
             * 展示被跳过的回调
             */
            @Override
            public void onAdSkip() {
                Logger3.info(tag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            /**
             * 落地页关闭后的回调
             */
            @Override
            public void onLpClosed() {
                Logger3.info(tag, StringDecoder.decode(""));
            }
            });

        // The app id is set on the ad before load starts the request.
        splashAd.setAppSid(SdkFacade.getConfig().getAppKey());
        // 加载广告
        splashAd.load();
    }

    @Override
    public boolean isBiddingEnabled() {
        return super.isBiddingEnabled();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity parameter is not used; without a container activity the error goes to
        // handleError and show is never called.
        if (adContainer.getActivity() == null) {
            String message = StringDecoder.decode("");
            Logger3.error(tag, message);
            handleError(message);
            return;
        }
        splashAd.show(adContainer.getActivity());
    }

    @Override
    public void destroy() {
        super.destroy();
        // Covers destroy being called before loadAd has created the ad.
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads a nested field of the SDK ad object by reflection
        Object proto = ReflectUtils.reflect(splashAd).field(StringDecoder.decode("")).get();
        // The second lookup runs on the object returned by the first, and reflection errors
        // propagate as the throws clause allows.
        return ReflectUtils.reflect(proto).field(StringDecoder.decode("")).get();
    }
}
