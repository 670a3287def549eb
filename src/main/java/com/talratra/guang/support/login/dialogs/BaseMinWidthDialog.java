package com.talratra.guang.support.login.dialogs;

/** Holds the listener type of the privacy links shown in the login dialogs. */
public class BaseMinWidthDialog {

    public interface ItemClickListener {

        void onPrivacyPolicyClicked();

        void onUserProtocolClicked();
    }
}
