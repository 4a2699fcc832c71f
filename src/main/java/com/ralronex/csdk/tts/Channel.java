/*
 * Runs text-to-speech on one named prompter whose audio goes into a shared buffer adapter, and
 * delivers each finished synthesis through a callback. The two public synthesis methods either
 * start a prompt at once or, while one is running, add a ChannelRequest to a first-in first-out
 * queue. Starting a prompt clears the buffers, activates the voice and the audio scenario, plays
 * the string, and registers the shared background listener. When a prompt completes, that listener
 * copies the buffers into synthesisResult, deactivates the scenario, calls and clears the
 * callback, and starts the next queued request. A non-null callback field marks the channel as
 * busy.
 */
package com.ralronex.csdk.tts;

import app.speech.ConfigController;
import app.speech.AudioController;
import app.lanritra.build.constants.Constants;

import com.ralronex.csdk.tts.audio.BufferAdapterFactory;
import com.ralronex.csdk.tts.audio.BufferAudioOutputAdapter;
import com.ralronex.csdk.tts.prompter.PromptListenerAdapter;
import com.ralronex.csdk.tts.prompter.PrompterListenerAdapter;
import com.ralronex.csdk.tts.request.ChannelRequest;
import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.tts.IChannelCallback;
import com.ralronex.vsdk.util.BufferUtils;

import java.util.ArrayList;

import nuance.audio.IAudioOutputAdapterFactory;
import nuance.common.IBackgroundListener;
import nuance.common.IBackgroundOperation;
import nuance.common.ResultCode;
import nuance.prompter.IPrompt;
import nuance.prompter.IPromptListener;
import nuance.prompter.IPrompter;
import nuance.prompter.IPrompterListener;
import nuance.prompter.TextFormat;

public class Channel extends com.ralronex.vsdk.tts.Channel
{
    private final IPrompter prompter;
    /**
     * Replaced by each playString call. It stays null until the first synthesis starts.
     */
    private IPrompt prompt;
    private final IPrompterListener prompterListener;
    /**
     * Recreated by startPrompt for every prompt.
     */
    private IPromptListener promptCompletionListener;
    /**
     * Callback of the synthesis now running. Set in waitForPrompt and set back to null when that
     * synthesis completes or fails.
     */
    private IChannelCallback callback;
    private final BufferAudioOutputAdapter audioBufferAdapter;
    private final IAudioOutputAdapterFactory audioOutputAdapterFactory;
    /**
     * Requests that arrive while a synthesis is busy. Each is removed from the front, so they play
     * in arrival order.
     */
    private final ArrayList<ChannelRequest> pendingSynthesises;
    private final IBackgroundOperation.Status backgroundStatus;
    private final IBackgroundListener backgroundListener;

    /**
     * Throws if the adapter is null, if the prompter cannot be created, or if its creation does
     * not finish with status COMPLETED. A channel that is returned therefore has a ready prompter.
     */
    public Channel(BufferAudioOutputAdapter audioBufferAdapter, String name, String voice) throws Exception
    {
        super(name, voice);
        pendingSynthesises = new ArrayList<>();
        if (audioBufferAdapter == null)
        {
            throw new Exception("audioBufferAdapter cannot be null");
        }
        this.audioBufferAdapter = audioBufferAdapter;
        synthesisResult = new SynthesisResult();
        prompterListener = new PrompterListenerAdapter();

        // The factory's name is derived from the channel name, and the factory is registered with
        // the audio controller before the prompter that will play through it is created.
        audioOutputAdapterFactory = new BufferAdapterFactory(audioBufferAdapter, Constants.bPrefix + name);
        AudioController.getInstance().registerOutputAdapterFactory(audioOutputAdapterFactory);
        AudioController.getInstance().registerOutputFactory();

        try
        {
            prompter = IPrompter.create(
                    name,
                    AudioController.getInstance().getAudioManager(),
                    null,
                    ConfigController.getInstance().getConfiguration(),
                    prompterListener);
        }
        catch (ResultCode resultCode)
        {
            throw new Exception("IPrompter creation failed. ResultCode: " + resultCode);
        }

        try
        {
            // Prompter creation finishes in the background. This waits for it and rejects any
            // final status other than COMPLETED.
            backgroundStatus = prompter.waitForCompletion();
            checkStatus(backgroundStatus);
        }
        catch (ResultCode resultCode)
        {
            throw new Exception("waitForCompletion() failed. ResultCode: " + resultCode);
        }

        // One listener is built here and reused for every prompt that waitForPrompt registers.
        backgroundListener = new IBackgroundListener()
        {
            @Override
            public void onWaitFinished(IBackgroundOperation.Status status)
            {
                // The channel's lock keeps a request made meanwhile from being queued after the
                // queue was found empty.
                synchronized (Channel.this)
                {
                    try
                    {
                        // A failure while copying the buffers is only printed, so the callback
                        // still fires, with whatever synthesisResult holds.
                        synthesisResult.setAudioData(BufferUtils.getBufferFromByteList(audioBufferAdapter.getBuffers()));
                    }
                    catch (Exception exception)
                    {
                        exception.printFormattedMessage();
                    }

                    try
                    {
                        AudioController.getInstance().deactivateScenario(Constants.scPrefix + _name);
                    }
                    catch (Exception exception)
                    {
                        exception.printFormattedMessage();
                    }

                    if (callback != null)
                    {
                        callback.onSynthesisCompleted();
                    }
                    // Clearing the callback marks the channel idle unless playNextPending starts
                    // another request just below.
                    callback = null;

                    try
                    {
                        playNextPending();
                    }
                    catch (Exception exception)
                    {
                        exception.printFormattedMessage();
                    }
                }
            }
        };
    }

    /**
     * Returns false when nothing is queued and no synthesis is running, which tells the caller to
     * start the prompt itself. Otherwise it appends a request and returns true. The request
     * records the voice current at that moment, so a later voice change does not affect it.
     */
    private boolean queueSynthesis(String text, IChannelCallback callback, TextFormat format) throws Exception
    {
        if (text == null || text.isEmpty())
        {
            throw new Exception("text cannot be null or an empty string");
        }
        if (callback == null)
        {
            throw new Exception("callback cannot be null");
        }
        if (format == null)
        {
            throw new Exception("format cannot be null");
        }
        // Requests also queue when a synthesis runs with an empty queue, so a second call made
        // while the first plays waits instead of restarting the prompter.
        if (pendingSynthesises.size() == 0 && this.callback == null)
        {
            return false;
        }
        ChannelRequest request = new ChannelRequest();
        request.text = text;
        request.callback = callback;
        request.format = format;
        request.voice = _currentVoice;
        pendingSynthesises.add(request);
        return true;
    }

    /**
     * Plays the head of the queue with the voice recorded for it, then restores the channel's
     * voice. For example, a request queued under voice A while the channel has since moved to B
     * plays with A and leaves the channel on B.
     */
    private void playNextPending() throws Exception
    {
        if (pendingSynthesises.size() == 0)
        {
            return;
        }
        String originalVoice = _currentVoice;
        ChannelRequest pending = pendingSynthesises.remove(0);
        setCurrentVoice(pending.voice);
        try
        {
            if (startPrompt(pending.text))
            {
                try
                {
                    prompt = prompter.playString(pending.text, pending.format, promptCompletionListener);
                }
                catch (ResultCode resultCode)
                {
                    throw new Exception("playString failed. ResultCode: " + resultCode);
                }
                // Sets callback to this request's callback, so the channel stays busy until the
                // listener fires again.
                waitForPrompt(pending.callback);
            }
        }
        catch (Exception exception)
        {
            // A request that cannot start still gets its callback, with a result holding no
            // audio, and the queue moves on.
            exception.printFormattedMessage();
            cancelPrompt();
            callback = null;
            synthesisResult = new SynthesisResult();
            pending.callback.onSynthesisCompleted();
            setCurrentVoice(originalVoice);
            // Recurses until one request starts or the queue is empty, so one failing request does
            // not block those behind it.
            playNextPending();
            return;
        }
        setCurrentVoice(originalVoice);
    }

    /**
     * Returns true or throws. Any failure here leaves the scenario as it was.
     */
    private boolean startPrompt(String text) throws Exception
    {
        if (text == null || text.isEmpty())
        {
            throw new Exception("text cannot be null or an empty string");
        }
        if (prompter == null)
        {
            throw new Exception("prompter is null");
        }

        // Clears audio left from the previous prompt so it does not end up in this synthesis's
        // result.
        audioBufferAdapter.clearBuffers();

        try
        {
            prompter.activateUseCase(_currentVoice);
        }
        catch (ResultCode resultCode)
        {
            throw new Exception("activateUseCase: " + _currentVoice + " failed. ResultCode: " + resultCode.getMessage());
        }

        AudioController.getInstance().activateScenario(Constants.scPrefix + _name);

        promptCompletionListener = new PromptListenerAdapter();

        return true;
    }

    /**
     * Requires that playString has just set prompt. The result is reset before the wait so the
     * listener fills a fresh object.
     */
    private void waitForPrompt(IChannelCallback callback) throws Exception
    {
        if (prompt == null)
        {
            throw new Exception("prompt is null");
        }

        synthesisResult = new SynthesisResult();

        try
        {
            // The callback is stored before the listener is registered, so the completion handler
            // finds it in place.
            this.callback = callback;
            prompt.waitForCompletion(backgroundListener);
        }
        catch (ResultCode resultCode)
        {
            throw new Exception("waitForCompletion() failed. ResultCode: " + resultCode.getMessage());
        }
    }

    private void cancelPrompt() throws Exception
    {
        // A completed prompt has already deactivated the scenario.
        if (AudioController.getInstance().getScenarios().contains(Constants.scPrefix + _name))
        {
            AudioController.getInstance().deactivateScenario(Constants.scPrefix + _name);
        }
    }

    /**
     * Any status other than COMPLETED throws and names that status.
     */
    private void checkStatus(IBackgroundOperation.Status status) throws Exception
    {
        if (status != IBackgroundOperation.Status.COMPLETED)
        {
            throw new Exception("Background operation status not completed: " + status.name());
        }
    }

    /**
     * Start a TTS synthesis of the provided plain text.
     *
     * @param text     the string to synthesize into audio
     * @param callback called when the synthesised audio is ready
     * @throws Exception is thrown when a problem occurs while building the synthesis
     */
    synchronized public void synthesisFromText(String text, IChannelCallback callback) throws Exception
    {
        // When the channel is busy, the call returns once the request is queued, and the callback
        // fires after the earlier syntheses finish. When it is idle, the prompt starts here under
        // the channel's lock.
        TextFormat format = TextFormat.FORMAT_PLAIN;
        if (text != null && !text.isEmpty())
        {
            if (callback == null)
            {
                throw new Exception("callback cannot be null");
            }

            if (!queueSynthesis(text, callback, format))
            {
                if (startPrompt(text))
                {
                    try
                    {
                        prompt = prompter.playString(text, format, promptCompletionListener);
                    }
                    catch (ResultCode resultCode)
                    {
                        throw new Exception("synthesisFromText failed. ResultCode: " + resultCode);
                    }
                    waitForPrompt(callback);
                }
            }
        }
        else
        {
            throw new Exception("text cannot be null or an empty string");
        }
    }

    /**
     * Start a TTS synthesis of the provided SSML formatted text.
     *
     * @param text     the SSML formatted text
     * @param callback called when the synthesised audio is ready
     * @throws Exception is thrown when a problem occurs while building the synthesis
     */
    synchronized public void synthesisFromSSML(String text, IChannelCallback callback) throws Exception
    {
        // Follows the same path as synthesisFromText, except the text is passed to the prompter in
        // SSML format.
        TextFormat format = TextFormat.FORMAT_SSML;
        if (text != null && !text.isEmpty())
        {
            if (callback == null)
            {
                throw new Exception("callback cannot be null");
            }

            if (!queueSynthesis(text, callback, format))
            {
                if (startPrompt(text))
                {
                    try
                    {
                        prompt = prompter.playString(text, format, promptCompletionListener);
                    }
                    catch (ResultCode resultCode)
                    {
                        throw new Exception("synthesisFromSSML failed. ResultCode: " + resultCode);
                    }
                    waitForPrompt(callback);
                }
            }
        }
        else
        {
            throw new Exception("text cannot be null or an empty string");
        }
    }

    /**
     * Release all the channel resources.
     */
    public void destroy() throws Exception
    {
        // Deactivates the scenario first if a prompt left it active. It then releases the prompt
        // and its listener, if they exist, before the prompter and the prompter listener.
        cancelPrompt();
        // No prompt exists until a first synthesis was started
        if (prompt != null)
        {
            prompt.destroy();
        }
        if (promptCompletionListener != null)
        {
            promptCompletionListener.destroy();
        }
        prompter.destroy();
        prompterListener.destroy();
    }
}
