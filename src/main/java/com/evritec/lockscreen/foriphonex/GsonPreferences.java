/*
 * Stores objects as JSON strings in a named SharedPreferences file through one shared instance.
 * put serializes an object with Gson into a pending edit, commit writes the edits, and get reads a
 * string back and deserializes it to the requested class.
 */
package com.evritec.lockscreen.foriphonex;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonPreferences {

    private static GsonPreferences instance = null;
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    private Context context;
    Type type = new StorageTypeToken(this).getType();
    private static Gson gson = new Gson();

    private GsonPreferences(Context context, String name, int mode){
        this.context = context;
        // A null or empty name falls back to the file name "complex_preferences".
        name = (name == null || name.equals("")) ? "complex_preferences" : name;
        this.preferences = this.context.getSharedPreferences(name, mode);
        this.editor = this.preferences.edit();
    }

    public static GsonPreferences getInstance(Context context, String name, int mode){
        // Only the first call's context, name and mode take effect; later calls get the same
        // instance whatever they pass.
        if(instance == null)
            instance = new GsonPreferences(context, name, mode);
        return instance;
    }

    public <T> T get(String key, Class<T> type){
        T obj = null;
        String storage = preferences.getString(key, null);
        if(storage != null){
            try{
                obj = gson.fromJson(storage, type);
            }catch(Exception e){
                // Any parse failure, such as JSON stored for a different class, becomes an
                // IllegalArgumentException.
                throw new IllegalArgumentException("Object storaged with key " + key + " is instanceof other class");
            }
        }
        return obj;
    }

    public void commit(){
      editor.commit();
    }

    public void put(String key, Object obj){
        if(obj == null){
            throw new IllegalArgumentException("object is null");
        }
        if(key == null || key.equals("")){
            throw new IllegalArgumentException("key is empty or null");
        }
        // Nothing is saved until commit is called.
        editor.putString(key, gson.toJson(obj));
    }

}
