/*
 * List of configured recognizers, starting empty.
 */
package com.ralronex.vsdk.configuration.asr;

import java.util.ArrayList;

public class ConfigurationRecognizers {
    public ArrayList<ConfigurationRecognizer> recognizers = new ArrayList<>();
}
