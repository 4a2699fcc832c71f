package com.ralronex.csdk.tts;

/**
 * Semantical class for the result of a TTS synthesis.
 */
public class SynthesisResult extends com.ralronex.vsdk.tts.SynthesisResult
{
    
}
