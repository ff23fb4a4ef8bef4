package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for the Google App Indexing entry point (indexing service not available here): start
 * and end index nothing.
 */
public final class AppIndex {
    public static final Api API = new Api("AppIndex.API");
    public static final Indexer AppIndexApi = new Indexer();

    private AppIndex() {
    }

    public static final class Indexer {
        public void start(GoogleApiClient client, Action action) {
        }

        public void end(GoogleApiClient client, Action action) {
        }
    }
}
