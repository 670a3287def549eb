/*
 * A typed view over a keyed settings value set. Each getter reads one numeric key from the
 * PluginValueSet built around the given array, and the nested builder writes the same keys, then
 * builds a new instance. A getter and its setter must share one key; if only one side changes, the
 * value set through the builder no longer comes back through the getter. The builder starts either
 * empty or from an existing instance's values.
 */
package com.bytedance.sdk.openadsdk.plugin.value.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import unnamed.PluginValueBuilder;

public class AdSettings {
    /**
     * AdSettingsBuilder(AdSettings) reads this directly to seed a copy, so it has to stay
     * reachable from the nested class.
     */
    public final PluginValueSet values;

    public AdSettings(SparseArray<Object> array) {
        values = PluginValueBuilder.wrap(array).build();
    }

    public boolean isSkippable() {
        return values.booleanValue(260010);
    }

    public String getAlias() {
        // Strings, the size array and the extra object are read with objectValue and a target
        // class. Flags and numbers go through the typed accessors.
        return values.objectValue(260022, String.class);
    }

    public String getTag() {
        return values.objectValue(260021, String.class);
    }

    public boolean isEnabled() {
        return values.booleanValue(260005);
    }

    public int getDuration() {
        return values.intValue(260015);
    }

    public float getScale() {
        return values.floatValue(260008);
    }

    /**
     * isPersistent and isAutoStart have no builder setters, so their keys are set only by arrays
     * passed to the constructor.
     */
    public boolean isPersistent() {
        return values.booleanValue(260026);
    }

    public boolean isAutoStart() {
        return values.booleanValue(260011);
    }

    public String getHint() {
        return values.objectValue(260014, String.class);
    }

    public String getTrackingUrl() {
        return values.objectValue(260024, String.class);
    }

    /**
     * Object.class is requested, so the stored value comes back without narrowing. No builder
     * setter writes this key.
     */
    public Object getExtra() {
        return values.objectValue(260023, Object.class);
    }

    public int[] getSizes() {
        // Read as int[] to match the putObject call in setSizes.
        return values.objectValue(260017, int[].class);
    }

    public String getUrl() {
        return values.objectValue(260003, String.class);
    }

    public int getRetention() {
        return values.intValue(2600012);
    }

    public String getLabel() {
        return values.objectValue(260013, String.class);
    }

    public int getRetryCount() {
        return values.intValue(260016);
    }

    public String getPath() {
        return values.objectValue(260004, String.class);
    }

    public String getPackageName() {
        return values.objectValue(260002, String.class);
    }

    public int getTimeout() {
        return values.intValue(260020);
    }

    public String getIconUrl() {
        return values.objectValue(260019, String.class);
    }

    public int getHeight() {
        return values.intValue(260007);
    }

    public float getRatio() {
        return values.floatValue(260009);
    }

    public String getName() {
        return values.objectValue(260001, String.class);
    }

    public int getWidth() {
        // Example: new AdSettingsBuilder().setWidth(320).build().getWidth() writes 320 under
        // 260006 and reads it back from the same key.
        return values.intValue(260006);
    }

    public int getOffset() {
        return values.intValue(260018);
    }

    public int getPriority() {
        return values.intValue(260025);
    }

    public static class AdSettingsBuilder {

        /**
         * Collects every setter's value until build turns it into a SparseArray.
         */
        private final PluginValueBuilder valueBuilder;

        public AdSettingsBuilder() {
            // A fresh builder starts from PluginValueBuilder.getInstance(); the copy constructor
            // further down starts from existing values instead.
            valueBuilder = PluginValueBuilder.getInstance();
        }

        public AdSettingsBuilder setTrackingUrl(String trackingUrl) {
            valueBuilder.putString(260024, trackingUrl);
            return this;
        }

        public AdSettingsBuilder setLabel(String label) {
            valueBuilder.putString(260013, label);
            return this;
        }

        public AdSettingsBuilder setTag(String tag) {
            valueBuilder.putString(260021, tag);
            return this;
        }

        public AdSettingsBuilder setUrl(String url) {
            valueBuilder.putString(260003, url);
            return this;
        }

        public AdSettingsBuilder setPath(String path) {
            valueBuilder.putString(260004, path);
            return this;
        }

        public AdSettingsBuilder setPackageName(String packageName) {
            valueBuilder.putString(260002, packageName);
            return this;
        }

        public AdSettingsBuilder setIconUrl(String iconUrl) {
            valueBuilder.putString(260019, iconUrl);
            return this;
        }

        public AdSettingsBuilder setAlias(String alias) {
            valueBuilder.putString(260022, alias);
            return this;
        }

        public AdSettingsBuilder setName(String name) {
            valueBuilder.putString(260001, name);
            return this;
        }

        public AdSettingsBuilder setHint(String hint) {
            valueBuilder.putString(260014, hint);
            return this;
        }

        public AdSettingsBuilder setRetryCount(int retryCount) {
            valueBuilder.putInt(260016, retryCount);
            return this;
        }

        public AdSettingsBuilder setPriority(int priority) {
            valueBuilder.putInt(260025, priority);
            return this;
        }

        public AdSettingsBuilder setRetention(int retention) {
            valueBuilder.putInt(2600012, retention);
            return this;
        }

        public AdSettingsBuilder setDuration(int duration) {
            valueBuilder.putInt(260015, duration);
            return this;
        }

        public AdSettingsBuilder setHeight(int height) {
            valueBuilder.putInt(260007, height);
            return this;
        }

        public AdSettingsBuilder setTimeout(int timeout) {
            valueBuilder.putInt(260020, timeout);
            return this;
        }

        public AdSettingsBuilder setEnabled(boolean enabled) {
            valueBuilder.putBoolean(260005, enabled);
            return this;
        }

        public AdSettingsBuilder setOffset(int offset) {
            valueBuilder.putInt(260018, offset);
            return this;
        }

        public AdSettingsBuilder(AdSettings settings) {
            // Seeding from settings.values means setters overwrite only the keys they touch, and
            // every other key carries over. A null settings throws NullPointerException here.
            this.valueBuilder = PluginValueBuilder.copyOf(settings.values);
        }

        public AdSettingsBuilder setRatio(float ratio) {
            valueBuilder.putFloat(260009, ratio);
            return this;
        }

        public AdSettingsBuilder setWidth(int width) {
            valueBuilder.putInt(260006, width);
            return this;
        }

        public AdSettingsBuilder setSkippable(boolean skippable) {
            valueBuilder.putBoolean(260010, skippable);
            return this;
        }

        public AdSettingsBuilder setScale(float scale) {
            valueBuilder.putFloat(260008, scale);
            return this;
        }

        public AdSettingsBuilder setSizes(int[] sizes) {
            // There is no typed array put, so the int[] is stored through the generic putObject.
            valueBuilder.putObject(260017, sizes);
            return this;
        }

        public AdSettings build() {
            // Built settings go back through the public constructor, so built and received
            // settings are read the same way.
            return new AdSettings(valueBuilder.build().sparseArray());
        }
    }
}
