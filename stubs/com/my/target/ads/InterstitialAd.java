/*
 * A load sets ready only while a listener is set; show displays once per load, and the context is
 * ignored.
 */
package com.my.target.ads;

import android.content.Context;

import standin.StandInNetwork;

/**
 * Stand-in for the myTarget SDK's interstitial, not the real SDK: loads the slot's ad from the
 * stand-in network and shows it at once.
 */
public class InterstitialAd {
    private final int slotId;
    private InterstitialAdListener listener;
    private boolean ready;

    public interface InterstitialAdListener {
        void onLoad(InterstitialAd interstitialAd);

        void onNoAd(String reason, InterstitialAd interstitialAd);

        void onClick(InterstitialAd interstitialAd);

        void onDismiss(InterstitialAd interstitialAd);

        void onVideoCompleted(InterstitialAd interstitialAd);

        void onDisplay(InterstitialAd interstitialAd);
    }

    public InterstitialAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInNetwork.answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    ready = true;
                    listener.onLoad(InterstitialAd.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAd("no ad for slot " + slotId, InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        if (ready) {
            ready = false;
            if (listener != null) {
                listener.onDisplay(this);
            }
        }
    }

    public void destroy() {
        ready = false;
        listener = null;
    }
}
