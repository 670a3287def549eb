package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** A native (self-rendered) ad's view: its container and the parts that a native ad's data is bound to. */
public interface AdView {
    void setClickEnabled(boolean clickEnabled);

    View getMediaView();

    TextView getTitleView();

    TextView getDescView();

    ImageView getLogoView();

    ViewGroup getBannerContainer();

    Context getContext();

    void setVideoMuted(boolean videoMuted);

    void setNativeDate(NativeAdData<?> data);

    <T extends ViewGroup> T getAdContainer();

    ImageView getIconView();

    TextView getButtonView();

    View getAdView();

    void setBannerShown(boolean bannerShown);

    ImageView getCoverView();

    int getAdStyle();

    default void setVisible(boolean visible) {
    }

    default void setInteractive(boolean interactive) {
    }

    default void setClickable(boolean clickable) {
        setClickEnabled(clickable);
    }

    default ImageView getMainImageView() {
        return getCoverView();
    }

    default <T extends ViewGroup> T getRootView() {
        return getAdContainer();
    }
}
