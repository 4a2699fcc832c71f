/*
 * SDK checked exception with a logging helper; any file that imports it shadows
 * java.lang.Exception.
 */
package com.ralronex.vsdk;

import android.util.Log;

/**
 * Checked exception of the SDK; every failure of the csdk classes is reported with it.
 */
public class Exception extends java.lang.Exception {

    public Exception(String message) {
        super(message);
    }

    /**
     * Logs the message with the class and method that threw it.
     */
    public void printFormattedMessage() {
        // The top frame is where the exception was created, since Throwable fills in its trace in
        // the constructor; with an empty trace the prefix is left out.
        StackTraceElement origin = getStackTrace().length > 0 ? getStackTrace()[0] : null;
        String where = origin != null ? origin.getClassName() + "." + origin.getMethodName() + ": " : "";
        Log.e("vsdk", where + getMessage());
    }
}
