/*
 * Stand-in of the speech engine's native libraries (not the engine): configuration, system
 * manager and the native peers of the Java listeners, adapters and factories.
 */
#include "engine.h"

#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

static jint create_configuration(JNIEnv *env, jstring path, jlongArray out)
{
    char *dir = jstring_dup(env, path);
    struct stat st;
    jlong handle = 0;
    if (dir && stat(dir, &st) == 0 && S_ISDIR(st.st_mode) && strlen(dir) < 4096) {
        handle = handle_new(K_CONFIG, sizeof(config_t));
        strcpy(((config_t *) handle_get(handle, K_CONFIG))->dir, dir);
    }
    free(dir);
    return out_handle(env, out, handle);
}

JNIEXPORT jint JNICALL Java_nuance_common_IConfiguration__1create(JNIEnv *env, jclass cls,
        jstring path, jobject callback, jlong callback_ptr, jlongArray out)
{
    return create_configuration(env, path, out);
}

JNIEXPORT jint JNICALL Java_nuance_common_IConfiguration__1createWithValidation(JNIEnv *env,
        jclass cls, jstring path, jobject callback, jlong callback_ptr, jboolean skip, jlongArray out)
{
    return create_configuration(env, path, out);
}

JNIEXPORT void JNICALL Java_nuance_common_IConfiguration__1destroy(JNIEnv *env, jobject self, jlong p)
{
    handle_free(p);
}

typedef struct { object_t base; jlong config; } system_t;

JNIEXPORT jint JNICALL Java_nuance_common_ISystemManager__1create(JNIEnv *env, jclass cls,
        jstring name, jobject config, jlong config_ptr, jlongArray out)
{
    if (!config_dir(config_ptr))
        return RC_ERROR;
    jlong handle = handle_new(K_SYSTEM, sizeof(system_t));
    ((system_t *) handle_get(handle, K_SYSTEM))->config = config_ptr;
    return out_handle(env, out, handle);
}

JNIEXPORT void JNICALL Java_nuance_common_ISystemManager__1destroy(JNIEnv *env, jobject self, jlong p)
{
    handle_free(p);
}

/* Native peers of Java objects: a handle and nothing more. */
#define PEER(CLASS) \
    JNIEXPORT jlong JNICALL Java_##CLASS##__1create(JNIEnv *env, jobject self) \
    { return handle_new(K_PEER, sizeof(object_t)); } \
    JNIEXPORT void JNICALL Java_##CLASS##__1destroy(JNIEnv *env, jobject self, jlong p) \
    { handle_free(p); }

PEER(nuance_common_IBackgroundListener)
PEER(nuance_audio_IAudioOutputAdapterFactory)
PEER(nuance_audio_IAudioInputAdapterFactory)
PEER(nuance_audio_IAudioOutputAdapter)
PEER(nuance_audio_IAudioInputAdapter)
PEER(nuance_prompter_IPromptListener)
PEER(nuance_common_IModuleListener)
PEER(nuance_audio_IAudioModuleListener)
PEER(nuance_prompter_IPrompterListener)
PEER(nuance_asr5_IRecognizerListener)
PEER(nuance_asr5_IContentValuesIterator)
