/*
 * One recognizer: its name, its acoustic model files and its parameters, with both lists starting
 * empty.
 */
package com.ralronex.vsdk.configuration.asr;

import com.ralronex.vsdk.configuration.common.ConfigurationParameters;

import java.util.ArrayList;

public class ConfigurationRecognizer {
    public String name;
    public ArrayList<String> acmods = new ArrayList<>();
    public ConfigurationParameters parameters = new ConfigurationParameters();
}
