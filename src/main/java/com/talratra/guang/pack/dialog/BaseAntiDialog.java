package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;

/** Base of the login and anti-addiction dialogs: shows the layout of getLayoutId over the top activity. */
public abstract class BaseAntiDialog {

    protected Dialog dialog;

    public abstract int getLayoutId();

    public abstract void initDialog(View view);

    public void show() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) return;
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            View view = LayoutInflater.from(activity).inflate(getLayoutId(), null);
            dialog = new Dialog(activity);
            dialog.setOwnerActivity(activity);
            dialog.setContentView(view);
            dialog.setCancelable(false);
            initDialog(view);
        }
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (dialog != null) dialog.dismiss();
    }

    public void dismiss() {
        dismissDialog();
    }
}
