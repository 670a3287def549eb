package com.dorvoro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds {@code R.layout.activity_uninstall}: no variables, views only. */
public class ActivityUninstallBindingImpl extends ActivityUninstallBinding {

    public ActivityUninstallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.btn_confirm),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.finish_view),
                (android.widget.ImageView) root.findViewById(com.dorvoro.common.R.id.iv_icon),
                (android.widget.ImageView) root.findViewById(com.dorvoro.common.R.id.iv_icon_top),
                (android.widget.ProgressBar) root.findViewById(com.dorvoro.common.R.id.progress_bar),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.second_splash_ad_container),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.splash_ad_container),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.tv_app_name),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.tv_app_version),
                (android.widget.TextView) root.findViewById(com.dorvoro.common.R.id.tv_loading_text),
                (android.widget.FrameLayout) root.findViewById(com.dorvoro.common.R.id.uninstall_view));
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
