/*
 * A blank FrameLayout whose own taps report onClick; the slot id appears only in the no-ad reason,
 * and no ad is drawn, unlike the real banner.
 */
package com.my.target.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import standin.StandInNetwork;

/**
 * Stand-in for the myTarget SDK's banner view, not the real SDK: a blank view that loads its
 * slot from the stand-in network and reports the user's taps on it.
 */
public class MyTargetView extends FrameLayout {
    private int slotId;
    private MyTargetViewListener listener;

    public interface MyTargetViewListener {
        void onLoad(MyTargetView myTargetView);

        void onNoAd(String reason, MyTargetView myTargetView);

        void onClick(MyTargetView myTargetView);
    }

    public MyTargetView(Context context) {
        super(context);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(MyTargetView.this);
                }
            }
        });
    }

    public void init(int slotId) {
        this.slotId = slotId;
    }

    public void setListener(MyTargetViewListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInNetwork.answer(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoad(MyTargetView.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onNoAd("no ad for slot " + slotId, MyTargetView.this);
                }
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
