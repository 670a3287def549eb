/*
 * Registers a single ad source with AdSourceManager as part of Jetpack App Startup. create calls
 * registerSource, registerSource calls buildConfig, and the resulting AdMeta goes to
 * AdSourceManager.registerConfig. Nothing is cached on the instance, so each invocation builds and
 * registers its own record. The empty dependencies list leaves App Startup free to run this
 * initializer in any order relative to the others.
 */
package com.talratra.guang.adsource.sigmobsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdMeta;
import unnamed.AdSourceManager;
import unnamed.BidConfig;
import unnamed.RewardVideoLoaderFactory;
import unnamed.StringDecoder;

public class SigmobSourceInitializer implements Initializer {

    /**
     * Builds a fresh AdMeta each call with id 30923, BidConfig as the source class and
     * RewardVideoLoaderFactory as the provider class.
     */
    private AdMeta buildConfig() {
        long start = System.currentTimeMillis();
        AdMeta ret = new AdMeta();
        //初始化的 appID
        ret.key = StringDecoder.decode("");
        //此处为对应平台的初始化接口实现类
        ret.sourceClass = BidConfig.class;
        //此处为对应平台的模板接口工厂类
        ret.providerClass = RewardVideoLoaderFactory.class;
        //sourceId
        ret.id = 30923;
        //额外参数
        ret.extra = StringDecoder.decode("");
        // elapsed-time guard
        long elapsed = System.currentTimeMillis() - start;
        // Prints the measured milliseconds only when they pass the fixed threshold; otherwise the
        // block has no visible effect.
        if (elapsed > 1765423689706L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }

    @NonNull
    public Boolean registerSource(@NonNull Context context) {
        long start = System.currentTimeMillis();
        // The result is always TRUE when registerConfig returns normally; any exception it throws
        // reaches create instead.
        AdSourceManager.registerConfig(buildConfig());
        Boolean result = Boolean.TRUE;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @NonNull
    @Override
    public Object create(@NonNull Context context) {
        long start = System.currentTimeMillis();
        Boolean result = registerSource(context);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689706L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long start = System.currentTimeMillis();
        List<Class<? extends Initializer<?>>> list = Collections.emptyList();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765423689706L) {
            System.out.println(elapsed + "");
        }
        return list;
    }
}
