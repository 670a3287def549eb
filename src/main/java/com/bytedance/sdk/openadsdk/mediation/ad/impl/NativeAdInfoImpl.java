/*
 * Exposes a native ad's data and dislike features by forwarding each call to a handler function as
 * a keyed SparseArray request and casting the reply to the method's return type. The constructor
 * asks the handler once for a snapshot of values and keeps it in valueSet. Only getNativeAdAppInfo
 * reads that snapshot; every other method asks the handler again on each call. Dislike-related
 * calls pass the handler's reply through DislikeObjectConverter.convert and wrap it in a new
 * MediationDislikeImpl, DislikeDialogImpl or DislikeInfoImpl. For MediationDislikeImpl the
 * converted object becomes that wrapper's own handler.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.impl;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeAdInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationViewBinder;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdDislike;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.MediationViewBinderBridge;
import com.bytedance.sdk.openadsdk.plugin.DislikeObjectConverter;
import com.bytedance.sdk.openadsdk.plugin.DislikeInfoImpl;
import com.bytedance.sdk.openadsdk.plugin.DislikeDialogImpl;
import com.bytedance.sdk.openadsdk.tt.bridge.DislikeInteractionCallbackBridge;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import unnamed.ValueSets;

public class NativeAdInfoImpl implements IMediationNativeAdInfo {

    /**
     * Starts as ValueSets.EMPTY and is replaced only when the constructor's snapshot request
     * returns a SparseArray.
     */
    private ValueSet valueSet = ValueSets.EMPTY;
    // Each call carries its id under -99999987 and the expected result type under -99999985.
    private final Function<SparseArray<Object>, Object> handler;

    public NativeAdInfoImpl(Function<SparseArray<Object>, Object> handler) {
        if (handler == null) {
            // Same null fallback as MediationDislikeImpl, applied before the snapshot request so
            // that request never runs on a null handler.
            handler = ValueSets.DEFAULT_HANDLER;
        }
        this.handler = handler;
        {
            SparseArray<Object> input = new SparseArray<>();
            // Request -99999986 asks for a whole SparseArray of values rather than one field. Any
            // other reply, including null, leaves valueSet empty.
            input.put(-99999987, -99999986);
            input.put(-99999985, SparseArray.class);
            Object apply = handler.apply(input);
            if (apply instanceof SparseArray) {
                valueSet = ValueSets.fromSparseArray((SparseArray<Object>) apply).build();
            }
        }
    }

    @Override
    public String getActionText() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268005);
        input.put(-99999985, String.class);
        Object apply = handler.apply(input);
        // The reply is cast as is: a null reply returns null, and a reply that is not a String
        // throws ClassCastException.
        return (String) apply;
    }

    @Override
    public int getAdImageMode() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268009);
        input.put(-99999985, int.class);
        Object apply = handler.apply(input);
        // Casting Object to int unboxes through Integer. A null reply therefore throws
        // NullPointerException here, and a reply that is not an Integer throws ClassCastException.
        return (int) apply;
    }

    @Override
    public String getDescription() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268002);
        input.put(-99999985, String.class);
        Object apply = handler.apply(input);
        return (String) apply;
    }

    @Override
    public MediationAdDislike getDislikeDialog(Activity context) {
        SparseArray<Object> input = new SparseArray<>(3);
        input.put(-99999987, 268102);
        input.put(-99999985, Object.class);
        input.put(0, context);
        Object apply = handler.apply(input);
        // The converted reply becomes the handler of a new MediationDislikeImpl. If conversion
        // yields null, that object falls back to ValueSets.DEFAULT_HANDLER.
        return new MediationDislikeImpl(DislikeObjectConverter.convert(apply));
    }

    @Override
    public TTAdDislike getDislikeDialog2(Activity context) {
        SparseArray<Object> input = new SparseArray<>(3);
        input.put(-99999987, 268018);
        input.put(-99999985, Object.class);
        input.put(0, context);
        Object apply = handler.apply(input);
        // Sends the same activity argument as getDislikeDialog, but under operation 268018, and
        // wraps the reply as a TTAdDislike.
        return new DislikeDialogImpl(DislikeObjectConverter.convert(apply));
    }

    @Override
    public DislikeInfo getDislikeInfo() {
        SparseArray<Object> input = new SparseArray<>(1);
        input.put(-99999987, 268020);
        input.put(-99999985, Object.class);
        Object apply = handler.apply(input);
        // Only the operation id and result type are sent; there are no arguments.
        return new DislikeInfoImpl(DislikeObjectConverter.convert(apply));
    }

    @Override
    public String getIconUrl() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268003);
        input.put(-99999985, String.class);
        Object apply = handler.apply(input);
        return (String) apply;
    }

    @Override
    public List<String> getImageList() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268007);
        input.put(-99999985, List.class);
        Object apply = handler.apply(input);
        return (List<String>) apply;
    }

    @Override
    public String getImageUrl() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268004);
        input.put(-99999985, String.class);
        Object apply = handler.apply(input);
        return (String) apply;
    }

    @Override
    public int getInteractionType() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268010);
        input.put(-99999985, int.class);
        Object apply = handler.apply(input);
        return (int) apply;
    }

    @Override
    public MediationNativeAdAppInfo getNativeAdAppInfo() {
        // Read from the snapshot taken in the constructor, without any handler call. It reflects
        // what the handler reported at construction time.
        Object appInfo = valueSet.objectValue(
                268101,
                Object.class
        );
        return new NativeAdAppInfoImpl(DislikeObjectConverter.convert(appInfo));
    }

    @Override
    public String getSource() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268008);
        input.put(-99999985, String.class);
        Object apply = handler.apply(input);
        return (String) apply;
    }

    @Override
    public double getStarRating() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268006);
        input.put(-99999985, double.class);
        Object apply = handler.apply(input);
        // Same unboxing rule as getAdImageMode: a null reply throws NullPointerException.
        return (double) apply;
    }

    @Override
    public String getTitle() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268001);
        input.put(-99999985, String.class);
        Object apply = handler.apply(input);
        return (String) apply;
    }

    @Override
    public boolean hasDislike() {
        SparseArray<Object> input = new SparseArray<>(2);
        input.put(-99999987, 268012);
        input.put(-99999985, boolean.class);
        Object apply = handler.apply(input);
        // Same unboxing rule: a null reply throws NullPointerException, and a non-Boolean reply
        // throws ClassCastException.
        return (boolean) apply;
    }

    @Override
    public void registerView(
            Activity activity, ViewGroup container,
            List<View> clickViews, List<View> creativeViews, List<View> unregisteredViews, IMediationViewBinder viewBinder) {
        // Arguments occupy keys 0 to 5 in parameter order, with the view binder wrapped in a
        // bridge; the handler's reply is ignored.
        SparseArray<Object> input = new SparseArray<>(8);
        input.put(-99999987, 268011);
        input.put(0, activity);
        input.put(1, container);
        input.put(2, clickViews);
        input.put(3, creativeViews);
        input.put(4, unregisteredViews);
        input.put(5, new MediationViewBinderBridge(viewBinder));
        input.put(-99999985, Void.class);
        handler.apply(input);
    }
    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        SparseArray<Object> input = new SparseArray<>(4);
        input.put(-99999987, 268016);
        input.put(-99999985, Void.class);
        input.put(0, activity);
        // The activity goes at key 0 and the interaction callback, wrapped in a bridge, at key 1.
        input.put(1, new DislikeInteractionCallbackBridge(callback));
        handler.apply(input);
    }

    @Override
    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        SparseArray<Object> input = new SparseArray<>(4);
        input.put(-99999987, 268017);
        input.put(-99999985, Void.class);
        input.put(0, dialog);
        {
            // Calling getTTDislikeListViewIds dereferences dialog, so a null dialog throws
            // NullPointerException before the handler is reached. The converted id array is sent
            // at key 1 next to the dialog itself.
            int[] array = dialog.getTTDislikeListViewIds();
            input.put(1, DislikeObjectConverter.convert(array));
        }
        handler.apply(input);
    }

    @Override
    public MediationAdDislike getDislikeDialog(Activity context, Map<String, Object> widgets) {
        SparseArray<Object> input = new SparseArray<>(4);
        // Works like getDislikeDialog(Activity), but under operation 268103 and with the widgets
        // map added at key 1.
        input.put(-99999987, 268103);
        input.put(-99999985, Object.class);
        input.put(0, context);
        input.put(1, widgets);
        Object apply = handler.apply(input);
        return new MediationDislikeImpl(DislikeObjectConverter.convert(apply));
    }

    @Override
    public TTAdDislike getDislikeDialog(TTDislikeDialogAbstract dialog) {
        SparseArray<Object> input = new SparseArray<>(4);
        input.put(-99999987, 268019);
        input.put(-99999985, Object.class);
        input.put(0, dialog);
        {
            // Packs the dialog and view ids the same way as setDislikeDialog, but under operation
            // 268019, with the reply wrapped as a TTAdDislike.
            int[] array = dialog.getTTDislikeListViewIds();
            input.put(1, DislikeObjectConverter.convert(array));
        }
        Object apply = handler.apply(input);
        return new DislikeDialogImpl(DislikeObjectConverter.convert(apply));
    }
}
