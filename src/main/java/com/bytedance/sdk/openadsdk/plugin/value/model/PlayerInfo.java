/*
 * A read-only typed view over a keyed player value set; each getter reads one key from the
 * PluginValueSet built around the given array. With no builder, instances come only from arrays
 * that callers supply. The config under 261012 is a nested SparseArray exposed as a MaterialInfo.
 */
package com.bytedance.sdk.openadsdk.plugin.value.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.PluginValueBuilder;

public class PlayerInfo {

    public final PluginValueSet values;

    public PlayerInfo(SparseArray<Object> array) {
        values = PluginValueBuilder.wrap(array).build();
    }

    public boolean isLive() {
        return values.booleanValue(261011);
    }

    public String getCoverUrl() {
        return values.objectValue(261005, String.class);
    }

    public boolean isReady() {
        return values.booleanValue(261017);
    }

    public boolean isEnabled() {
        return values.booleanValue(261008);
    }

    public MaterialInfo getConfig() {
        final SparseArray<Object> object = values.objectValue(261012, SparseArray.class);
        // Each call wraps the nested array in a new MaterialInfo, and a null from objectValue
        // gives null, not an empty config.
        return object != null ? new MaterialInfo(object) : null;
    }

    public int getLevel() {
        return values.intValue(261015);
    }

    public boolean isCached() {
        return values.booleanValue(261003);
    }

    public int getCount() {
        return values.intValue(261013);
    }

    public int getLimit() {
        return values.intValue(261014);
    }

    public String getUrl() {
        return values.objectValue(261004, String.class);
    }

    public String getTitle() {
        return values.objectValue(261002, String.class);
    }

    public boolean isPaused() {
        return values.booleanValue(261007);
    }

    public int[] getIds() {
        // Read as int[] through objectValue, the same way AdSettings reads its sizes.
        return values.objectValue(261009, int[].class);
    }

    public String getName() {
        return values.objectValue(261001, String.class);
    }

    public int getWeight() {
        return values.intValue(261006);
    }
}
