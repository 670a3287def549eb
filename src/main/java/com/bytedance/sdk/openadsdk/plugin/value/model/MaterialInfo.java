/*
 * A typed view over a keyed value set describing an ad material: flags, strings, an extra map and
 * a nested size. Getters read by key from the wrapped PluginValueSet, and MaterialInfoBuilder
 * writes the same keys, then rebuilds through the constructor. The size goes in as a DoublePair's
 * raw SparseArray and comes back out as a new DoublePair.
 */
package com.bytedance.sdk.openadsdk.plugin.value.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.Map;

import unnamed.PluginValueBuilder;

public class MaterialInfo {
    /**
     * Public and final; PlayerInfo rebuilds a MaterialInfo from a nested array it keeps under its
     * own key.
     */
    public final PluginValueSet values;

    public MaterialInfo(SparseArray<Object> array) {
        values = PluginValueBuilder.wrap(array).build();
    }

    public String getTitle() {
        return values.objectValue(262105, String.class);
    }

    public boolean isAutoPlay() {
        return values.booleanValue(262108);
    }

    public Map<String, Object> getExtraMap() {
        // Returned through an unchecked conversion from Map.class, so the key and value types are
        // not checked here.
        return values.objectValue(262119, Map.class);
    }

    public boolean isMuted() {
        // isMuted, isClickable and getExtraMap have no builder setters, so their values come only
        // from arrays passed to the constructor.
        return values.booleanValue(262120);
    }

    public String getDescription() {
        return values.objectValue(262107, String.class);
    }

    public String getSource() {
        return values.objectValue(262112, String.class);
    }

    public boolean isDownloadable() {
        return values.booleanValue(262104);
    }

    public String getImageUrl() {
        return values.objectValue(262109, String.class);
    }

    public boolean isClickable() {
        return values.booleanValue(262121);
    }

    public boolean isVideoEnabled() {
        return values.booleanValue(262106);
    }

    public boolean isImage() {
        return values.booleanValue(262103);
    }

    public boolean isLooping() {
        return values.booleanValue(262111);
    }

    public DoublePair getSize() {
        // Example: a pair built with width 1280 and height 720 is nested under 262102, and
        // getSize().getWidth() returns 1280.0.
        final SparseArray<Object> object = values.objectValue(262102, SparseArray.class);
        // When objectValue yields null, the method returns null rather than an empty DoublePair,
        // so callers must check for null.
        return object != null ? new DoublePair(object) : null;
    }

    public boolean isShown() {
        return values.booleanValue(262101);
    }

    public boolean isVisible() {
        return values.booleanValue(262110);
    }

    public static class MaterialInfoBuilder {

        /**
         * Created with each MaterialInfoBuilder, so each builder writes into the instance it got
         * from getInstance().
         */
        private final PluginValueBuilder valueBuilder = PluginValueBuilder.getInstance();

        public MaterialInfoBuilder setAutoPlay(boolean autoPlay) {
            valueBuilder.putBoolean(262108, autoPlay);
            return this;
        }

        public MaterialInfoBuilder setDownloadable(boolean downloadable) {
            valueBuilder.putBoolean(262104, downloadable);
            return this;
        }

        public MaterialInfoBuilder setVideoEnabled(boolean videoEnabled) {
            valueBuilder.putBoolean(262106, videoEnabled);
            return this;
        }

        public MaterialInfoBuilder setImage(boolean image) {
            valueBuilder.putBoolean(262103, image);
            return this;
        }

        public MaterialInfoBuilder setLooping(boolean looping) {
            valueBuilder.putBoolean(262111, looping);
            return this;
        }

        public MaterialInfoBuilder setShown(boolean shown) {
            valueBuilder.putBoolean(262101, shown);
            return this;
        }

        public MaterialInfoBuilder setVisible(boolean visible) {
            valueBuilder.putBoolean(262110, visible);
            return this;
        }

        public MaterialInfoBuilder setImageUrl(String imageUrl) {
            valueBuilder.putString(262109, imageUrl);
            return this;
        }

        public MaterialInfoBuilder setSource(String source) {
            valueBuilder.putString(262112, source);
            return this;
        }

        public MaterialInfoBuilder setDescription(String description) {
            valueBuilder.putString(262107, description);
            return this;
        }

        public MaterialInfoBuilder setSize(DoublePair size) {
            // The pair's raw array is nested, not its value set, and a null size is stored as null
            // rather than skipped.
            valueBuilder.putObject(262102, size != null ? size.values.sparseArray() : null);
            return this;
        }

        public MaterialInfoBuilder setTitle(String title) {
            valueBuilder.putString(262105, title);
            return this;
        }

        public MaterialInfo build() {
            // Rebuilt through the public constructor, so a built instance reads the same way as
            // one made from a received array.
            return new MaterialInfo(valueBuilder.build().sparseArray());
        }
    }
}
