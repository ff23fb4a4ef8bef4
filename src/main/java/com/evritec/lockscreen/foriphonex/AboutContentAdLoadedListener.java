/*
 * Shows a loaded native content ad on the About screen by inflating the content-ad layout, having
 * the activity populate it, hiding the adView and placing the result in the placeholder frame.
 */
package com.evritec.lockscreen.foriphonex;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

class AboutContentAdLoadedListener implements NativeContentAd.OnContentAdLoadedListener {

    final AboutActivity activity;

    AboutContentAdLoadedListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContentAdLoaded(NativeContentAd nativeContentAd) {
        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.fl_adplaceholder);

        NativeContentAdView adView = (NativeContentAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_content, null);

        activity.populateContentAd(nativeContentAd, adView);

        if (activity.adView != null) activity.adView.setVisibility(View.GONE);
        frameLayout.setVisibility(View.VISIBLE);
        // Old children are removed so that a reload replaces the previous ad rather than stacking
        // on top of it.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
