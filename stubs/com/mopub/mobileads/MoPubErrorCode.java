/*
 * Only NO_FILL here, unlike the real enum's many codes.
 */
package com.mopub.mobileads;

/**
 * Stand-in for the MoPub SDK's load errors, not the real SDK.
 */
public enum MoPubErrorCode {
    NO_FILL(1);

    private final int intCode;

    MoPubErrorCode(int intCode) {
        this.intCode = intCode;
    }

    public int getIntCode() {
        return intCode;
    }
}
