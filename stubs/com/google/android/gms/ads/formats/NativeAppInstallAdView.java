package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads app-install ad view (ad service not available here): a frame
 * for layouts that only remembers which views show the ad.
 */
public class NativeAppInstallAdView extends FrameLayout {
    private View headlineView;
    private View bodyView;
    private NativeAppInstallAd nativeAd;

    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHeadlineView(View view) {
        headlineView = view;
    }

    public void setBodyView(View view) {
        bodyView = view;
    }

    public void setNativeAd(NativeAppInstallAd ad) {
        nativeAd = ad;
    }
}
