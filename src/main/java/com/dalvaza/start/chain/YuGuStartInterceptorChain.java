package com.dalvaza.start.chain;

import android.content.Context;
import android.content.Intent;

import com.dalvaza.start.interceptor.impl.YuGuStartBaseInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The wake SDK's start chain: the enabled interceptors, highest priority first, on one intent. */
public class YuGuStartInterceptorChain {

    private final List<YuGuStartBaseInterceptor> interceptors = new ArrayList<>();
    private final Intent intent;

    public YuGuStartInterceptorChain(List<YuGuStartBaseInterceptor> interceptors, Intent intent) {
        for (YuGuStartBaseInterceptor interceptor : interceptors) {
            if (interceptor.isEnabled()) {
                this.interceptors.add(interceptor);
            }
        }
        Collections.sort(this.interceptors, (a, b) -> Long.compare(b.getPriority(), a.getPriority()));
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }

    /** Runs every interceptor in turn. */
    public void proceed(Context context) {
        for (YuGuStartBaseInterceptor interceptor : interceptors) {
            interceptor.prepare(this);
        }
        for (YuGuStartBaseInterceptor interceptor : interceptors) {
            interceptor.intercept(this, context);
        }
    }
}
