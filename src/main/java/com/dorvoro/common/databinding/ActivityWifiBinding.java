package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding of {@code R.layout.activity_wifi}: its views by id (as the Android build generates it). */
public abstract class ActivityWifiBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConnect;

    @NonNull
    public final android.widget.TextView btnRefresh;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcyWifi;

    @NonNull
    public final android.widget.FrameLayout secondSplashAdContainer;

    @NonNull
    public final android.widget.FrameLayout splashAdContainer;

    @NonNull
    public final android.widget.TextView tvState;

    @NonNull
    public final android.widget.TextView tvWifiName;

    protected ActivityWifiBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView btnConnect, android.widget.TextView btnRefresh, android.widget.ImageView ivLogo, androidx.recyclerview.widget.RecyclerView rcyWifi, android.widget.FrameLayout secondSplashAdContainer, android.widget.FrameLayout splashAdContainer, android.widget.TextView tvState, android.widget.TextView tvWifiName) {
        super(bindingComponent, root, localFieldCount);
        this.btnConnect = btnConnect;
        this.btnRefresh = btnRefresh;
        this.ivLogo = ivLogo;
        this.rcyWifi = rcyWifi;
        this.secondSplashAdContainer = secondSplashAdContainer;
        this.splashAdContainer = splashAdContainer;
        this.tvState = tvState;
        this.tvWifiName = tvWifiName;
    }
}
