package com.google.android.gms.ads.formats;

/**
 * Stand-in for the Google Mobile Ads app-install native ad (ad service not available here): the
 * stand-in loader never produces one.
 */
public abstract class NativeAppInstallAd {
    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
