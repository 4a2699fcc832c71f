/*
 * Stand-in of the speech engine's native libraries (not the engine): audio manager, adapter
 * factories and the scenarios that connect prompters and recognizers to the Java adapters.
 */
#include "engine.h"

#include <stdlib.h>
#include <string.h>

#define MAX_FACTORIES 32
#define MAX_SCENARIOS 32
#define MAX_PATHS 8
#define NAME 256

typedef struct { char type[NAME]; jobject factory; } factory_t;
typedef struct { char source[NAME]; int output; jobject adapter; int samples_per_block; } path_t;
typedef struct { char name[NAME]; int count; path_t paths[MAX_PATHS]; } scenario_t;
typedef struct {
    object_t base;
    jlong config;
    factory_t outputs[MAX_FACTORIES], inputs[MAX_FACTORIES];
    int output_count, input_count;
    scenario_t active[MAX_SCENARIOS];
    int active_count;
} manager_t;

/* Native side of a factory listener: receives the adapter the Java factory creates. */
typedef struct { object_t base; jobject adapter; } factory_listener_t;
/* Native side of an adapter listener: the recognizer fed by an input adapter. */
typedef struct { object_t base; char recognizer[NAME]; int rate; } adapter_listener_t;

JNIEXPORT jint JNICALL Java_nuance_audio_IAudioManager__1create(JNIEnv *env, jclass cls,
        jstring name, jobject system, jlong system_ptr, jobject config, jlong config_ptr,
        jobject listener, jlong listener_ptr, jlongArray out)
{
    if (!config_dir(config_ptr))
        return RC_ERROR;
    jlong handle = handle_new(K_AUDIO_MANAGER, sizeof(manager_t));
    ((manager_t *) handle_get(handle, K_AUDIO_MANAGER))->config = config_ptr;
    return out_handle(env, out, handle);
}

JNIEXPORT void JNICALL Java_nuance_audio_IAudioManager__1destroy(JNIEnv *env, jobject self, jlong p)
{
    handle_free(p);
}

/* Keeps the Java factory under its adapter type; a later one of the same type replaces it. */
static jint register_factory(JNIEnv *env, factory_t *factories, int *count, jobject factory)
{
    jclass cls = (*env)->GetObjectClass(env, factory);
    jstring type = (*env)->CallObjectMethod(env, factory,
            (*env)->GetMethodID(env, cls, "_getAdapterType", "()Ljava/lang/String;"));
    char *chars = jstring_dup(env, type);
    if (!chars || strlen(chars) >= NAME) {
        free(chars);
        return RC_ERROR;
    }
    int slot = 0;
    while (slot < *count && strcmp(factories[slot].type, chars) != 0)
        slot++;
    if (slot == MAX_FACTORIES) {
        free(chars);
        return RC_ERROR;
    }
    if (slot == *count)
        (*count)++;
    else
        (*env)->DeleteGlobalRef(env, factories[slot].factory);
    strcpy(factories[slot].type, chars);
    factories[slot].factory = (*env)->NewGlobalRef(env, factory);
    free(chars);
    return RC_OK;
}

JNIEXPORT jint JNICALL Java_nuance_audio_IAudioManager__1registerAudioOutputAdapterFactory(
        JNIEnv *env, jobject self, jlong p, jobject factory, jlong factory_ptr)
{
    manager_t *manager = handle_get(p, K_AUDIO_MANAGER);
    return manager && factory ? register_factory(env, manager->outputs, &manager->output_count, factory) : RC_ERROR;
}

JNIEXPORT jint JNICALL Java_nuance_audio_IAudioManager__1registerAudioInputAdapterFactory(
        JNIEnv *env, jobject self, jlong p, jobject factory, jlong factory_ptr)
{
    manager_t *manager = handle_get(p, K_AUDIO_MANAGER);
    return manager && factory ? register_factory(env, manager->inputs, &manager->input_count, factory) : RC_ERROR;
}

#define REGISTER_MODULE(CLASS) \
    JNIEXPORT jint JNICALL Java_##CLASS##__1registerFactory(JNIEnv *env, jclass cls, jobject manager, jlong p) \
    { return handle_get(p, K_AUDIO_MANAGER) ? RC_OK : RC_ERROR; }

REGISTER_MODULE(nuance_audio_IAudioOutput)
REGISTER_MODULE(nuance_audio_IAudioInput)
REGISTER_MODULE(nuance_audio_IAudioFromFile)

JNIEXPORT void JNICALL Java_nuance_audio_IAudioOutputAdapterFactoryListener__1onOutputAdapterCreated(
        JNIEnv *env, jobject self, jlong p, jobject adapter, jlong adapter_ptr)
{
    factory_listener_t *listener = handle_get(p, K_FACTORY_LISTENER);
    if (listener && adapter)
        listener->adapter = (*env)->NewGlobalRef(env, adapter);
}

JNIEXPORT void JNICALL Java_nuance_audio_IAudioInputAdapterFactoryListener__1onInputAdapterCreated(
        JNIEnv *env, jobject self, jlong p, jobject adapter, jlong adapter_ptr)
{
    Java_nuance_audio_IAudioOutputAdapterFactoryListener__1onOutputAdapterCreated(env, self, p, adapter, adapter_ptr);
}

JNIEXPORT void JNICALL Java_nuance_audio_IAudioOutputAdapterListener__1onAudioDataPlayed(
        JNIEnv *env, jobject self, jlong p, jint reason)
{
}

JNIEXPORT void JNICALL Java_nuance_audio_IAudioInputAdapterListener__1onAudioDataCaptured(
        JNIEnv *env, jobject self, jlong p, jshortArray audio, jboolean end_of_audio, jint result,
        jintArray next_state)
{
    adapter_listener_t *listener = handle_get(p, K_ADAPTER_LISTENER);
    if (!listener)
        return;
    jsize count = audio ? (*env)->GetArrayLength(env, audio) : 0;
    jshort *samples = audio ? (*env)->GetShortArrayElements(env, audio, NULL) : NULL;
    asr_audio_captured(env, listener->recognizer, listener->rate, samples, count, end_of_audio);
    if (samples)
        (*env)->ReleaseShortArrayElements(env, audio, samples, JNI_ABORT);
}

static int format_value(cJSON *format, const char *key)
{
    cJSON *value = cJSON_GetObjectItemCaseSensitive(format, key);
    return cJSON_IsNumber(value) ? value->valueint : 0;
}

/* Creates the adapter of a module through the registered factory of its adapter type. */
static jobject create_adapter(JNIEnv *env, manager_t *manager, cJSON *module, int output)
{
    cJSON *type = cJSON_GetObjectItemCaseSensitive(module, "adapter_type");
    factory_t *factories = output ? manager->outputs : manager->inputs;
    int count = output ? manager->output_count : manager->input_count;
    for (int i = 0; cJSON_IsString(type) && i < count; i++) {
        if (strcmp(factories[i].type, type->valuestring) != 0)
            continue;
        jlong handle = handle_new(K_FACTORY_LISTENER, sizeof(factory_listener_t));
        jint rc = output
                ? call_int(env, factories[i].factory, "_createAudioOutputAdapter",
                           "(Lnuance/audio/IAudioOutputAdapterFactoryListener;J)I", NULL, handle)
                : call_int(env, factories[i].factory, "_createAudioInputAdapter",
                           "(Lnuance/audio/IAudioInputAdapterFactoryListener;J)I", NULL, handle);
        jobject adapter = ((factory_listener_t *) handle_get(handle, K_FACTORY_LISTENER))->adapter;
        handle_free(handle);
        if (rc == RC_OK)
            return adapter;
        if (adapter)
            (*env)->DeleteGlobalRef(env, adapter);
        return NULL;
    }
    return NULL;
}

/* Configures and opens (and for an input, starts) the adapter of the path [source, sink]. */
static jint open_path(JNIEnv *env, manager_t *manager, const char *dir, const char *source,
                      const char *sink, path_t *path)
{
    cJSON *source_module = config_entry(dir, "module_config", source);
    cJSON *sink_module = config_entry(dir, "module_config", sink);
    cJSON *source_type = cJSON_GetObjectItemCaseSensitive(source_module, "type");
    cJSON *sink_type = cJSON_GetObjectItemCaseSensitive(sink_module, "type");
    int output = cJSON_IsString(sink_type) && strcmp(sink_type->valuestring, "AudioOutput") == 0;
    int input = cJSON_IsString(source_type) && strcmp(source_type->valuestring, "AudioInput") == 0;
    cJSON *module = output ? sink_module : source_module;
    jint rc = RC_OK;
    memset(path, 0, sizeof *path);
    snprintf(path->source, NAME, "%s", source);
    path->output = output;
    if (output || input) {
        cJSON *uses = cJSON_GetObjectItemCaseSensitive(cJSON_GetObjectItemCaseSensitive(module, "audio_format"), "uses");
        cJSON *format = config_entry(dir, "audio_format", cJSON_IsString(uses) ? uses->valuestring : NULL);
        int rate = format_value(format, "sample_rate"), channels = format_value(format, "channel_count");
        path->samples_per_block = format_value(format, "samples_per_channel");
        path->adapter = create_adapter(env, manager, module, output);
        rc = path->adapter ? RC_OK : RC_ERROR;
        if (rc == RC_OK && output) {
            jlong listener = handle_new(K_ADAPTER_LISTENER, sizeof(adapter_listener_t));
            jstring type = (*env)->NewStringUTF(env, sink);
            jstring options = (*env)->NewStringUTF(env, "{}");
            rc = call_int(env, path->adapter, "_configure",
                          "(Lnuance/audio/IAudioOutputAdapterListener;JLjava/lang/String;ZIIIILjava/lang/String;)I",
                          NULL, listener, type, JNI_FALSE, rate, channels, 16, path->samples_per_block, options);
            if (rc == RC_OK)
                rc = call_int(env, path->adapter, "_open", "()I");
        } else if (rc == RC_OK) {
            /* Kept while the Java recorder may still hand audio to it. */
            jlong handle = handle_new(K_ADAPTER_LISTENER, sizeof(adapter_listener_t));
            adapter_listener_t *listener = handle_get(handle, K_ADAPTER_LISTENER);
            snprintf(listener->recognizer, NAME, "%s", sink);
            listener->rate = rate;
            jstring id = (*env)->NewStringUTF(env, source);
            rc = call_int(env, path->adapter, "_configure",
                          "(Lnuance/audio/IAudioInputAdapterListener;JLjava/lang/String;ZIII)I",
                          NULL, handle, id, JNI_FALSE, rate, channels, path->samples_per_block);
            if (rc == RC_OK)
                rc = call_int(env, path->adapter, "_open", "()I");
            if (rc == RC_OK)
                rc = call_int(env, path->adapter, "_start", "()I");
        }
        cJSON_Delete(format);
    }
    cJSON_Delete(source_module);
    cJSON_Delete(sink_module);
    return rc;
}

static void close_paths(JNIEnv *env, scenario_t *scenario)
{
    for (int i = 0; i < scenario->count; i++) {
        jobject adapter = scenario->paths[i].adapter;
        if (!adapter)
            continue;
        if (!scenario->paths[i].output)
            call_int(env, adapter, "_stop", "()I");
        call_int(env, adapter, "_close", "()I");
        (*env)->DeleteGlobalRef(env, adapter);
    }
}

JNIEXPORT jint JNICALL Java_nuance_audio_IAudioManager__1activateScenario(JNIEnv *env, jobject self,
        jlong p, jstring name)
{
    manager_t *manager = handle_get(p, K_AUDIO_MANAGER);
    char *chars = jstring_dup(env, name);
    const char *dir = manager ? config_dir(manager->config) : NULL;
    cJSON *entry = chars && strlen(chars) < NAME ? config_entry(dir, "audio_scenario", chars) : NULL;
    jint rc = entry && manager->active_count < MAX_SCENARIOS ? RC_OK : RC_ERROR;
    for (int i = 0; rc == RC_OK && i < manager->active_count; i++)
        if (strcmp(manager->active[i].name, chars) == 0)
            rc = RC_ERROR;
    scenario_t scenario;
    memset(&scenario, 0, sizeof scenario);
    if (rc == RC_OK) {
        snprintf(scenario.name, NAME, "%s", chars);
        cJSON *path;
        cJSON_ArrayForEach(path, cJSON_GetObjectItemCaseSensitive(entry, "audiopaths")) {
            cJSON *source = cJSON_GetArrayItem(path, 0), *sink = cJSON_GetArrayItem(path, 1);
            if (rc != RC_OK || scenario.count == MAX_PATHS || !cJSON_IsString(source) || !cJSON_IsString(sink)) {
                rc = RC_ERROR;
                break;
            }
            rc = open_path(env, manager, dir, source->valuestring, sink->valuestring, &scenario.paths[scenario.count]);
            scenario.count++;
        }
    }
    if (rc == RC_OK) {
        pthread_mutex_lock(&engine_lock);
        manager->active[manager->active_count++] = scenario;
        pthread_mutex_unlock(&engine_lock);
    } else {
        close_paths(env, &scenario);
    }
    cJSON_Delete(entry);
    free(chars);
    return rc;
}

JNIEXPORT jint JNICALL Java_nuance_audio_IAudioManager__1deActivateScenario(JNIEnv *env, jobject self,
        jlong p, jstring name)
{
    manager_t *manager = handle_get(p, K_AUDIO_MANAGER);
    char *chars = jstring_dup(env, name);
    scenario_t scenario;
    jint rc = RC_ERROR;
    pthread_mutex_lock(&engine_lock);
    for (int i = 0; manager && chars && i < manager->active_count; i++) {
        if (strcmp(manager->active[i].name, chars) == 0) {
            scenario = manager->active[i];
            manager->active[i] = manager->active[--manager->active_count];
            rc = RC_OK;
            break;
        }
    }
    pthread_mutex_unlock(&engine_lock);
    if (rc == RC_OK)
        close_paths(env, &scenario);
    free(chars);
    return rc;
}

jobject audio_output_for(JNIEnv *env, jlong p, const char *source, int *samples_per_block)
{
    manager_t *manager = handle_get(p, K_AUDIO_MANAGER);
    jobject adapter = NULL;
    pthread_mutex_lock(&engine_lock);
    for (int i = 0; manager && !adapter && i < manager->active_count; i++) {
        for (int j = 0; j < manager->active[i].count; j++) {
            path_t *path = &manager->active[i].paths[j];
            if (path->output && path->adapter && strcmp(path->source, source) == 0) {
                adapter = (*env)->NewGlobalRef(env, path->adapter);
                *samples_per_block = path->samples_per_block;
                break;
            }
        }
    }
    pthread_mutex_unlock(&engine_lock);
    return adapter;
}
