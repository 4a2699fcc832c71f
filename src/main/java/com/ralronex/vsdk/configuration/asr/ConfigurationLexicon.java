/*
 * A model's lexicon: one file plus a parameter list that starts empty.
 */
package com.ralronex.vsdk.configuration.asr;

import com.ralronex.vsdk.configuration.common.ConfigurationParameters;

public class ConfigurationLexicon {
    public String file;
    public ConfigurationParameters parameters = new ConfigurationParameters();
}
