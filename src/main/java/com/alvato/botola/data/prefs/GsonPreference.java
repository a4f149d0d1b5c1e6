/*
 * Adapter for rx-preferences that stores a value of type T as its Gson JSON string under the given
 * key and rebuilds it from that string on read.
 */
package com.alvato.botola.data.prefs;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;

public class GsonPreference<T> implements Preference.Adapter<T> {
    private final Gson gson;
    private final Class<T> type;

    public GsonPreference(final Gson gson, Class<T> type){
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T get(final String key, final SharedPreferences preferences) {
        final String json = preferences.getString(key, "");
        return gson.fromJson(json, type);
    }

    @Override
    public void set(final String key, final T value, final SharedPreferences.Editor editor) {
        // This only fills the editor; applying or committing it is left to the caller of set.
        editor.putString(key, gson.toJson(value));
    }
}
