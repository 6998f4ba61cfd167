package com.mopub.common;

/**
 * Stand-in for the MoPub SDK's reward of a completed video, not the real SDK.
 */
public class MoPubReward {
}
