/*
 * Provides typed preference accessors over a private SharedPreferences file named "simple",
 * pairing each key with a getter that returns a fixed default and a setter that stores a new
 * value. All methods share the one SharedPreferences instance opened in the constructor. Setters
 * use apply, except the boolean-returning string setter, which uses commit. contains, remove,
 * clear and the listener methods act on that same file, and initDefaults writes each current or
 * default value back into it.
 */
package com.example.esperandro;

import android.content.Context;
import android.content.SharedPreferences;

import de.devland.esperandro.SharedPreferenceActions;

import java.util.Set;

public class EsperandroSimpleExample$$Impl implements EsperandroSimpleExample, SharedPreferenceActions {

    /**
     * Opened once in the constructor; every getter, setter and action reads or writes through it.
     */
    private SharedPreferences preferences;

    public EsperandroSimpleExample$$Impl(Context context) {
        // The file name "simple" keeps this data apart from the default preferences file.
        preferences = context.getSharedPreferences("simple", Context.MODE_PRIVATE);
    }

    @Override
    public int integerPref() {
        // Yields 42 when the key is missing; a differently typed value under this key makes getInt
        // throw ClassCastException.
        return preferences.getInt("integerPref", 42);
    }

    @Override
    public void integerPref(int val) {
        // apply changes the in-memory copy immediately and persists asynchronously, so no result
        // is reported.
        preferences.edit().putInt("integerPref", val).apply();
    }

    @Override
    public long longPref() {
        return preferences.getLong("longPref", 42L);
    }

    @Override
    public void longPref(long val) {
        preferences.edit().putLong("longPref", val).apply();
    }

    @Override
    public float floatPref() {
        return preferences.getFloat("floatPref", 4.2f);
    }

    @Override
    public void floatPref(float val) {
        preferences.edit().putFloat("floatPref", val).apply();
    }

    @Override
    public boolean boolPref() {
        return preferences.getBoolean("boolPref", true);
    }

    @Override
    public void boolPref(boolean val) {
        preferences.edit().putBoolean("boolPref", val).apply();
    }

    @Override
    public String stringPref() {
        return preferences.getString("stringPref", "The truth is out there...");
    }

    @Override
    public void stringPref(String val) {
        preferences.edit().putString("stringPref", val).apply();
    }

    @Override
    public Set<String> stringSetPref() {
        // Missing sets come back as null rather than an empty set.
        return preferences.getStringSet("stringSetPref", null);
    }

    @Override
    public void stringSetPref(Set<String> val) {
        preferences.edit().putStringSet("stringSetPref", val).apply();
    }

    @Override
    public String stringPrefWithBooleanPutter() {
        return preferences.getString("stringPrefWithBooleanPutter", "check the return value...");
    }

    @Override
    public boolean stringPrefWithBooleanPutter(String val) {
        // commit writes synchronously and returns false on failure; that flag is this method's
        // result.
        return preferences.edit().putString("stringPrefWithBooleanPutter", val).commit();
    }

    public SharedPreferences get() {
        return preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        // Any key in the "simple" file can be removed, including ones no accessor here uses.
        preferences.edit().remove(key).apply();
    }

    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void clear() {
        // Empties the whole "simple" file.
        preferences.edit().clear().apply();
    }

    /**
     * Each getter's value is written back, e.g. an unset floatPref reads as 4.2f and is stored as
     * 4.2f; stringSetPref is the exception, since its null default passed to putStringSet removes
     * the key instead of storing it.
     */
    public void initDefaults() {
        stringSetPref(stringSetPref());
        boolPref(boolPref());
        floatPref(floatPref());
        integerPref(integerPref());
        stringPrefWithBooleanPutter(stringPrefWithBooleanPutter());
        longPref(longPref());
        stringPref(stringPref());
    }
}
