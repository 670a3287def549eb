package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/** Tells the user that the privacy policy changed (SwitchManager); its second button opens the new policy. */
public final class PrivacyPolicyVChangeDialog {

    private PrivacyPolicyVChangeDialog() {
    }

    public static void show(Activity activity, String policyUrl) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Privacy policy updated")
                .setMessage("The privacy policy has changed.")
                .setPositiveButton("OK", null);
        if (!TextUtils.isEmpty(policyUrl)) {
            builder.setNeutralButton("Read", (dialog, which) ->
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl))));
        }
        builder.show();
    }
}
