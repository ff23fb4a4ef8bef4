package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads request (ad service not available here): carries nothing.
 */
public class AdRequest {
    /** The error every stand-in load reports: there is no network to reach an ad server. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    AdRequest() {
    }

    /** Reports the failed load to the listener, if one is set. */
    static void fail(AdListener listener) {
        if (listener != null) {
            listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
        }
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
