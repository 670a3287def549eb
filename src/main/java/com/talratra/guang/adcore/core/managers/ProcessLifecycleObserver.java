package com.talratra.guang.adcore.core.managers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/** Whether the app's process is in the foreground (DeviceReporter reports only then), from androidx's process lifecycle. */
public final class ProcessLifecycleObserver {

    private ProcessLifecycleObserver() {
    }

    public static boolean isForeground() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
