/*
 * Wraps a named ASR application handle: the constructor rejects a null or empty name, then creates
 * the handle through the controller's shared ASR manager, and destroy releases it.
 */
package com.ralronex.csdk.asr.models;

import app.speech.AsrController;
import com.ralronex.vsdk.Exception;
import nuance.asr5.IApplication;
import nuance.common.ResultCode;

public class AsrApplication {
    private String name;
    private IApplication application;

    public AsrApplication(String name) throws Exception {
        if (name == null || name.isEmpty())
            throw new Exception("AsrApplication: name cannot be null or empty");
        this.name = name;
        this.createApplication();
    }

    private void createApplication() throws Exception {
        try {
            this.application = IApplication.create(AsrController.getInstance().getAsrManager(), this.name, null);
        } catch (ResultCode e) {
            // A ResultCode from creation is rethrown as the SDK exception, prefixed with the name,
            // so the constructor throws and the caller gets no instance.
            throw new Exception(this.name + " creation failed. ResultCode: " + e.getMessage());
        }
    }

    public String getName() {
        return this.name;
    }

    public void destroy() {
        this.application.destroy();
    }
}
