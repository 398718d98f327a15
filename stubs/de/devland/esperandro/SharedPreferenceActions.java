// Stand-in for the de.devland.esperandro library, which can't be had here: the actions that the
// preference classes share, as they declare them.
package de.devland.esperandro;

import android.content.SharedPreferences;

public interface SharedPreferenceActions {

    SharedPreferences get();

    boolean contains(String key);

    void remove(String key);

    void registerOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void unregisterOnChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener);

    void clear();

    void initDefaults();
}
