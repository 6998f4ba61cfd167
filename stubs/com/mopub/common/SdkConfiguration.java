/*
 * Keeps only the ad unit id, which nothing here reads.
 */
package com.mopub.common;

/**
 * Stand-in for the MoPub SDK's initialization settings, not the real SDK: the ad unit it starts with.
 */
public class SdkConfiguration {
    private final String adUnitId;

    private SdkConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public SdkConfiguration build() {
            return new SdkConfiguration(adUnitId);
        }
    }
}
