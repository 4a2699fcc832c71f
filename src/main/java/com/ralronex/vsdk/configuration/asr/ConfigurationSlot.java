/*
 * One slot of a model; allowCustomPhonetic defaults to false.
 */
package com.ralronex.vsdk.configuration.asr;

public class ConfigurationSlot {
    public String name;
    public String slot;
    public String category;
    public boolean allowCustomPhonetic;
}
