/*
 * One TTS channel: its name and the voices it offers.
 */
package com.ralronex.vsdk.configuration.tts;

import java.util.ArrayList;

/**
 * Each voice is "language,voice,operating point".
 */
public class ConfigurationChannel {
    public String name;
    public ArrayList<String> voices = new ArrayList<>();
}
