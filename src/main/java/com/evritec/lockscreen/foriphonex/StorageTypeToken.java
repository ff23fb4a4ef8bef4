package com.evritec.lockscreen.foriphonex;

import com.google.gson.reflect.TypeToken;

/**
 * TypeToken of the stored ListHolder; the preferences reference is stored but not used.
 */
class StorageTypeToken extends TypeToken<ListHolder>{

    final GsonPreferences preferences;

    StorageTypeToken(GsonPreferences preferences){
        this.preferences = preferences;
    }
    }
