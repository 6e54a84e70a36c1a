/*
 * Saves and reads strings in the app-private shared-preferences file named PrefrenceADS; the start
 * screen keeps the ad type here under Constant.type.
 */
package com.example.aspiration_pc11.videoplayer.network;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefrenceADS {
    private final SharedPreferences preferences;

    public PrefrenceADS(Context context) {
        preferences = context.getSharedPreferences("PrefrenceADS", Context.MODE_PRIVATE);
    }

    public void save_STRING(String key, String value) {
        // apply writes to disk in the background, but later reads in the same process already see
        // the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String get_STRING(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
