/*
 * The texts are fixed strings built from the slot id.
 */
package com.my.target.nativeads.banners;

/**
 * Stand-in for the myTarget SDK's native ad content, not the real SDK: blank texts that name the
 * slot they were served for.
 */
public class NativePromoBanner {
    private final int slotId;

    public NativePromoBanner(int slotId) {
        this.slotId = slotId;
    }

    public String getTitle() {
        return "Ad " + slotId;
    }

    public String getDescription() {
        return "Stand-in ad of slot " + slotId;
    }

    public String getCtaText() {
        return "Open";
    }
}
