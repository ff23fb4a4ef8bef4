/*
 * Shows a loaded native app-install ad on the About screen. It inflates the install-ad layout, has
 * the activity fill it with the ad's assets, hides the adView and swaps the new view into the
 * placeholder frame.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;

class AboutAppInstallAdLoadedListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener {

    final AboutActivity activity;

    AboutAppInstallAdLoadedListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);

        NativeAppInstallAdView adView
                = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.add_app_install_10_2, null);

        activity.populateAppInstallAd(nativeAppInstallAd, adView);

        if (activity.adView != null) activity.adView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);

        // Clearing the frame first keeps a single ad view in it when ads load more than once.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
