package com.bytedance.sdk.openadsdk.bridge.adapter;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.bridge.convert.ValueConverter;

import java.util.function.Function;

/**
 * A plugin EventListener presented as a Function, the mirror of FunctionEventListener: the event id under
 * -99999987 and the Result's fields under their keys (-999900..-999903) become an onEvent call, whose answer
 * comes back as a SparseArray.
 */
public class EventListenerWrapper implements Function<SparseArray<Object>, Object> {
    private final EventListener listener;

    public EventListenerWrapper(EventListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(SparseArray<Object> event) {
        if (listener == null || event == null) return null;
        Object id = event.get(-99999987);
        ValueSet answer = listener.onEvent(id instanceof Integer ? (Integer) id : 0, ValueConverter.toResult(event));
        return answer == null ? null : new ValueSetWrapper(answer);
    }
}
