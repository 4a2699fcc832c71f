package com.ralronex.csdk.tts;

import app.speech.AudioController;
import app.speech.ConfigController;
import app.speech.SystemController;
import app.lanritra.build.SdkInfo;
import app.lanritra.build.constants.Constants;

import android.content.Context;

import com.ralronex.csdk.tts.audio.BufferAudioOutputAdapter;
import com.ralronex.csdk.tts.engine.TtsFilesPreparer;
import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.Vsdk;
import com.ralronex.vsdk.interfaces.IEngineCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Wrapper class for base Engine object with TTS<br><br>
 * Use the static method <code>getInstance()</code> to get the instance and initialise the TTS
 * engine with the <code>init(Context, IEngineCallback)</code> method.<br>
 * Create a channel using the <code>getChannel(String, String)</code> method.
 */
public class Engine extends com.ralronex.vsdk.tts.Engine
{
    private static Engine instance;
    /**
     * Channels are held weakly. Once callers drop a channel it can be collected, and getChannel
     * then builds a new one under that name.
     */
    private final Map<String, WeakReference<Channel>> channels;

    private final String mainChannelName = "MAIN";
    private BufferAudioOutputAdapter audioBufferAdapter;

    /**
     * Get an instance of the engine. This method will instantiate the engine the first time.
     *
     * @return engine instance
     */
    public static Engine getInstance()
    {
        if (instance == null)
        {
            instance = new Engine();
        }
        return instance;
    }

    /**
     * Private constructor.
     */
    private Engine()
    {
        channels = new HashMap<>();
    }

    /**
     * Get CSDK version used by the library.
     *
     * @return Version string
     */
    public static String getVersion()
    {
        return SdkInfo.VERSION_NAME;
    }

    /**
     * Initialise the TTS engine.
     * Uses the csdk <code>tts</code> section of the vsdk configuration.
     *
     * @param callback      called when the initialisation is finished
     * @throws Exception is thrown when a problem occurs during the initialisation
     */
    public void init(final Context appContext, final IEngineCallback callback) throws Exception
    {
        if (appContext == null)
        {
            throw new Exception("context cannot be null");
        }

        if (callback == null)
        {
            throw new Exception("callback cannot be null");
        }

        if (Vsdk.getConfiguration() == null)
        {
            // Failure is both reported through the callback and thrown.
            callback.onCompleted(false);
            throw new Exception("vsdk configuration has not been initialized");
        }
        if (Vsdk.getConfiguration().csdk == null || Vsdk.getConfiguration().csdk.tts == null)
        {
            callback.onCompleted(false);
            throw new Exception("cannot find a configuration for csdk");
        }

        /* Init files */
        _assetsPath = appContext.getFilesDir().getAbsolutePath() + "/vsdk/";
        // Files are prepared under the app files directory, in <filesDir>/vsdk/.
        TtsFilesPreparer filesPreparer = new TtsFilesPreparer(_assetsPath, Vsdk.getConfiguration().csdk.tts);
        filesPreparer.prepare(copySuccess ->
        {
            if (copySuccess)
            {
                /* Assign Config */
                String path = _assetsPath + Constants.configDir;
                // Configuration is loaded before the system and audio controllers start.
                ConfigController.getInstance().initConfiguration(path);

                /* Init engine */
                SystemController.getInstance().initSystemManager(mainChannelName);
                AudioController.getInstance().initialize();

                // All channels share this single adapter. It is created only on success; until
                // then it is null, and the Channel constructor throws.
                audioBufferAdapter = new BufferAudioOutputAdapter();

                callback.onCompleted(true);
            }
            else
            {
                callback.onCompleted(false);
                // This is thrown from inside the completion lambda, after the callback has
                // reported failure.
                throw new Exception("error while copying files on the device");
            }
        });
    }

    /**
     * Get a specific TTS channel object. This method allows to get a channel in order to start
     * synthesises. Any channel created should be eventually freed with <code>removeChannel(String)</code>
     * method in order to release the memory.
     *
     * @param channelName       name of this channel
     * @param voice             name of the voice to use with this channel
     * @return                  a Channel object to configure and start a synthesis
     * @throws Exception is thrown when the channel cannot be created
     * @see                     Channel
     */
    @Override
    public Channel getChannel(String channelName, String voice) throws Exception
    {
        if (channelName == null || channelName.isEmpty())
        {
            throw new Exception("channelName cannot be null or an empty string");
        }
        if (voice == null || voice.isEmpty())
        {
            throw new Exception("voice cannot be null or an empty string");
        }
        // A live channel is returned as it is, and the voice argument is then ignored.
        if (!channels.containsKey(channelName) ||
                channels.get(channelName) == null ||
                channels.get(channelName).get() == null)
        {
            Channel chan = new Channel(audioBufferAdapter, channelName, voice);
            channels.put(channelName, new WeakReference<>(chan));
            return chan;
        }
        else
        {
            return channels.get(channelName).get();
        }
    }

    public void removeChannel(String channelName) throws Exception
    {
        if (channelName == null || channelName.isEmpty())
        {
            throw new Exception("channelName cannot be null or an empty string");
        }
        // Unknown names, and names whose channel was collected, are ignored; a collected entry
        // stays in the map. An entry is removed only after destroy returns.
        if (channels.containsKey(channelName) &&
                channels.get(channelName) != null &&
                channels.get(channelName).get() != null)
        {
            channels.get(channelName).get().destroy();
            channels.remove(channelName);
        }
    }
}
