package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding of {@code R.layout.activity_uninstall}: its views by id (as the Android build generates it). */
public abstract class ActivityUninstallBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnConfirm;

    @NonNull
    public final android.widget.FrameLayout finishView;

    @NonNull
    public final android.widget.ImageView ivIcon;

    @NonNull
    public final android.widget.ImageView ivIconTop;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.widget.FrameLayout secondSplashAdContainer;

    @NonNull
    public final android.widget.FrameLayout splashAdContainer;

    @NonNull
    public final android.widget.TextView tvAppName;

    @NonNull
    public final android.widget.TextView tvAppVersion;

    @NonNull
    public final android.widget.TextView tvLoadingText;

    @NonNull
    public final android.widget.FrameLayout uninstallView;

    protected ActivityUninstallBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView btnConfirm, android.widget.FrameLayout finishView, android.widget.ImageView ivIcon, android.widget.ImageView ivIconTop, android.widget.ProgressBar progressBar, android.widget.FrameLayout secondSplashAdContainer, android.widget.FrameLayout splashAdContainer, android.widget.TextView tvAppName, android.widget.TextView tvAppVersion, android.widget.TextView tvLoadingText, android.widget.FrameLayout uninstallView) {
        super(bindingComponent, root, localFieldCount);
        this.btnConfirm = btnConfirm;
        this.finishView = finishView;
        this.ivIcon = ivIcon;
        this.ivIconTop = ivIconTop;
        this.progressBar = progressBar;
        this.secondSplashAdContainer = secondSplashAdContainer;
        this.splashAdContainer = splashAdContainer;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
        this.tvLoadingText = tvLoadingText;
        this.uninstallView = uninstallView;
    }
}
