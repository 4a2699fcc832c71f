/*
 * Abstract synthesis channel with a required name and voice; the constructor checks the voice
 * through setCurrentVoice, so a later change of voice follows the same rule.
 */
package com.ralronex.vsdk.tts;

import com.ralronex.vsdk.Exception;

/**
 * A named synthesis channel; synthesisResult holds the audio of the last completed synthesis.
 */
public abstract class Channel {
    protected final String _name;
    protected String _currentVoice;
    /**
     * Stays null until a subclass assigns it, so getSynthesisResult returns null before then.
     */
    protected SynthesisResult synthesisResult;

    public Channel(String name, String voice) throws Exception {
        if (name == null || name.isEmpty())
            throw new Exception("name cannot be null or an empty string");
        _name = name;
        setCurrentVoice(voice);
    }

    public void setCurrentVoice(String voice) throws Exception {
        if (voice == null || voice.isEmpty())
            throw new Exception("voice cannot be null or an empty string");
        _currentVoice = voice;
    }

    public SynthesisResult getSynthesisResult() {
        return synthesisResult;
    }
}
