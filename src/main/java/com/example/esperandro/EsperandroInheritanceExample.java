package com.example.esperandro;

/**
 * The simple example's values, inherited, kept in the app's default preferences file.
 */
public interface EsperandroInheritanceExample extends EsperandroSimpleExample {
}
