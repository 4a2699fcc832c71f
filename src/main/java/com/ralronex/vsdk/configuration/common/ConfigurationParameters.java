/*
 * List of key-value parameters, starting empty.
 */
package com.ralronex.vsdk.configuration.common;

import java.util.ArrayList;

public class ConfigurationParameters {
    public ArrayList<ConfigurationParameter> parameters = new ArrayList<>();
}
