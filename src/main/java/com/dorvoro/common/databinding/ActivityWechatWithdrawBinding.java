package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding of {@code R.layout.activity_wechat_withdraw}: its views by id (as the Android build generates it). */
public abstract class ActivityWechatWithdrawBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView btnTransfer;

    @NonNull
    public final android.widget.TextView btnWithdraw;

    @NonNull
    public final android.widget.ImageView ivMoney;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.FrameLayout secondSplashAdContainer;

    @NonNull
    public final android.widget.FrameLayout splashAdContainer;

    @NonNull
    public final android.widget.TextView tvTitle;

    protected ActivityWechatWithdrawBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView btnBack, android.widget.TextView btnTransfer, android.widget.TextView btnWithdraw, android.widget.ImageView ivMoney, android.widget.ImageView ivNotification, android.widget.FrameLayout secondSplashAdContainer, android.widget.FrameLayout splashAdContainer, android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnTransfer = btnTransfer;
        this.btnWithdraw = btnWithdraw;
        this.ivMoney = ivMoney;
        this.ivNotification = ivNotification;
        this.secondSplashAdContainer = secondSplashAdContainer;
        this.splashAdContainer = splashAdContainer;
        this.tvTitle = tvTitle;
    }
}
