package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.view.ViewGroup;

import unnamed.PlainNativeAdView;

/**
 * AdViewFactory's native style 57: only the factory's line names this template, so it shows the
 * ad's images (BannerViewModel) in a plain layout, with the texts left out.
 */
public class NativeAdStyle29 extends PlainNativeAdView {

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
