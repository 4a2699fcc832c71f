/*
 * List of a model's slots, starting empty.
 */
package com.ralronex.vsdk.configuration.asr;

import java.util.ArrayList;

public class ConfigurationSlots {
    public ArrayList<ConfigurationSlot> slots = new ArrayList<>();
}
