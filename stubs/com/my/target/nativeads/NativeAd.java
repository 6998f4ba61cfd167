/*
 * registerView replaces the view's own click listener with one that reports onClick,
 * unregisterView sets it to null, and the context is ignored.
 */
package com.my.target.nativeads;

import android.content.Context;
import android.view.View;

import com.my.target.nativeads.banners.NativePromoBanner;

import standin.StandInNetwork;

/**
 * Stand-in for the myTarget SDK's native ad, not the real SDK: loads the slot's texts from the
 * stand-in network and reports the user's taps on the registered view.
 */
public class NativeAd {
    private final int slotId;
    private NativeAdListener listener;
    private View registeredView;

    public interface NativeAdListener {
        void onLoad(NativePromoBanner banner, NativeAd nativeAd);

        void onNoAd(String reason, NativeAd nativeAd);

        void onClick(NativeAd nativeAd);
    }

    public NativeAd(int slotId, Context context) {
        this.slotId = slotId;
    }

    public void setListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInNetwork.answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoad(new NativePromoBanner(slotId), NativeAd.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAd("no ad for slot " + slotId, NativeAd.this);
                }
            }
        });
    }

    public void registerView(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(NativeAd.this);
                }
            }
        });
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }
}
