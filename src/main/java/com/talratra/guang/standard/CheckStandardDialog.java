package com.talratra.guang.standard;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialog StandardDialogManager shows once when some of its compliance items are still unchecked:
 * it lists them (StandardDialogManager.getText()) with one button that closes it.
 */
public class CheckStandardDialog {

    private final Activity activity;

    public CheckStandardDialog(Activity activity) {
        this.activity = activity;
    }

    public void showContent(String content) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
