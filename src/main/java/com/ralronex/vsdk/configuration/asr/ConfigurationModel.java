/*
 * One ASR model: name, type, file and optional fields, with its parameter, slot, extra model and
 * lexicon containers created empty so callers can add to them directly.
 */
package com.ralronex.vsdk.configuration.asr;

import com.ralronex.vsdk.configuration.common.ConfigurationParameters;

/**
 * type is "static", "dynamic" or "free-speech".
 */
public class ConfigurationModel {
    public String name;
    public String type;
    public String file;
    public String sem3;
    public String acmod;
    public ConfigurationParameters parameters = new ConfigurationParameters();
    public ConfigurationSlots slots = new ConfigurationSlots();
    public ConfigurationExtraModels extraModels = new ConfigurationExtraModels();
    public ConfigurationLexicon lexicon = new ConfigurationLexicon();
}
