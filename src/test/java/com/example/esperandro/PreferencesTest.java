/*
 * Checks the three generated preference classes on a fresh Robolectric application Context. It
 * covers defaults before any write, values written through one instance and read through another,
 * which file each interface uses, and the shared SharedPreferenceActions operations. Some checks
 * read the raw SharedPreferences, which pins the file names and the rule that each key equals its
 * method name.
 */
package com.example.esperandro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.example.esperandro.model.Container;

import de.devland.esperandro.SharedPreferenceActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    /**
     * Robolectric gives each test a fresh application, so every test below starts with no stored
     * preferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * assertEquals compares sets with Set.equals, so element order in the stored set does not
     * matter.
     */
    private final Set<String> set = new HashSet<>(Arrays.asList("a", "b"));

    private List<SharedPreferenceActions> allThree() {
        return Arrays.asList(new EsperandroSimpleExample$$Impl(context), new EsperandroInheritanceExample$$Impl(context),
                new EsperandroSerializationExample$$Impl(context));
    }

    /** Sets each value through one instance and reads it back through another on the same Context. */
    private void storeAndReadBack(EsperandroSimpleExample writer, EsperandroSimpleExample reader) {
        writer.integerPref(1);
        writer.longPref(2L);
        writer.floatPref(3.5f);
        writer.boolPref(false);
        writer.stringPref("s");
        writer.stringSetPref(set);
        // Reads go through reader, a different instance, so each passing assert shows the value
        // sits in the preferences file itself.
        assertEquals(1, reader.integerPref());
        assertEquals(2L, reader.longPref());
        // A delta of 0f demands an exact match; 3.5f is exactly representable, so this holds.
        assertEquals(3.5f, reader.floatPref(), 0f);
        assertFalse(reader.boolPref());
        assertEquals("s", reader.stringPref());
        assertEquals(set, reader.stringSetPref());
    }

    @Test
    public void simpleValuesReadDefaultsThenWhatWasSetFromFileSimple() {
        EsperandroSimpleExample prefs = new EsperandroSimpleExample$$Impl(context);
        assertEquals(42, prefs.integerPref());
        assertEquals(42L, prefs.longPref());
        assertEquals(4.2f, prefs.floatPref(), 0f);
        assertTrue(prefs.boolPref());
        assertEquals("The truth is out there...", prefs.stringPref());
        // The string set has no default, unlike the other values, so it reads null until set.
        assertNull(prefs.stringSetPref());
        storeAndReadBack(prefs, new EsperandroSimpleExample$$Impl(context));
        // Reads the raw file simple with the method name as key, so this fails if either name
        // changes.
        assertEquals(1, context.getSharedPreferences("simple", Context.MODE_PRIVATE).getInt("integerPref", 0));
    }

    @Test
    public void inheritanceValuesLiveInDefaultFileApartFromSimple() {
        EsperandroSimpleExample simple = new EsperandroSimpleExample$$Impl(context);
        storeAndReadBack(new EsperandroInheritanceExample$$Impl(context), new EsperandroInheritanceExample$$Impl(context));
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(context).getInt("integerPref", 0));
        // Still 42, because storeAndReadBack above wrote to the default file and left the file
        // simple untouched.
        assertEquals(42, simple.integerPref());
        simple.stringPref("only in simple");
        // Reads s, stored by storeAndReadBack, because the write on the line above went only to
        // the file simple.
        assertEquals("s", new EsperandroInheritanceExample$$Impl(context).stringPref());
    }

    @Test
    public void booleanPutterReturnsCommitResult() {
        for (EsperandroSimpleExample prefs : Arrays.asList(new EsperandroSimpleExample$$Impl(context),
                new EsperandroInheritanceExample$$Impl(context))) {
            assertEquals("check the return value...", prefs.stringPrefWithBooleanPutter());
            // This putter returns whether the write succeeded, true here, where the other putters
            // return void.
            assertTrue(prefs.stringPrefWithBooleanPutter("kept"));
            assertEquals("kept", ((SharedPreferenceActions) prefs).get().getString("stringPrefWithBooleanPutter", null));
        }
    }

    @Test
    public void serializedObjectsReadBackEqualAndAbsentAsNull() {
        EsperandroSerializationExample prefs = new EsperandroSerializationExample$$Impl(context);
        // With nothing stored, each serialized getter gives null rather than a default object.
        assertNull(prefs.containerValueAsync());
        assertNull(prefs.containerValueSync());
        assertNull(prefs.stringList());
        prefs.containerValueAsync(container("async"));
        assertTrue(prefs.containerValueSync(container("sync")));
        prefs.stringList(new ArrayList<>(Arrays.asList("x", "y")));
        // A new instance reads back new Container objects, which define no equals, so the asserts
        // compare their value fields.
        EsperandroSerializationExample reader = new EsperandroSerializationExample$$Impl(context);
        assertEquals("async", reader.containerValueAsync().value);
        assertEquals("sync", reader.containerValueSync().value);
        // An ArrayList equals any List with the same elements in the same order, so Arrays.asList
        // serves as the expected value.
        assertEquals(Arrays.asList("x", "y"), reader.stringList());
    }

    @Test
    public void sharedActionsContainsRemoveClearAndGet() {
        for (SharedPreferenceActions actions : allThree()) {
            actions.get().edit().putString("one", "1").putString("two", "2").commit();
            assertTrue(actions.contains("one"));
            actions.remove("one");
            assertFalse(actions.contains("one"));
            assertTrue(actions.contains("two"));
            actions.clear();
            // An empty getAll shows that clear removed every key in the file, not only the ones
            // this loop wrote.
            assertTrue(actions.get().getAll().isEmpty());
        }
    }

    @Test
    public void listenerHearsChangedKeyUntilUnregistered() {
        for (SharedPreferenceActions actions : allThree()) {
            List<String> heard = new ArrayList<>();
            SharedPreferences.OnSharedPreferenceChangeListener listener = (preferences, key) -> heard.add(key);
            actions.registerOnChangeListener(listener);
            actions.get().edit().putInt("changed", 1).apply();
            actions.unregisterOnChangeListener(listener);
            actions.get().edit().putInt("changed", 2).apply();
            // Exactly one entry is expected: the write after unregistering must not reach the
            // listener.
            assertEquals(Arrays.asList("changed"), heard);
        }
    }

    @Test
    public void initDefaultsStoresEachDefaultButNoSet() {
        for (SharedPreferenceActions actions : Arrays.asList(new EsperandroSimpleExample$$Impl(context),
                new EsperandroInheritanceExample$$Impl(context))) {
            // initDefaults writes each default into the file, so the raw reads below see them
            // without any getter having been called.
            actions.initDefaults();
            SharedPreferences stored = actions.get();
            assertEquals(42, stored.getInt("integerPref", 0));
            assertEquals(42L, stored.getLong("longPref", 0L));
            assertEquals(4.2f, stored.getFloat("floatPref", 0f), 0f);
            assertTrue(stored.getBoolean("boolPref", false));
            assertEquals("The truth is out there...", stored.getString("stringPref", null));
            assertEquals("check the return value...", stored.getString("stringPrefWithBooleanPutter", null));
            // The string set has no default, so initDefaults stores no key for it.
            assertFalse(stored.contains("stringSetPref"));
        }
        EsperandroSerializationExample prefs = new EsperandroSerializationExample$$Impl(context);
        // Stored before initDefaults, so the read below shows that initDefaults keeps an existing
        // value.
        prefs.containerValueAsync(container("kept"));
        ((SharedPreferenceActions) prefs).initDefaults();
        assertEquals("kept", prefs.containerValueAsync().value);
        assertNull(prefs.containerValueSync());
        // initDefaults leaves a key for containerValueSync even though its getter still reads
        // null.
        assertTrue(((SharedPreferenceActions) prefs).contains("containerValueSync"));
    }

    private static Container container(String value) {
        Container container = new Container();
        container.value = value;
        return container;
    }
}
