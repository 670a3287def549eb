package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/** Asks whether the user withdraws the privacy consent (SwitchManager): keep runs the first action, withdraw the second. */
public final class RevokePrivacyPolicyDialog {

    private RevokePrivacyPolicyDialog() {
    }

    public static void show(Activity activity, Runnable onKeep, Runnable onRevoke) {
        new AlertDialog.Builder(activity)
                .setTitle("Withdraw consent")
                .setMessage("Withdrawing the privacy consent signs you out and closes the app.")
                .setPositiveButton("Keep", (dialog, which) -> onKeep.run())
                .setNegativeButton("Withdraw", (dialog, which) -> onRevoke.run())
                .show();
    }
}
