package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds {@code R.layout.activity_wifi}: no variables, views only. */
public class ActivityWifiBindingImpl extends ActivityWifiBinding {

    public ActivityWifiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.btn_connect),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.btn_refresh),
                (android.widget.ImageView) root.findViewById(com.dorvoro.common.R.id.iv_logo),
                (androidx.recyclerview.widget.RecyclerView) root.findViewById(com.dorvoro.common.R.id.rcy_wifi),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.second_splash_ad_container),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.splash_ad_container),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.tv_state),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.tv_wifi_name));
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
