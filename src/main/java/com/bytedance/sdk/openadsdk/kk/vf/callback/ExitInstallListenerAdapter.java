/*
 * Exposes an ExitInstallListener as a Function over SparseArray messages. apply casts its input
 * and hands it to dispatchEvent, which calls onExitInstall only when the id at key -99999987 is
 * 223101. It returns null on every path.
 */
package com.bytedance.sdk.openadsdk.kk.vf.callback;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class ExitInstallListenerAdapter implements Function {

    private final ExitInstallListener listener;

    public ExitInstallListenerAdapter(ExitInstallListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatchEvent((SparseArray<Object>) o);
    }

    public Object dispatchEvent(SparseArray<Object> sparseArray) {

        // When no listener was given, the message is dropped before the array is even converted.
        if (listener == null) {
            return null;
        }

        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        int dispatchEventId = valueSet.intValue(-99999987);

        switch (dispatchEventId) {
            case 223101:
                listener.onExitInstall();
                break;
            default:
                //nothing
        }


        return null;
    }
}
