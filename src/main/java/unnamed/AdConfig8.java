/*
 * Holds the settings for one ad placement: its id, title, description, loader, and whether it can
 * be closed, is cached and is preloaded. Instances come only from the nested builder, because the
 * constructor and every setter are private. The builder gathers values through chained with-calls,
 * and build() copies them into a new config. After that, prependPlacementId is the only public way
 * to change a config's state.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdConfig8 {
    private String description;
    private String title;
    private String placementId;
    private boolean closeable;
    private AdLoader loader;
    private boolean cacheEnabled;
    private boolean preload;

    /**
     * Private, so the only way to get an instance is AdConfigBuilder.build().
     */
    private AdConfig8() {
    }

    public String getDescription() {
        return description;
    }

    private void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    /**
     * Adds the prefix to the front of whatever id is already stored, so calling it twice adds the
     * prefix twice. For example, prefix "a_" on id "123" gives "a_123". If the id is null, Java
     * string concatenation gives "a_null".
     */
    public void prependPlacementId(String prepend) {
        this.placementId = prepend + this.placementId;
    }

    public boolean isCloseable() {
        return closeable;
    }

    private void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    public String getPlacementId() {
        return placementId;
    }

    private void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public AdLoader getLoader() {
        return loader;
    }

    private void setLoader(AdLoader loader) {
        this.loader = loader;
    }

    public boolean isCacheEnabled() {
        return cacheEnabled;
    }

    private void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public boolean isPreload() {
        return preload;
    }

    private void setPreload(boolean preload) {
        this.preload = preload;
    }

    public static final class AdConfigBuilder {
        private AdLoader loader;
        private boolean cacheEnabled;
        private boolean preload;
        private boolean closeable;
        private String title;
        private String description;
        private String placementId;

        /**
         * The placement id is the only value set up front. All other fields keep their Java
         * defaults (null or false) unless a with-method sets them.
         */
        private AdConfigBuilder(String placementId) {
            this.placementId = placementId;
        }

        public static AdConfigBuilder create(String placementId) {
            return new AdConfigBuilder(placementId);
        }

        /**
         * Each call makes a new config from the builder's current values. Reassigning builder
         * fields later does not change configs already built, but the loader object itself is
         * shared between them.
         */
        public AdConfig8 build() {
            AdConfig8 adRequestHolder = new AdConfig8();
            adRequestHolder.setPlacementId(this.placementId);
            adRequestHolder.setDescription(this.description);
            adRequestHolder.setTitle(this.title);
            adRequestHolder.setLoader(this.loader);
            adRequestHolder.setPreload(this.preload);
            adRequestHolder.setCacheEnabled(this.cacheEnabled);
            adRequestHolder.setCloseable(this.closeable);
            return adRequestHolder;
        }

        /**
         * Replaces the id passed to create(); whichever call comes last is used.
         */
        public AdConfigBuilder withPlacementId(String placementId) {
            this.placementId = placementId;
            return this;
        }

        public AdConfigBuilder withCacheEnabled(boolean cacheEnabled) {
            this.cacheEnabled = cacheEnabled;
            return this;
        }

        public AdConfigBuilder withTitle(String title) {
            this.title = title;
            return this;
        }

        public AdConfigBuilder withCloseable(boolean closeable) {
            this.closeable = closeable;
            return this;
        }

        public AdConfigBuilder withPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public AdConfigBuilder withLoader(AdLoader loader) {
            this.loader = loader;
            return this;
        }

        public AdConfigBuilder withDescription(String description) {
            this.description = description;
            return this;
        }
    }
}
