// Stand-in for the ad SDK's InterstitialAd: no ad service is reached here. A load completes later
// on the main thread, and show() writes a log line with tag "InterstitialAd" and the ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    /**
     * The Context is ignored here.
     */
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds, with no ad unit check and no network. The request is ignored and loaded
     * turns true on the next main-looper turn, whereas the SDK loads over the network and may
     * report failure.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Logs even when nothing is loaded and draws no ad; the SDK shows a full-screen ad only
        // once one is loaded.
        Log.i("InterstitialAd", "shown: " + adUnitId);
        loaded = false;
    }
}
