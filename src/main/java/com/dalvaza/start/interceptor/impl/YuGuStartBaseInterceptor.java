package com.dalvaza.start.interceptor.impl;

import android.content.Context;

import com.dalvaza.start.chain.YuGuStartInterceptorChain;

/** One step of the wake SDK's start chain; the chain runs the steps by falling priority. */
public abstract class YuGuStartBaseInterceptor {

    public long getPriority() {
        return 100;
    }

    public boolean isEnabled() {
        return true;
    }

    public void prepare(YuGuStartInterceptorChain chain) {
    }

    public abstract void intercept(YuGuStartInterceptorChain chain, Context context);
}
