/*
 * Drives one named engine recognizer from pushed audio buffers. The constructor creates the engine
 * recognizer with the given engine listener. On the first buffer of an utterance, process
 * activates the audio scenario named "sc_" plus the recognizer name and starts recognition, then
 * feeds every byte array to the recorder. On the last buffer it stops and deactivates that
 * scenario. The needsStart flag links these steps so the next utterance starts again, the setModel
 * overloads all funnel into one that hands the models to the controller, and destroy tears
 * everything down only once.
 */
package com.ralronex.csdk.asr.recognizer;

import com.ralronex.csdk.asr.Engine;
import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.audio.Buffer;

import app.speech.AsrController;
import app.speech.AudioController;

import java.util.Collections;
import java.util.List;

import nuance.asr5.IRecognizer;
import nuance.common.ResultCode;

public class Recognizer extends com.ralronex.vsdk.asr.recognizer.Recognizer {
    private final nuance.asr5.IRecognizerListener listener;
    private final IRecognizer recognizer;

    /**
     * Whether the next processed buffer must activate the audio scenario and start recognition.
     */
    private volatile boolean needsStart = true;
    /**
     * Set by destroy; after that, start, stop and process do nothing.
     */
    private boolean destroyed = false;

    public Recognizer(String name, nuance.asr5.IRecognizerListener listener) throws Exception {
        super(name);

        if (listener != null) {
            this.listener = listener;
            // Sets the inherited name field directly; the scenario name and setApplications both
            // read it.
            super._name = name;
            try {
                // Engine failures arrive as a ResultCode and are rethrown as the SDK exception
                // with the same message.
                this.recognizer = IRecognizer.create(name, AsrController.getInstance().getAsrManager(), listener);
            } catch (ResultCode e) {
                throw new Exception(e.getMessage());
            }
        } else throw new Exception("listener is null");
    }

    @Override
    public int getElapsedTimeSinceStart() {
        // Reports 0 while not running, so a setModel call with no begin time before start passes
        // 0.
        return super._isRunning ? this.recognizer.getRelativeTime(-1) : 0;
    }

    @Override
    public synchronized void start() throws Exception {
        // A second call while running, or any call after destroy, does nothing. The running flag
        // is set only after the engine call succeeds, so a failed start can be tried again.
        if (!super._isRunning && !destroyed) {
            try {
                this.recognizer.start();
            } catch (ResultCode e) {
                throw new Exception(e.getMessage());
            }
            super._isRunning = true;
        }
    }

    @Override
    public synchronized void stop() throws Exception {
        if (super._isRunning && !destroyed) {
            try {
                this.recognizer.stop();
            } catch (ResultCode e) {
                throw new Exception(e.getMessage());
            }
            super._isRunning = false;
            // Makes the next processed buffer reactivate the scenario and start again.
            this.needsStart = true;
        }
    }

    public synchronized void process(Buffer buffer, boolean isLast) throws Exception {
        // Once destroyed, process does nothing.
        if (destroyed) return;
        if (buffer != null) {
            if (this.needsStart) {
                // The scenario is activated before start. If start throws, needsStart stays true
                // and the next call activates and starts again.
                AudioController.getInstance().activateScenario("sc_" + super._name);
                this.start();
                this.needsStart = false;
            }

            // Every chunk of the buffer goes to the recorder with the same isLast flag, so on a
            // last buffer each chunk carries true, not only the final one.
            for (byte[] data : buffer.getAudioData())
                AudioController.getInstance().getAudioAdapter().getAdapter().getRecorder().sendBytes(data, isLast);

            // The last buffer ends the utterance. stop resets needsStart only when it actually
            // ran, so the flag is set again here for the case where stop did nothing.
            if (isLast) {
                this.stop();
                AudioController.getInstance().deactivateScenario("sc_" + super._name);
                this.needsStart = true;
            }
        } else throw new Exception("buffer cannot be null");
    }

    @Override
    public void setModel(String model) throws Exception {
        // Each single-model and shorter overload wraps or fills in its arguments, with beginTime 0
        // and endTime -1, and delegates to the three-argument list form.
        if (model != null && !model.isEmpty())
            setModel(Collections.singletonList(model), 0, -1);
        else throw new Exception("model cannot be null or an empty string");
    }

    @Override
    public void setModel(String model, int beginTime) throws Exception {
        if (model != null && !model.isEmpty())
            setModel(Collections.singletonList(model), beginTime, -1);
        else throw new Exception("model cannot be null or an empty string");
    }

    @Override
    public void setModel(String model, int beginTime, int endTime) throws Exception {
        if (model != null && !model.isEmpty())
            setModel(Collections.singletonList(model), beginTime, endTime);
        else throw new Exception("model cannot be null or an empty string");
    }

    @Override
    public void setModel(List<String> models) throws Exception {
        if (models == null || models.size() == 0)
            throw new Exception("model cannot be null or an empty string");
        setModel(models, 0, -1);
    }

    @Override
    public void setModel(List<String> models, int beginTime) throws Exception {
        if (models == null || models.size() == 0)
            throw new Exception("model cannot be null or an empty string");
        setModel(models, beginTime, -1);
    }

    @Override
    public void setModel(final List<String> models, int beginTime, final int endTime) throws Exception {
        if (models == null || models.size() == 0)
            throw new Exception("model cannot be null or an empty string");
        // A begin time of zero or less means now. For example, with 1200 elapsed since start,
        // setModel(models, 0) passes 1200; before start it passes 0.
        if (beginTime <= 0)
            beginTime = this.getElapsedTimeSinceStart();
        AsrController.getInstance().setApplications(models, super._name, beginTime, endTime);
    }

    @Override
    public synchronized void destroy() throws Exception {
        if (destroyed) return;
        // stop runs before destroyed is set, because stop does nothing once that flag is true.
        this.stop();
        // The last buffer of a process call has already deactivated the scenario.
        if (AudioController.getInstance().getScenarios().contains("sc_" + super._name))
            AudioController.getInstance().deactivateScenario("sc_" + super._name);
        this.destroyed = true;
        // Releases the engine listener and recognizer, then unregisters this recognizer from the
        // engine by its name.
        this.listener.destroy();
        this.recognizer.destroy();
        Engine.getInstance().removeRecognizer(this.getName());
    }
}
