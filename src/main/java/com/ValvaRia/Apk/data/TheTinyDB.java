/*
 * Reads and writes boolean flags in the default SharedPreferences. A read returns the given
 * default when the key is absent, and a write goes through apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.ValvaRia.Apk.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Small key-value store on the app's default SharedPreferences.
 */
public class TheTinyDB {

    private final SharedPreferences preferences;

    public TheTinyDB(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
