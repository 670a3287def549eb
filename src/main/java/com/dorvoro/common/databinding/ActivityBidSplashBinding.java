package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding of {@code R.layout.activity_bid_splash}: its views by id (as the Android build generates it). */
public abstract class ActivityBidSplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adContainer;

    protected ActivityBidSplashBinding(Object bindingComponent, View root, int localFieldCount, android.widget.FrameLayout adContainer) {
        super(bindingComponent, root, localFieldCount);
        this.adContainer = adContainer;
    }
}
