/*
 * Wraps one SDK NativeResponse as a NativeAdData so the shared ad layer can read its title,
 * description, icon, images, logo and button text and attach it to views. Binding goes through
 * registerClickViews, which hands the views to the SDK and turns its exposure and click callbacks
 * into notifyAdExposed and notifyAdClicked on the base class. A Context, given at construction or
 * through setContext, is needed only by getVideoView, which builds and caches one XNativeView. The
 * image list is likewise built once and reused.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd extends NativeAdData<NativeResponse> {

    /**
     * Held only to build the video view; getVideoView returns null while it is null.
     */
    private Context context;
    /**
     * Created lazily by getVideoView and reused on later calls, so one response renders into a
     * single view instance.
     */
    public XNativeView nativeView;

    public BaiduNativeAd(Context context, NativeResponse nativeResponse, AdCallback3 adCallback) {
        super(nativeResponse, adCallback);
        setContext(context);
    }

    @Override
    public void bindView(@NonNull ViewGroup rootView, @NonNull View animTargetView) {
        boolean hasOld = false;
        try {
            // Probes NativeAdData for a declared method, named by the decoded string, that takes a
            // ViewGroup and a List. Only its presence is checked and it is never invoked; if it is
            // found, bindView registers nothing itself.
            NativeAdData.class.getDeclaredMethod(StringDecoder.decode(""), ViewGroup.class, List.class);
            hasOld = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // Only register the single view here when the reflective lookup on the base class fails
        if (!hasOld) {
            Logger3.warn((String)null, StringDecoder.decode(""));
            // animTargetView becomes the only click view, and rootView is passed along so
            // registerClickViews does not have to derive a root.
            List<View> views = new ArrayList();
            views.add(animTargetView);
            this.registerClickViews(rootView, views);
        }
    }

    @Override
    public String getLogoUrl() {
        Logger3.info((String)null, StringDecoder.decode("") + this.data.getBaiduLogoUrl());
        return this.data.getBaiduLogoUrl();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public List<String> getImageUrls() {
        // Built on the first call and cached, so later calls return the same list, even an empty
        // one. A single image URL takes priority, and the multi-picture list is used only when
        // that URL is null or empty. When both are absent, the cached list stays empty.
        if (this.imageUrls == null) {
            this.imageUrls = new ArrayList();
            if (!TextUtils.isEmpty(((NativeResponse)this.data).getImageUrl())) {
                this.imageUrls.add(((NativeResponse)this.data).getImageUrl());
            } else if (((NativeResponse)this.data).getMultiPicUrls() != null && ((NativeResponse)this.data).getMultiPicUrls().size() > 0) {
                this.imageUrls.addAll(((NativeResponse)this.data).getMultiPicUrls());
            }
        }

        return this.imageUrls;
    }

    @Override
    public String getBrandName() {
        return ((NativeResponse)this.data).getBrandName();
    }

    @Override
    public String getSourceName() {
        return StringDecoder.decode("");
    }

    @Override
    public String getIconUrl() {
        return ((NativeResponse)this.data).getIconUrl();
    }

    @Override
    public String getDesc() {
        return ((NativeResponse)this.data).getDesc();
    }

    @Override
    public void onAttach() {
    }

    @Override
    public String getTitle() {
        return ((NativeResponse)this.data).getTitle();
    }

    @Override
    public boolean isDownloadType() {
        // Action type 2 is treated as a download ad; getButtonText picks its label from this.
        return ((NativeResponse)this.data).getAdActionType() == 2;
    }

    @Override
    public void registerClickViews(@NonNull ViewGroup rootView, @NonNull List<View> clickViewList) {
        // Does nothing when the response is null or the list is null or empty, so no listener is
        // attached and no exposure or click is ever reported.
        if (this.data != null && clickViewList != null && clickViewList.size() > 0) {
            View exposedView = rootView;
            // Without a root, one is derived from the first click view: the view itself if it is a
            // ViewGroup, otherwise its parent cast to ViewGroup, otherwise null. For example, a
            // TextView inside a LinearLayout yields the LinearLayout.
            if (rootView == null) {
                View firstView = (View)clickViewList.get(0);
                if (firstView instanceof ViewGroup) {
                    rootView = (ViewGroup)firstView;
                } else if (firstView.getParent() != null) {
                    rootView = (ViewGroup)firstView.getParent();
                } else {
                    rootView = null;
                }
                exposedView = rootView;
            }
            // Captured for the listener so that recordImpression reports against the root resolved
            // above.
            final View clickView = exposedView;

            ((NativeResponse)this.data).registerViewForInteraction(rootView, clickViewList, clickViewList, new NativeResponse.AdInteractionListener() {
                public void onADExposed() {
                    Logger3.warn((String)null, StringDecoder.decode(""));
                    ((NativeResponse)BaiduNativeAd.this.data).recordImpression(clickView);
                    BaiduNativeAd.this.notifyAdExposed();
                }

                public void onADExposureFailed(int errCode) {
                }

                public void onADStatusChanged() {
                    Logger3.warn((String)null, StringDecoder.decode(""));
                }

                public void onAdUnionClick() {
                    Logger3.warn((String)null, StringDecoder.decode(""));
                }

                public void onAdClick() {
                    Logger3.warn((String)null, StringDecoder.decode(""));
                    BaiduNativeAd.this.notifyAdClicked();
                }
            });
        }

    }

    @Override
    public int getLogoResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public View getVideoView() {
        // A video view is made only when the response has a non-empty video URL and a positive
        // duration; image-only ads get null.
        if (!TextUtils.isEmpty(((NativeResponse)this.data).getVideoUrl()) && ((NativeResponse)this.data).getDuration() > 0) {
            if (this.context == null) {
                Logger3.warn((String)null, StringDecoder.decode(""));
                return null;
            } else {
                if (this.nativeView == null) {
                    this.nativeView = new XNativeView(this.context);
                    this.nativeView.setShowProgress(true);
                    // Colors are packed ARGB ints with full alpha; -16777216 is 0xFF000000, which
                    // is black.
                    this.nativeView.setProgressBarColor(-7829368);
                    this.nativeView.setProgressBackgroundColor(-16777216);
                    this.nativeView.setProgressHeightInDp(1);
                    // Binds this response to the view before render draws it; this runs only once
                    // per cached view.
                    this.nativeView.setNativeItem((NativeResponse)this.data);
                    this.nativeView.render();
                }

                return this.nativeView;
            }
        } else {
            Logger3.info((String)null, StringDecoder.decode(""));
            return null;
        }
    }

    @Override
    public String getButtonText() {
        int descResId;
        if (this.isDownloadType()) {
            descResId = R.string.baidu_ad_btn_ad_download;
        } else {
            descResId = R.string.baidu_ad_btn_ad_detail;
        }

        // Reads the label through SdkFacade's application rather than the stored context, so it
        // works even when setContext was never called.
        return SdkFacade.getApplication().getResources().getString(descResId);
    }
}
