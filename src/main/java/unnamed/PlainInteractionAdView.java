package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

/** The plain interaction (pop-up) template: the ad's images (BannerViewModel) in a plain layout, with the texts left out. The templates that only AdViewFactory's lines name are this one. */
public class PlainInteractionAdView extends StyledAdView {

    public PlainInteractionAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_ad_style_plain;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView;
    }

    @Override
    public void bindBannerContainer() {
        setListener(new BannerViewModel(getBannerContainer()));
    }
}
