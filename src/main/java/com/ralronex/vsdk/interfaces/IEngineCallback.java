/*
 * Single-method callback carrying only a success flag, so a lambda fits it.
 */
package com.ralronex.vsdk.interfaces;

/**
 * Told whether an engine initialisation succeeded.
 */
public interface IEngineCallback {
    void onCompleted(boolean success);
}
