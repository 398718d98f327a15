/*
 * Holds one public text field, which comes back inside a new object after storage.
 */
package com.example.esperandro.model;

/**
 * A plain object that the serialization example stores as a string.
 */
public class Container {

    public String value;
}
