/*
 * List of key-value extra model entries, starting empty.
 */
package com.ralronex.vsdk.configuration.asr;

import java.util.ArrayList;

public class ConfigurationExtraModels {
    public ArrayList<ConfigurationExtraModel> extraModels = new ArrayList<>();
}
