/*
 * One key with an untyped value, held as Object.
 */
package com.ralronex.vsdk.configuration.common;

public class ConfigurationParameter {
    public String key;
    public Object value;
}
