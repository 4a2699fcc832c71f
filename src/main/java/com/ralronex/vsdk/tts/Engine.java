/*
 * Abstract TTS engine that hands out channels by channel name and voice.
 */
package com.ralronex.vsdk.tts;

import com.ralronex.vsdk.Exception;

public abstract class Engine {
    /**
     * Folder the engine configuration is written to, set by init.
     */
    protected String _assetsPath;

    public abstract Channel getChannel(String channelName, String voice) throws Exception;
}
