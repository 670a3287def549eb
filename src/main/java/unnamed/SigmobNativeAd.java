/*
 * Adapts a native ad data object to the app's NativeAdData interface, exposing its title,
 * description, call-to-action text, icon and media view. renderMedia must run before
 * registerViewForInteraction: it creates the media layout and, from the ad's pattern type, decides
 * whether the ad is a video or gets an image view. registerViewForInteraction then binds the
 * container and clickable views, forwards exposure, click and error events to the callback, and
 * binds either the image views or the video media view. release destroys the wrapped ad data.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.NativeADEventListener;
import com.sigmob.windad.natives.WindNativeAdData;
import com.talratra.guang.adsource.sigmobsource.R;
import com.talratra.guang.pack.view.media.MediaViewLayout;

import java.util.ArrayList;
import java.util.List;

public class SigmobNativeAd extends NativeAdData<WindNativeAdData> {

    private MediaViewLayout mediaView;
    /**
     * Set only by renderMedia; it stays false until then, so no video binding happens.
     */
    private boolean isVideo;
    /**
     * Stays null unless renderMedia saw pattern type 2 or 3, and registerViewForInteraction binds
     * images only when it is non-null.
     */
    private List<ImageView> imageViews;

    public SigmobNativeAd(WindNativeAdData data, @Nullable AdCallback3 adCallback) {
        super(data, adCallback);
    }
    
    public void renderMedia(Activity activity) {
        mediaView = new MediaViewLayout(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mediaView.setLayoutParams(layoutParams);
        
        // Type 1 marks a video ad, types 2 and 3 get one full-width image view, and any other type
        // leaves the media layout empty with no image views.
        switch (data.getAdPatternType()) {
            case 1:
                isVideo = true;
                Logger3.debug(null, StringDecoder.decode(""));
                break;
            case 2:
            case 3:
                ImageView imageView = new ImageView(activity);
                imageViews = new ArrayList<>();
                imageViews.add(imageView);
                mediaView.getMediaViewLayout().addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                isVideo = false;
                Logger3.debug(null, StringDecoder.decode(""));
                break;
            default:
                break;
        }

    }

    @Override
    public List<String> getImageList() {
        return null;
    }

    @Override
    public View getMediaView() {
        // Returns null until renderMedia has been called.
        return mediaView;
    }

    @Override
    public String getAdTitle() {
        return data.getTitle();
    }

    @Override
    public String getTitle() {
        // Returns the same title as getAdTitle.
        return data.getTitle();
    }

    @Override
    public int getAdTagResId() {
        return R.drawable.ygsdk_module_sigmob_ad_tag;
    }

    @Override
    public String getAdvertiser() {
        return StringDecoder.decode("");
    }

    @Override
    public boolean isExpressAd() {
        return false;
    }

    @Override
    public String getCtaText() {
        return data.getCTAText();
    }

    @Override
    public String getIconUrl() {
        return data.getIconUrl();
    }

    @Override
    public String getDescription() {
        return data.getDesc();
    }

    @Override
    public void registerViewForInteraction(@NonNull ViewGroup adContainer, @NonNull List<View> clickableViewList) {
        data.bindViewForInteraction(adContainer, clickableViewList, clickableViewList, null, new NativeADEventListener() {
            @Override
            public void onAdError(WindAdError error) {
                if (adCallback != null) {
                    // Only callbacks that are AdListener3 receive the error code and message; any
                    // other callback is told the ad was dismissed instead.
                    if (adCallback instanceof AdListener3) {
                        ((AdListener3) adCallback).onError(new AdError2(error.getErrorCode(), error.getMessage()));
                    } else {
                        adCallback.onAdDismissed();
                    }
                }
            }

            @Override
            public void onAdExposed() {
                // Exposure and click events are passed on through the base class's notify methods.
                notifyAdExposed();
            }

            @Override
            public void onAdDetailShow() {

            }

            @Override
            public void onAdClicked() {
                //点击触发
                notifyAdClicked();
            }

            @Override
            public void onAdDetailDismiss() {

            }
        });
        if (imageViews != null) {
            data.bindImageViews(imageViews, 0);
        }
        if (isVideo) {
            // Video events are received but not acted on; this listener exists only so the media
            // view can be bound.
            data.bindMediaView(mediaView.getMediaViewLayout(), new WindNativeAdData.NativeADMediaListener() {
                @Override
                public void onVideoLoad() {

                }

                @Override
                public void onVideoError(WindAdError windAdError) {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoCompleted() {

                }
            });
        }
    }

    @Override
    public void release() {
        // Exceptions thrown while destroying are dropped, so release never throws from this step.
        if (data != null) {
            try {
                data.destroy();
            } catch (Exception e) {
                // failures while destroying the ad are ignored
            }
        }
    }
}
