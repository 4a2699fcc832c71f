/*
 * Holds the ASR and TTS sections; unlike the other containers, both start null and must be created
 * by the caller.
 */
package com.ralronex.vsdk.configuration;

import com.ralronex.vsdk.configuration.asr.ConfigurationAsr;
import com.ralronex.vsdk.configuration.tts.ConfigurationTts;

/**
 * Either section may stay null when its engine is not used.
 */
public class ConfigurationCsdk {
    public ConfigurationAsr asr;
    public ConfigurationTts tts;
}
