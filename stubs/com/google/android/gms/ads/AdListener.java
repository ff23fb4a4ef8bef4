package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads listener (ad service not available here). The stand-in ads
 * never load, so only onAdFailedToLoad is ever called.
 */
public class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
