/*
 * Every playback callback becomes one call on a single shared handler, with a new request array
 * built for each call. The handler is the only state and is fixed at construction. Only
 * getVideoUrl uses what the handler returns; the report methods ignore it.
 */
package com.bytedance.sdk.openadsdk.if_.video.report;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

import unnamed.HandlerDefaults;

/**
 * Forwards each video callback to the handler as a SparseArray holding the call id (-99999987),
 * the expected return type (-99999985) and the arguments under the keys 0, 1, 2.
 */
public class VideoReporter implements TTFeedAd.CustomizeVideo {

    /**
     * Never null after construction, so no method has to check it before calling apply.
     */
    private final Function<SparseArray<Object>, Object> handler;

    public VideoReporter(Function<SparseArray<Object>, Object> handler) {
        // A null handler is swapped for the fallback here, so a missing handler does not throw
        // NullPointerException when a callback fires.
        this.handler = handler != null ? handler : HandlerDefaults.FALLBACK_HANDLER;
    }

    @Override
    public String getVideoUrl() {
        final SparseArray<Object> array = new SparseArray<>();
        array.put(-99999987, 162101);
        array.put(-99999985, String.class);
        // The reply is cast straight to String: a null reply comes back as null, but any other
        // non-String object throws ClassCastException here.
        return (String) this.handler.apply(array);
    }

    @Override
    public void reportVideoAutoStart() {
        final SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 162107);
        array.put(-99999985, Void.class);
        this.handler.apply(array);
    }

    @Override
    public void reportVideoBreak(long position) {
        final SparseArray<Object> array = new SparseArray<>(3);
        array.put(-99999987, 162106);
        array.put(-99999985, Void.class);
        // The long position is autoboxed to a Long under key 0, so the receiving side has to read
        // it as Long, not Integer.
        array.put(0x00, position);
        this.handler.apply(array);
    }

    @Override
    public void reportVideoContinue(long position) {
        final SparseArray<Object> array = new SparseArray<>(3);
        array.put(-99999987, 162104);
        array.put(-99999985, Void.class);
        array.put(0x00, position);
        this.handler.apply(array);
    }

    @Override
    public void reportVideoError(long position, int errorCode, int extraCode) {
        final SparseArray<Object> array = new SparseArray<>(4);
        array.put(-99999987, 162109);
        array.put(-99999985, Void.class);
        array.put(0x00, position);
        // The two int codes are boxed as Integer under keys 1 and 2, after the Long position under
        // key 0.
        array.put(0x01, errorCode);
        array.put(0x02, extraCode);
        this.handler.apply(array);
    }

    @Override
    public void reportVideoFinish() {
        final SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 162105);
        array.put(-99999985, Void.class);
        this.handler.apply(array);
    }

    @Override
    public void reportVideoPause(long position) {
        final SparseArray<Object> array = new SparseArray<>(3);
        array.put(-99999987, 162103);
        array.put(-99999985, Void.class);
        array.put(0x00, position);
        this.handler.apply(array);
    }

    @Override
    public void reportVideoStart() {
        final SparseArray<Object> array = new SparseArray<>(2);
        array.put(-99999987, 162102);
        array.put(-99999985, void.class);
        this.handler.apply(array);
    }

    @Override
    public void reportVideoStartError(int errorCode, int extraCode) {
        final SparseArray<Object> array = new SparseArray<>(4);
        array.put(-99999987, 162108);
        array.put(-99999985, Void.class);
        // With no position argument, the error code moves to key 0 and the extra code to key 1. In
        // reportVideoError the same two codes sit at keys 1 and 2.
        array.put(0x00, errorCode);
        array.put(0x01, extraCode);
        this.handler.apply(array);
    }
}
