package com.dalvaza.start;

import android.content.Context;
import android.content.Intent;

import com.dalvaza.start.chain.YuGuStartInterceptorChain;
import com.dalvaza.start.interceptor.impl.YuGuStartBaseInterceptor;
import com.dalvaza.start.lifecycle.YuGuStartAppLifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * The wake SDK: keeps the interceptors of its start chain and the last intent it started, and runs
 * the chain for an intent ({@link #start}).
 */
public final class YuGuStartSdk {

    private static final YuGuStartSdk INSTANCE = new YuGuStartSdk();

    private final List<YuGuStartBaseInterceptor> interceptors = new ArrayList<>();
    private Intent intent;
    private boolean initialized;

    private YuGuStartSdk() {
    }

    public static YuGuStartSdk getInstance() {
        return INSTANCE;
    }

    /** Once: registers the interceptors and the app's foreground/background tracking. */
    public synchronized void init(List<YuGuStartBaseInterceptor> chain) {
        if (initialized) return;
        initialized = true;
        interceptors.addAll(chain);
        YuGuStartAppLifecycle.Companion.getInstance().register();
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** The intent of the last start. */
    public Intent getIntent() {
        return intent;
    }

    /** Runs the chain for [intent]. */
    public synchronized void start(Context context, Intent intent) {
        this.intent = intent;
        new YuGuStartInterceptorChain(interceptors, intent).proceed(context);
    }
}
