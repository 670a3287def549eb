/*
 * Wraps one native ad data object from the ad SDK so that the NativeAdData base can read its
 * title, description, icon, images and app info and attach it to host views. bindViews looks for a
 * NativeAdContainer among the host container's ancestors. If there is none, it inserts a new
 * container holding a small placeholder view, which becomes the ad's click target, and forwards
 * clicks from the first host view to it. It then turns SDK exposure and click events into
 * base-class notifications and reports SDK errors through EventTracker, tagged with this item's
 * app, position and scene ids. Video is bound only if getMediaView created the media view before
 * bindViews runs.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 广点通自渲染广告数据封装
 */
public class NativeUnifiedAdItem extends NativeAdData<NativeUnifiedADData> {

    /**
     * Side length in pixels of the placeholder click view, computed once by rounding 15.0f; it is
     * used for both width and height.
     */
    private static final int viewSizePx = FloatConverter.toIntRounded(15.0f);

    private final String appId;
    private final String posId;
    private final String sceneId;
    /**
     * Stays null until getMediaView creates it for pattern type 2. bindViews checks it to decide
     * whether to bind video, so getMediaView must be called first.
     */
    private MediaView mediaView;

    /**
     * Null when the short constructor is used. bindViews then stores default builder options here
     * on the first video bind and reuses them afterwards.
     */
    private VideoOption videoOption;

    public NativeUnifiedAdItem(NativeUnifiedADData data, String appId, String posId, String sceneId, AdCallback3 callback) {
        this(data, null, appId, posId, sceneId, callback);
    }

    public NativeUnifiedAdItem(NativeUnifiedADData data, VideoOption videoOption, String appId, String posId, String sceneId, AdCallback3 callback) {
        super(data, callback);
        this.appId = appId;
        this.posId = posId;
        this.sceneId = sceneId;
        this.videoOption = videoOption;
    }

    /**
     * Starts at the parent of viewGroup, so viewGroup itself is never matched. Checks at most six
     * ancestors (i = 0..5) and returns null if the chain ends first or no container is found.
     */
    private NativeAdContainer findAdContainer(ViewGroup viewGroup) {

        ViewParent targetParent = viewGroup.getParent();
        for (int i = 0; i <= 5; i++) {
            if (targetParent instanceof NativeAdContainer) {
                return (NativeAdContainer) targetParent;
            }
            if (targetParent == null) {
                break;
            }
            targetParent = targetParent.getParent();
        }

        return null;

    }

    @Override
    public void bindClickView(@NonNull ViewGroup clickContainer, @NonNull View clickView) {

        // Looks up a method on NativeAdData by reflection, taking ViewGroup and List. Only when
        // the lookup throws NoSuchMethodException does this method log a warning and bind
        // clickView as a one-item list through bindViews. When the method is found, nothing is
        // bound here.
        boolean hasMethod = false;
        try {
            Class<?> nativeAdDataClass = NativeAdData.class;
            nativeAdDataClass.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!hasMethod) {
            Logger3.warn(null, StringDecoder.decode(""));
            List<View> viewList = new ArrayList<>();
            viewList.add(clickView);
            bindViews(clickContainer, viewList);
        }
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached in imageUrls. The multi-image list is used when it is non-empty;
        // otherwise the single image URL becomes the only entry.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<String> list = data.getImgList();
            if (list != null && !list.isEmpty()) {
                imageUrls.addAll(list);
            } else {
                imageUrls.add(data.getImgUrl());
            }
        }
        return imageUrls;
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public String getAdLabel() {
        return StringDecoder.decode("");
    }

    @Override
    public String getIconUrl() {
        return data.getIconUrl();
    }

    @Override
    public String getDesc() {
        return data.getDesc();
    }

    @Override
    public void destroy2() {
        // Any exception from the SDK's destroy is swallowed, so teardown never propagates a
        // failure to the caller.
        try {
            if (data != null) {
                data.destroy();
            }
        } catch (Exception e) {
            /*ignore*/
        }
    }

    @Override
    public String getAppNameOrTitle() {
        // Uses the app name from the SDK's app info when that object exists and the name is
        // non-empty; otherwise falls back to the ad title.
        if ((data.getAppMiitInfo() != null) && (!TextUtils.isEmpty(data.getAppMiitInfo().getAppName()))) {
            return data.getAppMiitInfo().getAppName();
        } else {
            return data.getTitle();
        }
    }

    @Override
    public boolean isAppAd() {
        return data.isAppAd();
    }

    @Override
    public void bindViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        if (container == null && clickViews != null && clickViews.size() > 0) {
            return;
        }

        // Uses the container's own context, so the inserted container and placeholder live in the
        // host's context rather than the application's.
        Context context = container.getContext();
        NativeAdContainer nativeAdContainer = findAdContainer(container);
        List<View> adClickViews;

        // The new container is added with -1, -1 (MATCH_PARENT) to fill the host. Only the
        // placeholder is registered with the SDK. This branch needs clickViews to be non-empty,
        // because only clickViews.get(0) forwards taps via performClick and also reports them to
        // the click-tracking helper. Any other views in the list are not wired.
        if (nativeAdContainer == null) {
            nativeAdContainer = new NativeAdContainer(context);
            container.addView(nativeAdContainer, -1, -1);
            final View view = new View(context);
            adClickViews = new ArrayList<>();
            adClickViews.add(view);
            nativeAdContainer.addView(view, viewSizePx, viewSizePx);
            /* 点击第一个传入的视图时转发给占位视图 */
            clickViews.get(0).setOnClickListener(view1 -> {
                view.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            });
        } else {
            // An existing container already wraps the host, so the host's click views are handed
            // to the SDK directly.
            adClickViews = clickViews;
        }

        Logger3.info(null, StringDecoder.decode("") + clickViews.size());

        data.bindAdToView(context, nativeAdContainer, null, adClickViews);
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                NativeUnifiedAdItem.this.notifyAdExposed();
            }

            @Override
            public void onADClicked() {
                NativeUnifiedAdItem.this.notifyAdClicked();
            }

            @Override
            public void onADError(AdError error) {
                // Builds the error text as error code, a decoded separator, then the message, and
                // reports it with result code 1 for this item's ids.
                String errorInfo = error.getErrorCode() + StringDecoder.decode("") + error.getErrorMsg();
                EventTracker.getInstance(SdkFacade.getApplication()).reportAdResult(
                        1, appId, posId, sceneId, errorInfo
                );
            }

            @Override
            public void onADStatusChanged() {

            }
        });

        // Video is bound only when getMediaView has already created mediaView. Otherwise the ad is
        // bound without a media view.
        if (mediaView != null) {
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            data.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoLoaded(int videoDuration) {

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

                @Override
                public void onVideoError(AdError error) {

                }

                @Override
                public void onVideoStop() {

                }

                @Override
                public void onVideoClicked() {

                }
            });
        }
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public View getMediaView() {
        // Only pattern type 2 gets a media view. It is created on the application context and
        // reused on later calls. All other types return null.
        if (data.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(SdkFacade.getApplication());
            }
            return mediaView;
        }
        return null;
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }
}
