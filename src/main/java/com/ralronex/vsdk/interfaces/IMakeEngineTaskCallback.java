/*
 * Like the engine callback, except that onCompleted may throw the SDK's checked exception.
 */
package com.ralronex.vsdk.interfaces;

import com.ralronex.vsdk.Exception;

/**
 * Told whether the files an engine needs were written.
 */
public interface IMakeEngineTaskCallback {
    void onCompleted(boolean success) throws Exception;
}
