/*
 * Exposes typed preference accessors backed by the app's default SharedPreferences, pairing each
 * key with a getter that supplies a fixed default and a setter that writes it. Every accessor uses
 * the one SharedPreferences instance obtained in the constructor, so reads also see values other
 * code writes to the default file. Setters queue writes with apply, except the boolean-returning
 * string setter, which uses commit. The generic actions work on the same instance, and
 * initDefaults writes each getter's result back so absent keys get stored.
 */
package com.example.esperandro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import de.devland.esperandro.SharedPreferenceActions;

import java.util.Set;

public class EsperandroInheritanceExample$$Impl implements EsperandroInheritanceExample, SharedPreferenceActions {

    /**
     * Single store shared by every accessor, assigned once in the constructor and never
     * reassigned.
     */
    private SharedPreferences preferences;

    public EsperandroInheritanceExample$$Impl(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int integerPref() {
        // Returns 42 when the key is absent; a value stored under this key with another type makes
        // getInt throw ClassCastException.
        return preferences.getInt("integerPref", 42);
    }

    @Override
    public void integerPref(int val) {
        // apply updates the in-memory map at once and writes to disk in the background, so a
        // following getter already sees val.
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
        // The null default means callers get null, not an empty set, when nothing is stored.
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
        // commit blocks until the write finishes and returns false if it failed, which is the
        // value handed back to the caller.
        return preferences.edit().putString("stringPrefWithBooleanPutter", val).commit();
    }

    public SharedPreferences get() {
        return preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        // Accepts any key, not just those used by the accessors here, since the default file is
        // shared.
        preferences.edit().remove(key).apply();
    }

    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void clear() {
        // Removes every key in the default file, not only the ones these accessors use.
        preferences.edit().clear().apply();
    }

    /**
     * Each line reads a value and writes it straight back, e.g. an unset integerPref reads as 42
     * and is stored as 42, after which contains("integerPref") is true; an unset stringSetPref
     * reads as null, and putStringSet with null removes the key, so that one stays absent.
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
