/*
 * Gives empty bodies to the prompter callbacks it overrides, from creation results and audio
 * device events to errors, warnings and text analysis output. A subclass overrides only what it
 * needs.
 */
package com.ralronex.csdk.tts.prompter;

import nuance.prompter.IPrompterListener;
import nuance.prompter.PrompterError;

public class PrompterListenerAdapter extends IPrompterListener {

    @Override
    public void onCreated(nuance.common.ResultCode result) {}

    @Override
    public void onAudioDeviceEvent(String deviceName, String audioDeviceEvent) {}

    /**
     * An error reported here is dropped unless a subclass overrides this.
     */
    @Override
    public void onError(PrompterError error, String detailedError) {}

    @Override
    public void onWarning(PrompterError warning, String detailedWarning) {}

    @Override
    public void onTextSegment(String text) {}

    @Override
    public void onAnalyzeTextFinished() {}

    @Override
    public void onPhoneticTextConversionResult(String phoneticText) {}

    @Override
    public void onPhoneticTextConversionFinished() {}
}
