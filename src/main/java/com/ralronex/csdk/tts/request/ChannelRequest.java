/*
 * Mutable holder grouping a voice, a text, its format and a channel callback, with no checks.
 */
package com.ralronex.csdk.tts.request;

import com.ralronex.vsdk.tts.IChannelCallback;

import nuance.prompter.TextFormat;

public class ChannelRequest {
    public String voice;
    public String text;
    public TextFormat format;
    public IChannelCallback callback;
}
