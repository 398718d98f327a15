/*
 * The tests expect unset values to read 42, 42L, 4.2f, true and fixed texts, and the string set to
 * read null; only stringPrefWithBooleanPutter's setter returns a result.
 */
package com.example.esperandro;

import java.util.Set;

/**
 * Typed values kept in the preferences file "simple"; each pair is a getter and a setter.
 */
public interface EsperandroSimpleExample {

    int integerPref();

    void integerPref(int val);

    long longPref();

    void longPref(long val);

    float floatPref();

    void floatPref(float val);

    boolean boolPref();

    void boolPref(boolean val);

    String stringPref();

    void stringPref(String val);

    Set<String> stringSetPref();

    void stringSetPref(Set<String> val);

    String stringPrefWithBooleanPutter();

    boolean stringPrefWithBooleanPutter(String val);
}
