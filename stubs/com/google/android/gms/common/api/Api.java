package com.google.android.gms.common.api;

/**
 * Stand-in for a Google Play services API key (services not available here): only a name.
 */
public final class Api {
    final String name;

    public Api(String name) {
        this.name = name;
    }
}
