package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds {@code R.layout.activity_clean}: no variables, views only. */
public class ActivityCleanBindingImpl extends ActivityCleanBinding {

    public ActivityCleanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.btn_clean),
                (android.widget.ImageView) root.findViewById(com.dorvoro.common.R.id.iv_circle),
                (android.widget.ImageView) root.findViewById(com.dorvoro.common.R.id.iv_logo),
                (com.dorvoro.common.widget.HorizontalProgressView) root.findViewById(com.dorvoro.common.R.id.progress_bar),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.second_splash_ad_container),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.splash_ad_container),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.tv_size),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.view_clean_wait),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.view_cleaning),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.view_cleaning_finish));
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
