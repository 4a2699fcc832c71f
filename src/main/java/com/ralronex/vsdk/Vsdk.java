/*
 * Process-wide holder of one Configuration, null until setConfiguration is called; it has no
 * synchronization and must be set before the engines are initialised.
 */
package com.ralronex.vsdk;

import com.ralronex.vsdk.configuration.Configuration;

/**
 * Holds the configuration that the ASR and TTS engines read when they are initialised.
 */
public class Vsdk {
    private static Configuration configuration = null;

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void setConfiguration(Configuration configuration) {
        Vsdk.configuration = configuration;
    }
}
