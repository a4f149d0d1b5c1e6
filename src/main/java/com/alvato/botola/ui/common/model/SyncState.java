/*
 * Immutable record of the startup sync's results, built step by step through SyncStateBuilder,
 * whose build() copies the builder's current values into a new instance. Every field is a boxed
 * type, so an unset value stays null and can be told apart from zero or false. Callers that unbox
 * without checking get a NullPointerException. Being Serializable, it can be put into a Bundle or
 * Intent extra.
 */
package com.alvato.botola.ui.common.model;

import java.io.Serializable;

/**
 * What the startup sync brought (SettingsStoreImpl): launchCount = cloud articles, fontSize =
 * cloud media, vibrationEnabled = standings changed, cacheSize = cloud comments, soundEnabled =
 * league calendar not empty, offlineMode = CAN calendar not empty, autoPlay = CAN clubs not empty.
 * The builder's defaults (nothing set) stand for "no sync result".
 */
public class SyncState implements Serializable {

    private final Integer launchCount;
    private final Integer fontSize;
    private final Boolean vibrationEnabled;
    private final Integer cacheSize;
    private final Boolean soundEnabled;
    private final Boolean offlineMode;
    private final Boolean autoPlay;

    /**
     * Package-private, so outside this package instances come only from the builder.
     */
    SyncState(SyncStateBuilder builder) {
        launchCount = builder.launchCount;
        fontSize = builder.fontSize;
        vibrationEnabled = builder.vibrationEnabled;
        cacheSize = builder.cacheSize;
        soundEnabled = builder.soundEnabled;
        offlineMode = builder.offlineMode;
        autoPlay = builder.autoPlay;
    }

    /**
     * Returns null when the builder never set the value; the same holds for every getter.
     */
    public Integer getLaunchCount() {
        return launchCount;
    }

    public Integer getFontSize() {
        return fontSize;
    }

    public Boolean getVibrationEnabled() {
        return vibrationEnabled;
    }

    public Integer getCacheSize() {
        return cacheSize;
    }

    public Boolean getSoundEnabled() {
        return soundEnabled;
    }

    public Boolean getOfflineMode() {
        return offlineMode;
    }

    public Boolean getAutoPlay() {
        return autoPlay;
    }

    public static class SyncStateBuilder {
        private Integer launchCount;
        private Integer fontSize;
        private Boolean vibrationEnabled;
        private Integer cacheSize;
        private Boolean soundEnabled;
        private Boolean offlineMode;
        private Boolean autoPlay;

        /**
         * Setters return the builder so calls can be chained; passing null resets the field to
         * unset.
         */
        public SyncStateBuilder launchCount(Integer launchCount) {
            this.launchCount = launchCount;
            return this;
        }

        public SyncStateBuilder fontSize(Integer fontSize) {
            this.fontSize = fontSize;
            return this;
        }

        public SyncStateBuilder vibrationEnabled(Boolean vibrationEnabled) {
            this.vibrationEnabled = vibrationEnabled;
            return this;
        }

        public SyncStateBuilder cacheSize(Integer cacheSize) {
            this.cacheSize = cacheSize;
            return this;
        }

        public SyncStateBuilder soundEnabled(Boolean soundEnabled) {
            this.soundEnabled = soundEnabled;
            return this;
        }

        public SyncStateBuilder offlineMode(Boolean offlineMode) {
            this.offlineMode = offlineMode;
            return this;
        }

        public SyncStateBuilder autoPlay(Boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        /**
         * Each call makes a new instance from the builder's values at that moment. Later setter
         * calls on the same builder do not change instances already built, since the boxed values
         * themselves cannot change.
         */
        public SyncState build() {
            return new SyncState(this);
        }
    }
}
