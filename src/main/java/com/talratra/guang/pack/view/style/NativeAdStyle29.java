package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.R;

import unnamed.BannerViewModel;
import unnamed.BaseNativeAdView;

/**
 * AdViewFactory's native style 57: only the factory's line names this template, so it shows the
 * ad's images (BannerViewModel) in a plain layout, with the texts left out.
 */
public class NativeAdStyle29 extends BaseNativeAdView {

    public NativeAdStyle29(Context context, ViewGroup parent) {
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
