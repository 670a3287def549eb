/*
 * Adapts a TTAdInteractionListener to a Function that takes a SparseArray message, so ad events
 * sent through a generic callback reach the listener. apply casts its input and hands it to
 * dispatchEvent, which reads the event id and forwards only the matching event; every path returns
 * null.
 */
package com.bytedance.sdk.openadsdk.kk.vf.callback;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;

import java.util.Map;
import java.util.function.Function;

import unnamed.ValueSetBuilder;

public class AdInteractionListenerAdapter implements Function {

    private final TTAdInteractionListener listener;

    public AdInteractionListenerAdapter(TTAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatchEvent((SparseArray<Object>) o);
    }

    /**
     * A null listener drops the message before any parsing. Otherwise the array becomes a
     * ValueSet, key -99999987 gives the event id, and only id 100101 is forwarded, with slot 0 as
     * the event int and slot 1 as its map; any other id is ignored.
     */
    public Object dispatchEvent(SparseArray<Object> sparseArray) {

        if (listener == null) {
            return null;
        }

        ValueSet valueSet = ValueSetBuilder.from(sparseArray).build();
        int dispatchEventId = valueSet.intValue(-99999987);

        switch (dispatchEventId) {
            case 100101:
                int event = valueSet.intValue(0);
                Map<String,Object> map = valueSet.objectValue(1,Map.class);
                listener.onAdEvent(event,map);

                break;
            default:
                //nothing
        }


        return null;
    }

}
