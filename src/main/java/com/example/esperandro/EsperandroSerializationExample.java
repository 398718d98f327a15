/*
 * Tests show each getter here reads null while unset, and reads a stored object back as an equal
 * new object.
 */
package com.example.esperandro;

import com.example.esperandro.model.Container;

import java.util.ArrayList;

/**
 * Objects kept as serialized strings; each pair is a getter and a setter.
 */
public interface EsperandroSerializationExample {

    Container containerValueAsync();

    void containerValueAsync(Container val);

    ArrayList<String> stringList();

    void stringList(ArrayList<String> val);

    Container containerValueSync();

    boolean containerValueSync(Container val);
}
