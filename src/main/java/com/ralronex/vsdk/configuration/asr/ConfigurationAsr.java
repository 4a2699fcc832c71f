/*
 * ASR section holding the recognizer list, the model list and data paths, all starting empty
 * rather than null.
 */
package com.ralronex.vsdk.configuration.asr;

import java.util.ArrayList;

public class ConfigurationAsr {
    public ConfigurationRecognizers recognizers = new ConfigurationRecognizers();
    public ConfigurationModels models = new ConfigurationModels();
    public ArrayList<String> data_path = new ArrayList<>();
}
