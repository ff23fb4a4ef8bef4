package com.google.android.gms.common.api;

import android.content.Context;

/**
 * Stand-in for the Google Play services client (services not available here): connect and
 * disconnect only track the state; nothing is reached.
 */
public class GoogleApiClient {
    private boolean connected;

    GoogleApiClient() {
    }

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Api api) {
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient();
        }
    }
}
