/*
 * Builds the about screen: each of the three buttons gets a listener object that holds this
 * activity, then two separate ad requests start, a banner into the layout's adView and a native ad
 * through an AdLoader keyed by the admob_native string. A native ad is bound to its view by
 * populateAppInstallAd or populateContentAd, whichever matches the format that loaded; both need a
 * view that holds ad_headline and ad_body text views.
 */
package com.evritec.lockscreen.foriphonex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

/**
 * About page: back, gift (the store page) and website buttons, a banner and a native ad that takes
 * the banner's place once one loads.
 */
public class AboutActivity extends Activity {
    /**
     * Set to this activity in onCreate and null before it.
     */
    Context context;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        context = this;
        findViewById(R.id.btn_back).setOnClickListener(new AboutBackClickListener(this));
        findViewById(R.id.btn_gift).setOnClickListener(new GiftClickListener(this));
        findViewById(R.id.btn_website).setOnClickListener(new OpenWebsiteClickListener(this));

        adView = (AdView) findViewById(R.id.adView);
        // Hidden until an ad loads, as on the settings screen.
        adView.setVisibility(View.GONE);
        adView.setAdListener(new AboutAdListener(this));
        adView.loadAd(new AdRequest.Builder().build());

        // The loader accepts either native format; each loaded-ad listener and the failure
        // listener receives this activity, and the failure listener is registered as the loader's
        // general ad listener.
        AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.admob_native))
                .forAppInstallAd(new AboutAppInstallAdLoadedListener(this))
                .forContentAd(new AboutContentAdLoadedListener(this))
                .withAdListener(new AboutAdFailedListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Package-private so that listeners in this package can call it. The asset views are
     * registered before setNativeAd, the order the native ad view needs, and the casts throw if
     * those ids are not TextViews.
     */
    void populateAppInstallAd(NativeAppInstallAd nativeAd, NativeAppInstallAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        adView.setNativeAd(nativeAd);
    }

    /**
     * Same steps as populateAppInstallAd for the content format; the parameter adView hides the
     * banner field of the same name, so every adView here is the native view.
     */
    void populateContentAd(NativeContentAd nativeAd, NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        ((TextView) adView.findViewById(R.id.ad_headline)).setText(nativeAd.getHeadline());
        ((TextView) adView.findViewById(R.id.ad_body)).setText(nativeAd.getBody());
        adView.setNativeAd(nativeAd);
    }
}
