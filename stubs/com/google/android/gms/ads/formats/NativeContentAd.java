package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Google Mobile Ads content native ad (ad service not available here): the
 * stand-in loader never produces one.
 */
public abstract class NativeContentAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(NativeContentAd ad);
    }
}
