/*
 * List of configured ASR models, starting empty.
 */
package com.ralronex.vsdk.configuration.asr;

import java.util.ArrayList;

public class ConfigurationModels {
    public ArrayList<ConfigurationModel> models = new ArrayList<>();
}
