/*
 * Holds optional choices (sources, rate settings, a count, notification options, settings) in a
 * mutable Builder, and resolves each one through AudioConfig's getters. Each getter returns the
 * builder's value when present and otherwise builds a new default. AudioConfig keeps the builder
 * by reference and reads its fields on every getter call, so changes made to the builder after
 * construction show up in later calls. A null builder, as from the no-argument constructor, makes
 * every getter return its default. Custom values are written to the debug log only when
 * DebugLog.enabled is set.
 */
package unnamed;

public class AudioConfig {

    /**
     * The fields are public, so code that assigns them directly skips the checks in setCount and
     * setRateSettings; every setter returns the same builder for chaining.
     */
    public static class Builder {
        public AppContextHolder2.DownloadSource firstSource;
        public AppContextHolder2.SecondSource secondSource;
        public AppContextHolder2.RateSettings rateSettings;
        /**
         * Boxed so that null can mean not set; getCount then falls back to the pool size from
         * AppCacheConfig.
         */
        public Integer count;
        public NotificationConfig options;
        public AppContextHolder2.Settings settings;
        public AppContextHolder2.Source fallbackSource;

        public AudioConfig.Builder setSecondSource(AppContextHolder2.SecondSource secondSource) {
            this.secondSource = secondSource;
            return this;
        }

        public void release() {

        }

        public String toString() {
            return MessageFormatter.format(StringDecoder.decode(""),
                    firstSource, count, rateSettings, settings, fallbackSource);
        }

        public AudioConfig.Builder setSettings(AppContextHolder2.Settings settings) {
            this.settings = settings;
            return this;
        }

        public AudioConfig.Builder setFallbackSource(AppContextHolder2.Source fallbackSource) {
            this.fallbackSource = fallbackSource;
            return this;
        }

        /**
         * Set the count.
         *
         * @param count ignored unless greater than zero
         */
        public AudioConfig.Builder setCount(int count) {
            // Zero or a negative value leaves the previous count in place: setCount(4) then
            // setCount(-1) keeps 4, and setCount(0) on a fresh builder keeps null.
            if (count > 0) {
                this.count = count;
            }
            return this;
        }

        public AudioConfig.Builder setFirstSource(AppContextHolder2.DownloadSource firstSource) {
            this.firstSource = firstSource;
            return this;
        }

        public AudioConfig.Builder setOptions(NotificationConfig options) {
            this.options = options;
            return this;
        }

        /**
         * Set the rate settings.
         *
         * @throws IllegalArgumentException if the settings are not valid and {@code logEnabled} is off
         */
        public AudioConfig.Builder setRateSettings(AppContextHolder2.RateSettings rateSettings) {
            // The field is assigned before the check, so when the exception is thrown the builder
            // already holds the rejected settings; null passes the check and later makes
            // getRateSettings return the default.
            this.rateSettings = rateSettings;
            if (rateSettings != null && !rateSettings.isValid()
                    && !AppCacheConfig.getInstance().logEnabled) {
                throw new IllegalArgumentException(StringDecoder.decode(""));
            }
            return this;
        }
    }

    /**
     * Null when built with the no-argument constructor; every getter checks for it first.
     */
    private final Builder profile;

    // ______________________________________________________________________
    // Getters

    private DownloadStore2 createDefaultItem() {
        // Each createDefault helper returns a new object per call, so separate getter calls never
        // share a default instance.
        return new DefaultDownloadStore();
    }

    private int getDefaultCount() {
        // The default count is returned as read, without the clampThreadCount step that getCount
        // applies to a custom count.
        return AppCacheConfig.getInstance().threadPoolSize;
    }

    private NotificationConfig createDefaultOptions() {
        return new NotificationConfig.Builder().setOngoing(true).build();
    }

    private AppContextHolder2.Source createDefaultSource() {
        return new DefaultSource();
    }

    private AppContextHolder2.Settings createDefaultSettings() {
        return new DefaultSettings.SettingsImpl();
    }

    private AppContextHolder2.SecondSource createDefaultOffset() {
        return new DefaultSecondSource();
    }

    private AppContextHolder2.RateSettings createDefaultLimit() {
        return new DefaultRateSettings.RateSettingsImpl();
    }

    /**
     * Get custom or default source.
     *
     * @return never null
     */
    public AppContextHolder2.Source getFirstSource() {
        if (profile == null) {
            return createDefaultSource();
        }
        // Reads the builder's fallbackSource field, the one written by setFallbackSource; the
        // builder's firstSource field is used instead by getFallbackItem.
        AppContextHolder2.Source firstSource = profile.fallbackSource;
        if (firstSource != null) {
            if (DebugLog.enabled) {
                DebugLog.log(this, StringDecoder.decode(""), firstSource);
            }
            return firstSource;
        }
        return createDefaultSource();
    }

    /**
     * Get custom or default second source.
     *
     * @return never null
     */
    public AppContextHolder2.SecondSource getSecondSource() {
        if (profile == null) {
            return createDefaultOffset();
        }
        AppContextHolder2.SecondSource secondSource = profile.secondSource;
        if (secondSource != null) {
            if (DebugLog.enabled) {
                DebugLog.log(this, StringDecoder.decode(""), secondSource);
            }
            return secondSource;
        }
        return createDefaultOffset();
    }


    public int getCount() {
        if (profile == null) {
            return getDefaultCount();
        }
        // Null here means setCount was never given a positive value.
        Integer count = profile.count;
        if (count != null) {
            if (DebugLog.enabled) {
                DebugLog.log(this, StringDecoder.decode(""), count);
            }
            return AppCacheConfig.clampThreadCount(count);
        }
        return getDefaultCount();
    }

    public AppContextHolder2.RateSettings getRateSettings() {
        if (profile == null) {
            return createDefaultLimit();
        }
        AppContextHolder2.RateSettings rateSettings = profile.rateSettings;
        if (rateSettings != null) {
            if (DebugLog.enabled) {
                DebugLog.log(this, StringDecoder.decode(""), rateSettings);
            }
            return rateSettings;
        }
        return createDefaultLimit();
    }

    /**
     * Get custom or default options.
     *
     * @return never null
     */
    public NotificationConfig getOptions() {
        if (profile == null) {
            return createDefaultOptions();
        }
        NotificationConfig options = profile.options;
        if (options != null) {
            if (DebugLog.enabled) {
                DebugLog.log(this, StringDecoder.decode(""), options);
            }
            return options;
        }
        return createDefaultOptions();
    }

    /**
     * Get custom or default item.
     *
     * @return never null
     */
    public DownloadStore2 getFallbackItem() {
        if (profile != null) {
            // The item comes from the builder's firstSource through its getStore method; a default
            // store is returned when there is no builder, no firstSource, or getStore yields null.
            AppContextHolder2.DownloadSource source = profile.firstSource;
            if (source != null) {
                DownloadStore2 item = source.getStore();
                if (item != null) {
                    if (DebugLog.enabled) {
                        DebugLog.log(this, StringDecoder.decode(""), item);
                    }
                    return item;
                }
                return createDefaultItem();
            }
        }
        return createDefaultItem();
    }

    /**
     * Get custom or default settings.
     *
     * @return never null
     */
    public AppContextHolder2.Settings getDefaultSettings() {
        if (profile == null) {
            return createDefaultSettings();
        }
        AppContextHolder2.Settings settings = profile.settings;
        if (settings != null) {
            if (DebugLog.enabled) {
                DebugLog.log(this, StringDecoder.decode(""), settings);
            }
            return settings;
        }
        return createDefaultSettings();
    }

    // ______________________________________________________________________
    // Class Part

    public AudioConfig() {
        profile = null;
    }

    /**
     * The builder is stored as given, not copied, so it stays shared with whoever built it.
     */
    public AudioConfig(Builder profile) {
        this.profile = profile;
    }
}
