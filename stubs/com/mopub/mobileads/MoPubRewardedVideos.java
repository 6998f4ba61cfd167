/*
 * Each ad unit moves into ready on load, into shown on show, and out on close; complete may fire
 * any number of times until close.
 */
package com.mopub.mobileads;

import com.mopub.common.MoPubReward;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import standin.StandInNetwork;

/**
 * Stand-in for the MoPub SDK's rewarded videos, not the real SDK: videos are addressed by ad unit
 * id, load from the stand-in network and show at once; a test plays a shown one to its end and
 * closes it as a user would.
 */
public class MoPubRewardedVideos {
    private static MoPubRewardedVideoListener listener;
    private static final Set<String> ready = new HashSet<>();
    private static final Set<String> shown = new HashSet<>();

    public static void setRewardedVideoListener(MoPubRewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    public static void loadRewardedVideo(final String adUnitId) {
        StandInNetwork.answer(new Runnable() {
            @Override
            public void run() {
                ready.add(adUnitId);
                if (listener != null) {
                    listener.onRewardedVideoLoadSuccess(adUnitId);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoLoadFailure(adUnitId, MoPubErrorCode.NO_FILL);
                }
            }
        });
    }

    public static boolean hasRewardedVideo(String adUnitId) {
        return ready.contains(adUnitId);
    }

    public static void showRewardedVideo(String adUnitId) {
        if (ready.remove(adUnitId)) {
            shown.add(adUnitId);
            if (listener != null) {
                listener.onRewardedVideoStarted(adUnitId);
            }
        }
    }

    /**
     * Stand-in only: the shown video plays to its end and earns its reward.
     */
    public static void complete(String adUnitId) {
        if (shown.contains(adUnitId) && listener != null) {
            listener.onRewardedVideoCompleted(Collections.singleton(adUnitId), new MoPubReward());
        }
    }

    /**
     * Stand-in only: the user closes the shown video.
     */
    public static void close(String adUnitId) {
        if (shown.remove(adUnitId) && listener != null) {
            listener.onRewardedVideoClosed(adUnitId);
        }
    }
}
