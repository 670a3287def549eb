package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The ad SDK's privacy terms before the app goes on (SwitchManager): agree runs the first action,
 * disagree the second.
 */
public class PrivacyPolicyDialog {

    private final Activity activity;

    public PrivacyPolicyDialog(Activity activity) {
        this.activity = activity;
    }

    public void show(Runnable onAgree, Runnable onDisagree) {
        new AlertDialog.Builder(activity)
                .setTitle("Privacy policy")
                .setMessage("Please read and agree to the privacy policy to go on.")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> onAgree.run())
                .setNegativeButton("Disagree", (dialog, which) -> onDisagree.run())
                .show();
    }
}
