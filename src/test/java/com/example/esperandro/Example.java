/*
 * Walks once through all three generated classes, printing values instead of asserting them, so a
 * run shows their behaviour in the test output. The simple instance prints its defaults and then
 * the values just set. The inheritance instance writes a different file. The serialization
 * instance stores an object and a list and reads them back as new objects.
 */
package com.example.esperandro;

import android.content.Context;

import com.example.esperandro.model.Container;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * The example: a caller that creates the three preference classes on the application Context,
 * stores a few values, reads them back and prints them. Run it with mvn -B -ntp test -Dtest=Example.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();

        EsperandroSimpleExample simple = new EsperandroSimpleExample$$Impl(context);
        System.out.println("simple, before: integerPref=" + simple.integerPref() + " stringPref=" + simple.stringPref());
        simple.integerPref(7);
        simple.stringPref("stored in simple");
        simple.stringSetPref(new HashSet<>(Arrays.asList("a", "b")));
        System.out.println("simple, after: integerPref=" + simple.integerPref() + " stringPref=" + simple.stringPref()
                + " stringSetPref=" + simple.stringSetPref());

        EsperandroInheritanceExample inheritance = new EsperandroInheritanceExample$$Impl(context);
        inheritance.longPref(123456789L);
        // Java evaluates the concatenation left to right, so the putter runs before the getter and
        // value prints saved; stringPref shows the inheritance file's value, not "stored in
        // simple", which went to the file simple.
        System.out.println("inheritance: longPref=" + inheritance.longPref()
                + " stringPrefWithBooleanPutter committed=" + inheritance.stringPrefWithBooleanPutter("saved")
                + " value=" + inheritance.stringPrefWithBooleanPutter()
                + " stringPref=" + inheritance.stringPref());

        EsperandroSerializationExample serialization = new EsperandroSerializationExample$$Impl(context);
        Container container = new Container();
        container.value = "inside a container";
        serialization.containerValueAsync(container);
        serialization.stringList(new ArrayList<>(Arrays.asList("one", "two")));
        // containerValueAsync() returns a freshly read Container, so .value is the text set above;
        // containerValueSync was never set here and prints null.
        System.out.println("serialization: containerValueAsync.value=" + serialization.containerValueAsync().value
                + " stringList=" + serialization.stringList()
                + " containerValueSync=" + serialization.containerValueSync());
    }
}
