/*
 * Registers one ad source description with AdSourceManager when androidx.startup runs this
 * initializer. create calls initSdk, which builds an AdMeta in buildConfig and passes it to
 * AdSourceManager.registerConfig before returning true. dependencies returns an empty list, so no
 * other initializer has to run first. Every method also measures its own run time and prints it
 * only when it exceeds a fixed threshold.
 */
package com.talratra.guang.adsource.csjsource;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.startup.Initializer;

import java.util.Collections;
import java.util.List;

import unnamed.AdMeta;
import unnamed.AdLoaderFactoryImpl;
import unnamed.AdSourceManager;
import unnamed.StringDecoder;
import unnamed.TTAdInitializer;

public class CsjSourceInitializer implements Initializer<Boolean> {
    /**
     * Builds a new AdMeta on each call, pairing id 30931 with TTAdInitializer as sourceClass and
     * AdLoaderFactoryImpl as providerClass; key and extra both come from StringDecoder.
     */
    private AdMeta buildConfig() {
        long startTime = System.currentTimeMillis();
        AdMeta config = new AdMeta();
        config.key = StringDecoder.decode("");
        config.sourceClass = TTAdInitializer.class;
        config.providerClass = AdLoaderFactoryImpl.class;
        config.id = 30931;
        config.extra = StringDecoder.decode("");
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693233L) {
            System.out.println(costTime+"");
        }
        return config;
    }

    @NonNull
    public Boolean initSdk(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        //不需要执行其他逻辑，只需注册config
        AdSourceManager.registerConfig(buildConfig());
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693233L) {
            System.out.println(costTime+"");
        }
        return true;
    }

    @NonNull
    @Override
    public Boolean create(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        // The Context is passed through, but initSdk never reads it, so registering the config is
        // the whole initialization.
        Boolean result = initSdk(context);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693233L) {
            System.out.println(costTime+"");
        }
        return result;
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime >1765423693233L) {
            System.out.println(costTime+"");
        }
        return Collections.emptyList();
    }
}
