/*
 * Stores object-valued preferences in the default SharedPreferences as strings made by the
 * library's global serializer and rebuilds them on read. Each setter serializes its argument and
 * writes it under a fixed key; each getter reads that key with a null default and passes the
 * string to deserialize along with the target class. The Async pair writes with apply, while the
 * Sync pair writes with commit and returns its success flag. The generic actions and initDefaults
 * use the same SharedPreferences instance.
 */
package com.example.esperandro;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.esperandro.model.Container;

import de.devland.esperandro.Esperandro;
import de.devland.esperandro.SharedPreferenceActions;

import java.util.ArrayList;

public class EsperandroSerializationExample$$Impl implements EsperandroSerializationExample, SharedPreferenceActions {

    private SharedPreferences preferences;

    public EsperandroSerializationExample$$Impl(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public void containerValueAsync(Container val) {
        // The serializer is looked up on each call rather than kept in a field.
        preferences.edit().putString("containerValueAsync", Esperandro.getSerializer().serialize(val)).apply();
    }

    @Override
    public Container containerValueAsync() {
        // When the key is absent the serializer receives null, so the result for an unset value
        // depends on the serializer.
        return Esperandro.getSerializer().deserialize(preferences.getString("containerValueAsync", null), Container.class);
    }

    @Override
    public void stringList(ArrayList<String> val) {
        preferences.edit().putString("stringList", Esperandro.getSerializer().serialize(val)).apply();
    }

    @Override
    public ArrayList<String> stringList() {
        // The target is the raw ArrayList class, so no element type is passed to the serializer.
        return Esperandro.getSerializer().deserialize(preferences.getString("stringList", null), ArrayList.class);
    }

    @Override
    public boolean containerValueSync(Container val) {
        // Unlike the Async setter, commit waits for the write and returns false if it failed.
        return preferences.edit().putString("containerValueSync", Esperandro.getSerializer().serialize(val)).commit();
    }

    @Override
    public Container containerValueSync() {
        return Esperandro.getSerializer().deserialize(preferences.getString("containerValueSync", null), Container.class);
    }

    public SharedPreferences get() {
        return preferences;
    }

    public boolean contains(String key) {
        return preferences.contains(key);
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    public void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

    public void initDefaults() {
        // Each value makes a full round trip through deserialize and serialize, so afterwards
        // these keys hold the serializer's form of whatever the getter produced, absent keys
        // included.
        containerValueAsync(containerValueAsync());
        stringList(stringList());
        containerValueSync(containerValueSync());
    }
}
