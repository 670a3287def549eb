package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Data binding of {@code R.layout.activity_notification}: its views by id (as the Android build generates it). */
public abstract class ActivityNotificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.ImageView ivNotification;

    @NonNull
    public final android.widget.FrameLayout notificationView;

    protected ActivityNotificationBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView btnClose, android.widget.ImageView ivNotification, android.widget.FrameLayout notificationView) {
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.ivNotification = ivNotification;
        this.notificationView = notificationView;
    }
}
