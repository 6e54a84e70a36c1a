/*
 * Reads int values from the app-private shared-preferences file named Preferenc, returning the
 * given default when the key is absent.
 */
package com.example.aspiration_pc11.videoplayer.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferenc {
    private final SharedPreferences preferences;

    public Preferenc(Context context) {
        preferences = context.getSharedPreferences("Preferenc", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }
}
