/*
 * Stores settings in one private SharedPreferences file named playerPrefs, opened once when the
 * class loads. Each accessor has one overload taking a PlayerPrefsKey, which is stored under the
 * enum constant's name, and one taking a raw string. For the same name, both forms reach the same
 * entry. Writes use apply, so they return before the data reaches disk. The search history is kept
 * as one JSON list under searchRecordJsonKey.
 */
package com.ralvadex.blockhexa.utils.file;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvadex.blockhexa.base.MyApplication;
import com.ralvadex.blockhexa.data.utils.search.SearchInfo;

import java.util.LinkedList;

public class PlayerPrefs {

    private static final SharedPreferences playPrefs;

    static {
        // Runs at class load, so the application instance must already exist before any method
        // here is first called.
        playPrefs = MyApplication.currentAppliction().getSharedPreferences("playerPrefs", Context.MODE_PRIVATE);
    }

    public static void setString(PlayerPrefsKey key, String value) {
        playPrefs.edit().putString(key.name(), value).apply();
    }

    public static void setString(String key, String value) {
        playPrefs.edit().putString(key, value).apply();
    }

    public static void setBoolean(PlayerPrefsKey key, boolean value) {
        playPrefs.edit().putBoolean(key.name(), value).apply();
    }

    public static void setBoolean(String key, boolean value) {
        playPrefs.edit().putBoolean(key, value).apply();
    }

    public static void setLong(PlayerPrefsKey key, long value) {
        playPrefs.edit().putLong(key.name(), value).apply();
    }

    public static void setLong(String key, long value) {
        playPrefs.edit().putLong(key, value).apply();
    }

    public static String getString(PlayerPrefsKey key) {
        // With no stored value, the default is a single space, not an empty string or null.
        return playPrefs.getString(key.name(), " ");
    }

    public static String getString(PlayerPrefsKey key, String defaultVale) {
        return playPrefs.getString(key.name(), defaultVale);
    }

    public static String getString(String key) {
        return playPrefs.getString(key, " ");
    }

    public static String getString(String key, String defaultVale) {
        return playPrefs.getString(key, defaultVale);
    }

    public static boolean getBoolean(PlayerPrefsKey key) {
        return playPrefs.getBoolean(key.name(), false);
    }

    public static boolean getBoolean(PlayerPrefsKey key, boolean defaultVale) {
        return playPrefs.getBoolean(key.name(), defaultVale);
    }

    public static boolean getBoolean(String key) {
        return playPrefs.getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultVale) {
        return playPrefs.getBoolean(key, defaultVale);
    }

    public static long getLong(PlayerPrefsKey key) {
        return playPrefs.getLong(key.name(), 0L);
    }

    public static long getLong(PlayerPrefsKey key, long defaultVale) {
        return playPrefs.getLong(key.name(), defaultVale);
    }

    public static long getLong(String key) {
        return playPrefs.getLong(key, 0L);
    }

    public static long getLong(String key, long defaultVale) {
        return playPrefs.getLong(key, defaultVale);
    }


    public static LinkedList<SearchInfo> getSearchInfo() {
        String json = getString(PlayerPrefsKey.searchRecordJsonKey);
        // A missing record comes back as the single-space default, which is not empty, so it is
        // handed to Gson. Only a stored empty string returns null directly.
        if (!TextUtils.isEmpty(json)) {
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<LinkedList<SearchInfo>>() {
            }.getType());
        }
        return null;
    }

    public static void SaveSeaarchInfo(LinkedList<SearchInfo> searchInfos) {
        Gson gson = new Gson();
        // Overwrites the previous record with the whole list, so callers must pass the complete
        // history, not just the new entries.
        setString(PlayerPrefsKey.searchRecordJsonKey, gson.toJson(searchInfos));
    }
}
