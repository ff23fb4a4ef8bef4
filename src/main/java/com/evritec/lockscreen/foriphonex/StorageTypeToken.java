package com.evritec.lockscreen.foriphonex;

import com.google.gson.reflect.TypeToken;

/**
 * Raw TypeToken subclass; the preferences reference is stored but not used.
 */
class StorageTypeToken extends TypeToken{

    final GsonPreferences preferences;

    StorageTypeToken(GsonPreferences preferences){
        this.preferences = preferences;
    }
    }
