package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds {@code R.layout.activity_wechat_withdraw}: no variables, views only. */
public class ActivityWechatWithdrawBindingImpl extends ActivityWechatWithdrawBinding {

    public ActivityWechatWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (android.widget.ImageView) root.findViewById(com.dorvoro.common.R.id.btn_back),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.btn_transfer),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.btn_withdraw),
                (android.widget.ImageView) root.findViewById(com.dorvoro.common.R.id.iv_money),
                (android.widget.ImageView) root.findViewById(com.dorvoro.common.R.id.iv_notification),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.second_splash_ad_container),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.splash_ad_container),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.tv_title));
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
