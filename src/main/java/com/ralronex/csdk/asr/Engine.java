/*
 * Runs a single speech-recognition engine that must be initialized before use. init checks its
 * arguments and the csdk asr configuration, has ModelPreparer set up files under the app's files
 * directory, and then initializes the configuration, system, audio and asr controllers from
 * prepare's handler. The result is reported through the callback. Recognizers and dynamic models
 * are created on demand and cached by name as weak references. The remove methods destroy a cached
 * object and drop its entry.
 */
package com.ralronex.csdk.asr;

import app.lanritra.build.SdkInfo;
import app.lanritra.build.constants.Constants;
import app.speech.AsrController;
import app.speech.AudioController;
import app.speech.ConfigController;
import app.speech.SystemController;

import android.content.Context;

import com.ralronex.csdk.asr.config.ModelPreparer;
import com.ralronex.csdk.asr.dcc.DynamicModel;
import com.ralronex.csdk.asr.recognizer.Recognizer;
import com.ralronex.csdk.asr.recognizer.RecognizerListenerAdapter;
import com.ralronex.vsdk.Exception;
import com.ralronex.vsdk.Vsdk;
import com.ralronex.vsdk.asr.recognizer.IRecognizerListener;
import com.ralronex.vsdk.configuration.asr.ConfigurationModel;
import com.ralronex.vsdk.configuration.asr.ConfigurationSlot;
import com.ralronex.vsdk.interfaces.IEngineCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class Engine extends com.ralronex.vsdk.asr.Engine
{
	/**
	 * Name handed to SystemController.initSystemManager during init.
	 */
	private final String mainRecognizerName = "MAIN";
	/**
	 * Weak references let an unused recognizer be garbage-collected; a collected entry counts as
	 * absent and is recreated on the next lookup.
	 */
	private final Map<String, WeakReference<Recognizer>> recognizers;
	/**
	 * Keyed by the configuration model name, not the DCC_-prefixed native name; entries behave
	 * like the recognizer cache.
	 */
	private final Map<String, WeakReference<DynamicModel>> dynamicModels;

	/**
	 * Set by the first getInstance call; the private constructor means no other instance is
	 * created.
	 */
	private static Engine instance = null;

	/**
	 * Get the engine singleton.
	 */
	public static Engine getInstance() {
		if (instance == null) {
			instance = new Engine();
		}

		return instance;
	}

	private Engine()
	{
		super();

		recognizers = new HashMap<>();
		dynamicModels = new HashMap<>();
	}

	public static String getVersion() {
		return SdkInfo.VERSION_NAME;
	}

	/**
	 * Checks run in order: context, callback, then the Vsdk configuration. Every failure throws,
	 * and the configuration failures report false through the callback first.
	 */
	public void init(Context context, final IEngineCallback callback) throws Exception {
		if ( context != null )
		{
			if ( callback != null )
			{
				if ( Vsdk.getConfiguration() != null )
				{
					if ( Vsdk.getConfiguration().csdk != null && Vsdk.getConfiguration().csdk.asr != null )
					{
						// _assetsPath is inherited state; a files dir of /data/app/files gives
						// /data/app/files/vsdk/, and the configuration directory is resolved
						// beneath it.
						_assetsPath = context.getFilesDir().getAbsolutePath() + "/vsdk/";

						ModelPreparer modelPreparer = new ModelPreparer(_assetsPath, Vsdk.getConfiguration().csdk.asr);
						modelPreparer.prepare(success -> {
							if (success) {
								String configurationPath = _assetsPath + Constants.configDir;

								// Five controller calls run in this order: configuration, system
								// manager named MAIN, audio initialization, the audioInput
								// adapter, then the asr manager. Only after all five is true
								// reported.
								ConfigController.getInstance().initConfiguration(configurationPath);
								SystemController.getInstance().initSystemManager(mainRecognizerName);
								AudioController.getInstance().initialize();
								AudioController.getInstance().initAudioAdapter("audioInput");
								AsrController.getInstance().createAsrManager("asr");

								callback.onCompleted(true);
							} else {
								// The callback hears false before the exception is thrown from
								// inside the handler.
								callback.onCompleted(false);

								throw new Exception("error during configuration creation on the device");
							}
						});
					}
					else
					{
						// Reached when a configuration exists but has no csdk or no csdk.asr
						// section.
						callback.onCompleted(false);

						throw new Exception("cannot find a configuration for csdk");
					}
				}
				else
				{
					callback.onCompleted(false);

					throw new Exception("vsdk configuration has not been initialized");
				}
			}
			else
			{
				// Throws without notifying, since there is no callback to notify.
				throw new Exception("callback cannot be null");
			}
		}
		else
		{
			throw new Exception("context cannot be null");
		}
	}

	/**
	 * Get a recognizer by its name, creating it if it is not cached yet.
	 * @param recognizerName name identifying the recognizer.
	 * @param listener callback for asr events.
	 * @return a recognizer instance.
	 */
	@Override
	public Recognizer getRecognizer(String recognizerName, IRecognizerListener listener) throws Exception {
		if ( recognizerName != null && !recognizerName.isEmpty() )
		{
			if ( listener != null )
			{
				// A hit needs the key, a non-null reference and an uncollected referent; the
				// listener passed on a hit is ignored and the cached recognizer keeps its original
				// one.
				if ( recognizers.containsKey(recognizerName) && recognizers.get(recognizerName) != null && recognizers.get(recognizerName).get() != null )
				{
					return recognizers.get(recognizerName).get();
				}
				else
				{
					// The listener must implement the csdk IRecognizerListener; otherwise this
					// cast throws ClassCastException.
					RecognizerListenerAdapter listenerAdapter = new RecognizerListenerAdapter((com.ralronex.csdk.asr.recognizer.IRecognizerListener)listener);

					Recognizer recognizer = new Recognizer(recognizerName, listenerAdapter);

					// Stored weakly, so the caller's own reference is what keeps this recognizer
					// alive.
					recognizers.put(recognizerName, new WeakReference<>(recognizer));

					return recognizer;
				}
			}
			else
			{
				throw new Exception("callback cannot be null");
			}
		}
		else
		{
			throw new Exception("recognizerName cannot be null or an empty string");
		}
	}

	/**
	 * Remove a recognizer by its name and destroy it.
	 * @param recognizerName name identifying the recognizer.
	 */
	public void removeRecognizer(String recognizerName) throws Exception {
		if ( recognizerName != null && !recognizerName.isEmpty() )
		{
			// Unknown names and entries whose recognizer was already collected are ignored,
			// leaving such entries in the map until getRecognizer replaces them.
			if ( recognizers.containsKey(recognizerName) && recognizers.get(recognizerName) != null && recognizers.get(recognizerName).get() != null )
			{
				// Destroyed before the entry is dropped, so the object is still reachable for the
				// call.
				recognizers.get(recognizerName).get().destroy();

				recognizers.remove(recognizerName);
			}
		}
		else
		{
			throw new Exception("recognizerName cannot be null or an empty string");
		}
	}

	/**
	 * Get a dynamic model based on the name, configured with the slots of the matching configured model.
	 * @param name name identifying the model in the configuration.
	 * @return a dynamic model instance.
	 */
	@Override
	public DynamicModel getDynamicModel(String name) throws Exception {
		if ( name != null && !name.isEmpty() )
		{
			// The configuration is checked even when a cached model would be returned.
			if ( Vsdk.getConfiguration() != null && Vsdk.getConfiguration().csdk != null && Vsdk.getConfiguration().csdk.asr != null )
			{
				if ( dynamicModels.containsKey(name) && dynamicModels.get(name) != null && dynamicModels.get(name).get() != null )
				{
					return dynamicModels.get(name).get();
				}
				else
				{
					// Slots are collected from every configured model whose name matches. For
					// example, model contacts with slots first and last gives [first, last]. With
					// no match the list stays empty and a model with no slots is still created.
					ArrayList<String> slotList = new ArrayList<>();

					for ( ConfigurationModel model : Vsdk.getConfiguration().csdk.asr.models.models )
					{
						if ( model.name.equals(name) )
						{
							for ( ConfigurationSlot slot : model.slots.slots )
							{
								slotList.add(slot.name);
							}
						}
					}

					// The native name gets a DCC_ prefix, so contacts becomes DCC_contacts while
					// the cache key stays contacts.
					DynamicModel dynamicModel = new DynamicModel("DCC_" + name);
					dynamicModel.configure(slotList);

					dynamicModels.put(name, new WeakReference<>(dynamicModel));

					return dynamicModel;
				}
			}
			else
			{
				throw new Exception("cannot find a configuration for csdk");
			}
		}
		else
		{
			throw new Exception("name cannot be null or an empty string");
		}
	}

	/**
	 * Remove a {@link DynamicModel} based on its name and destroy it.
	 * @param name name identifying the model.
	 */
	public void removeDynamicModel(String name) throws Exception {
		if ( name != null && !name.isEmpty() )
		{
			// As with recognizers, missing or collected entries are skipped silently.
			if ( dynamicModels.containsKey(name) && dynamicModels.get(name) != null && dynamicModels.get(name).get() != null )
			{
				dynamicModels.get(name).get().destroy();

				dynamicModels.remove(name);
			}
		}
		else
		{
			throw new Exception("name cannot be null or an empty string");
		}
	}
}
