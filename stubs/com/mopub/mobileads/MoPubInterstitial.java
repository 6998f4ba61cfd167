/*
 * show succeeds once per load, and click and close act only while an ad is shown.
 */
package com.mopub.mobileads;

import android.app.Activity;

import standin.StandInNetwork;

/**
 * Stand-in for the MoPub SDK's interstitial, not the real SDK: loads from the stand-in network,
 * shows at once, and lets a test click and close the shown ad as a user would.
 */
public class MoPubInterstitial {
    private InterstitialAdListener listener;
    private boolean ready;
    private boolean shown;

    public interface InterstitialAdListener {
        void onInterstitialLoaded(MoPubInterstitial interstitial);

        void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

        void onInterstitialShown(MoPubInterstitial interstitial);

        void onInterstitialClicked(MoPubInterstitial interstitial);

        void onInterstitialDismissed(MoPubInterstitial interstitial);
    }

    /**
     * The activity and ad unit id are ignored here, whereas the real interstitial loads ads for
     * that unit.
     */
    public MoPubInterstitial(Activity activity, String adUnitId) {
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInNetwork.answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ready = true;
                    listener.onInterstitialLoaded(MoPubInterstitial.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialFailed(MoPubInterstitial.this, MoPubErrorCode.NO_FILL);
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public boolean show() {
        if (!ready) {
            return false;
        }
        ready = false;
        shown = true;
        if (listener != null) {
            listener.onInterstitialShown(this);
        }
        return true;
    }

    public void destroy() {
        ready = false;
        shown = false;
        listener = null;
    }

    /**
     * Stand-in only: the user taps the shown ad.
     */
    public void click() {
        if (shown && listener != null) {
            listener.onInterstitialClicked(this);
        }
    }

    /**
     * Stand-in only: the user closes the shown ad.
     */
    public void close() {
        if (shown && listener != null) {
            shown = false;
            listener.onInterstitialDismissed(this);
        }
    }
}
