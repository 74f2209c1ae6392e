/*
 * Adds the JSON key names for a property's name and its value.
 */
package com.norrinix;

public class PropertyKeys extends ReaperJsonKeys {
    public static final String PROPERTY_NAME_KEY = "property_name";
    public static final String PROPERTY_VALUE_KEY = "property_value";
}
