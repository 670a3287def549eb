package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding of {@code R.layout.activity_clean}: its views by id (as the Android build generates it). */
public abstract class ActivityCleanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnClean;

    @NonNull
    public final android.widget.ImageView ivCircle;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final com.dorvoro.common.widget.HorizontalProgressView progressBar;

    @NonNull
    public final android.widget.FrameLayout secondSplashAdContainer;

    @NonNull
    public final android.widget.FrameLayout splashAdContainer;

    @NonNull
    public final android.widget.TextView tvSize;

    @NonNull
    public final android.widget.FrameLayout viewCleanWait;

    @NonNull
    public final android.widget.FrameLayout viewCleaning;

    @NonNull
    public final android.widget.FrameLayout viewCleaningFinish;

    protected ActivityCleanBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView btnClean, android.widget.ImageView ivCircle, android.widget.ImageView ivLogo, com.dorvoro.common.widget.HorizontalProgressView progressBar, android.widget.FrameLayout secondSplashAdContainer, android.widget.FrameLayout splashAdContainer, android.widget.TextView tvSize, android.widget.FrameLayout viewCleanWait, android.widget.FrameLayout viewCleaning, android.widget.FrameLayout viewCleaningFinish) {
        super(bindingComponent, root, localFieldCount);
        this.btnClean = btnClean;
        this.ivCircle = ivCircle;
        this.ivLogo = ivLogo;
        this.progressBar = progressBar;
        this.secondSplashAdContainer = secondSplashAdContainer;
        this.splashAdContainer = splashAdContainer;
        this.tvSize = tvSize;
        this.viewCleanWait = viewCleanWait;
        this.viewCleaning = viewCleaning;
        this.viewCleaningFinish = viewCleaningFinish;
    }
}
