/*
 * One key-value entry of a model's extra models.
 */
package com.ralronex.vsdk.configuration.asr;

public class ConfigurationExtraModel {
    public String key;
    public String value;
}
