package com.talratra.guang.pack;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import unnamed.AdPolicyManager;

/** Follows the app going to the background and back, and pauses and resumes the anti-addiction timer with it. */
public class AntiHelper implements DefaultLifecycleObserver {

    private static final AntiHelper INSTANCE = new AntiHelper();

    public static AntiHelper getInstance() {
        return INSTANCE;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        AdPolicyManager.getInstance().onResume();
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        AdPolicyManager.getInstance().onPause();
    }
}
