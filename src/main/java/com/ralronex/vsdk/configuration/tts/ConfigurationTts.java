/*
 * TTS section holding the channel list and data paths, both starting empty.
 */
package com.ralronex.vsdk.configuration.tts;

import java.util.ArrayList;

public class ConfigurationTts {
    public ConfigurationChannels channels = new ConfigurationChannels();
    public ArrayList<String> data_path = new ArrayList<>();
}
