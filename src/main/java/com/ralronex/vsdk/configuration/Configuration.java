/*
 * Root of the configuration tree; its csdk section exists from construction.
 */
package com.ralronex.vsdk.configuration;

public class Configuration {
    public ConfigurationCsdk csdk = new ConfigurationCsdk();
}
