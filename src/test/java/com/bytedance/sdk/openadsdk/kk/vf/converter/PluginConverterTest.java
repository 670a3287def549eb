package com.bytedance.sdk.openadsdk.kk.vf.converter;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.bridge.convert.ValueConverter;
import com.bytedance.sdk.openadsdk.bridge.manager.FunctionManager;
import com.bytedance.sdk.openadsdk.mediation.ad.impl.NativeAdInfoImpl;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.plugin.NestedSparseArray;
import com.bytedance.sdk.openadsdk.plugin.PluginResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.function.Function;

import unnamed.ResultBuilder;
import unnamed.ValueSetBuilder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The ad plugin converters: a slot, a config or a call built by the app survives the trip to the plugin form and back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PluginConverterTest {

    @Test
    public void adSlotRoundTrip() {
        IMediationAdSlot mediationSlot = new IMediationAdSlot() {
        };
        AdSlot slot = new AdSlot.Builder().setAdId("ad-1").setCreativeId("cr-2").setCodeId("code-3").setExt("ext")
                .setImageAcceptedSize(640, 320).setExpressViewAcceptedSize(360f, 0f).setAdCount(2)
                .setUserID("u").setOrientation(1).setExternalABVid(7, 8).setAdLoadType(TTAdLoadType.PRELOAD)
                .setRewardName("coins").setRewardAmount(5).setMediationAdSlot(mediationSlot).supportRenderControl().build();

        AdSlot back = AdSlotConverter.toAdSlot(AdSlotConverter.toSparseArray(slot));

        assertEquals("ad-1", back.getAdId());
        assertEquals("cr-2", back.getCreativeId());
        assertEquals("code-3", back.getCodeId());
        assertEquals(640, back.getImgAcceptedWidth());
        assertEquals(360f, back.getExpressViewAcceptedWidth(), 0f);
        assertEquals(2, back.getAdCount());
        assertArrayEquals(new int[]{7, 8}, back.getExternalABVid());
        assertEquals(TTAdLoadType.PRELOAD, back.getAdLoadType());
        assertEquals("coins", back.getRewardName());
        assertEquals(5, back.getRewardAmount());
        assertTrue(back.isSupportRenderConrol());
        assertSame(mediationSlot, back.getMediationAdSlot());
    }

    @Test
    public void adSlotWithoutMediationSlotAndEmptyArray() {
        assertNull(AdSlotConverter.toAdSlot(AdSlotConverter.toSparseArray(new AdSlot.Builder().build())).getMediationAdSlot());
        assertEquals(0, AdSlotConverter.toSparseArray(null).size());
        assertEquals(TTAdLoadType.UNKNOWN, AdSlotConverter.toAdSlot(new SparseArray<>()).getAdLoadType());
    }

    @Test
    public void adConfigToPluginForm() {
        TTAdConfig config = new TTAdConfig.Builder().appId("app").appName("name").debug(true)
                .directDownloadNetworkType(4, 3).supportMultiProcess(true).build();

        ValueSet values = ValueSetBuilder.from(AdConfigConverter.toSparseArray(config)).build();

        assertEquals("app", values.stringValue(261001));
        assertEquals("name", values.stringValue(261002));
        assertTrue(values.booleanValue(261008));
        assertArrayEquals(new int[]{4, 3}, values.objectValue(261009, int[].class));
        assertTrue(values.booleanValue(261011));
        assertNull(values.objectValue(261016, Object.class));
        assertEquals(0, values.intValue(261014));
    }

    @Test
    public void resultRoundTripThroughPluginResult() {
        ValueSet payload = ValueSetBuilder.create().putString(1, "x").build();
        SparseArray<Object> array = ValueConverter.toSparseArray(
                ResultBuilder.create().success(true).code(7).message("done").values(payload).build());

        PluginResult result = new PluginResult(array);

        assertTrue(result.isSuccess());
        assertEquals(7, result.getCode());
        assertEquals("done", result.getMessage());
        assertEquals("x", result.getData().stringValue(1));
        assertFalse(new PluginResult(null).isSuccess());
    }

    @Test
    public void olderPluginsNestedArrayIsReadAfterItsOwn() {
        SparseArray<Object> base = new SparseArray<>();
        base.put(1, "nested");
        base.put(2, "only nested");
        NestedSparseArray<Object> array = new NestedSparseArray<>(base);
        array.put(1, "own");
        array.put(3, "only own");

        ValueSet values = ValueConverter.toValueSet(array);

        assertEquals("nested", values.stringValue(1));
        assertEquals("only nested", values.stringValue(2));
        assertEquals("only own", values.stringValue(3));
    }

    @Test
    public void unansweredCallsGiveTheReturnTypesDefault() {
        NativeAdInfoImpl info = new NativeAdInfoImpl(null);
        assertEquals(0, info.getAdImageMode());
        assertFalse(info.hasDislike());
        assertNull(info.getTitle());

        FunctionManager manager = new FunctionManager(call -> null);
        assertEquals(Boolean.FALSE, manager.call(268012, null, boolean.class));
        assertNull(manager.call(268005, null, String.class));
        assertNull(new FunctionManager(null).call(1, null, String.class));
    }

    @Test
    public void functionBecomesBridgeAndBack() {
        Function<SparseArray<Object>, Object> function = call -> {
            Object method = call.get(-99999987);
            return Integer.valueOf(5).equals(method) ? "answer-" + call.get(1) : null;
        };

        Bridge bridge = (Bridge) ValueConverter.wrapValue(function);
        assertEquals("answer-q", bridge.call(5, ValueSetBuilder.create().putString(1, "q").build(), String.class));
        assertNull(bridge.call(6, null, String.class));

        @SuppressWarnings("unchecked")
        Function<SparseArray<Object>, Object> back = (Function<SparseArray<Object>, Object>) ValueConverter.unwrapValue(bridge);
        SparseArray<Object> call = new SparseArray<>();
        call.put(-99999987, 5);
        call.put(-99999985, String.class);
        call.put(1, "r");
        assertEquals("answer-r", back.apply(call));
    }
}
