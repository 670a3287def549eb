package com.talratra.guang.adcore.ad.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/**
 * An observer that LifecycleBinder hands the lifecycle it binds it to (a plain Activity's
 * LifecycleFragment), so that it can take itself off that lifecycle.
 */
public interface AutoUnregisterLifeObserver extends LifecycleObserver {

    void bindToLifecycle(Lifecycle lifecycle);
}
