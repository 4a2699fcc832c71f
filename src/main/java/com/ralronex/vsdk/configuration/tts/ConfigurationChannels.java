/*
 * List of TTS channels, starting empty.
 */
package com.ralronex.vsdk.configuration.tts;

import java.util.ArrayList;

public class ConfigurationChannels {
    public ArrayList<ConfigurationChannel> channels = new ArrayList<>();
}
