/*
 * Stand-in of the speech engine's native libraries (not the engine): prompters, and prompts that
 * "speak" their text in the stand-in's speech code to the output adapter of the active scenario.
 */
#include "engine.h"

#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#define NAME 256
#define FORMAT_SSML 2
#define STATUS_COMPLETED 0
#define STATUS_ERROR 2

typedef struct { object_t base; char name[NAME]; jlong config, manager; } prompter_t;
typedef struct {
    object_t base;
    char source[NAME];
    jlong manager;
    char *text;
    int done, status, destroyed;
    jobject listener;
} prompt_t;

static pthread_cond_t prompt_done = PTHREAD_COND_INITIALIZER;

JNIEXPORT jint JNICALL Java_nuance_prompter_IPrompter__1create(JNIEnv *env, jclass cls, jstring name,
        jobject manager, jlong manager_ptr, jobject cloud, jlong cloud_ptr, jobject config,
        jlong config_ptr, jobject listener, jlong listener_ptr, jlongArray out)
{
    char *chars = jstring_dup(env, name);
    cJSON *entry = chars && strlen(chars) < NAME ? config_entry(config_dir(config_ptr), "prompter", chars) : NULL;
    jlong handle = 0;
    if (entry && handle_get(manager_ptr, K_AUDIO_MANAGER)) {
        handle = handle_new(K_PROMPTER, sizeof(prompter_t));
        prompter_t *prompter = handle_get(handle, K_PROMPTER);
        strcpy(prompter->name, chars);
        prompter->config = config_ptr;
        prompter->manager = manager_ptr;
    }
    cJSON_Delete(entry);
    free(chars);
    return out_handle(env, out, handle);
}

JNIEXPORT void JNICALL Java_nuance_prompter_IPrompter__1destroy(JNIEnv *env, jobject self, jlong p)
{
    handle_free(p);
}

JNIEXPORT jint JNICALL Java_nuance_prompter_IPrompter__1activateUseCase(JNIEnv *env, jobject self,
        jlong p, jstring use_case)
{
    prompter_t *prompter = handle_get(p, K_PROMPTER);
    char *chars = jstring_dup(env, use_case);
    cJSON *entry = prompter && chars ? config_entry(config_dir(prompter->config), "usecase", chars) : NULL;
    jint rc = entry ? RC_OK : RC_ERROR;
    cJSON_Delete(entry);
    free(chars);
    return rc;
}

/* SSML: the markup goes, the text between the tags stays. */
static void strip_markup(char *text)
{
    char *out = text;
    int in_tag = 0;
    for (char *in = text; *in; in++) {
        if (*in == '<')
            in_tag = 1;
        else if (*in == '>')
            in_tag = 0;
        else if (!in_tag && !(*in == ' ' && (out == text || out[-1] == ' ')))
            *out++ = *in;
    }
    while (out > text && out[-1] == ' ')
        out--;
    *out = 0;
}

static void *speak(void *arg)
{
    jlong handle = (jlong) (intptr_t) arg;
    prompt_t *prompt = handle_get(handle, K_PROMPT);
    JNIEnv *env;
    (*engine_vm)->AttachCurrentThreadAsDaemon(engine_vm, (void **) &env, NULL);
    int count, block = 0, status = STATUS_ERROR;
    short *samples = speech_encode(prompt->text, &count);
    jobject adapter = audio_output_for(env, prompt->manager, prompt->source, &block);
    if (adapter && block > 0) {
        jint rc = RC_OK;
        for (int at = 0; rc == RC_OK && at < count; at += block) {
            int n = count - at < block ? count - at : block;
            jshortArray buffer = (*env)->NewShortArray(env, n);
            (*env)->SetShortArrayRegion(env, buffer, 0, n, samples + at);
            rc = call_int(env, adapter, "_write", "([SJ)I", buffer, (jlong) n);
            (*env)->DeleteLocalRef(env, buffer);
        }
        if (rc == RC_OK)
            rc = call_int(env, adapter, "_endOfStream", "()I");
        status = rc == RC_OK ? STATUS_COMPLETED : STATUS_ERROR;
    }
    if (adapter)
        (*env)->DeleteGlobalRef(env, adapter);
    free(samples);

    pthread_mutex_lock(&engine_lock);
    prompt->done = 1;
    prompt->status = status;
    jobject listener = prompt->listener;
    prompt->listener = NULL;
    int destroyed = prompt->destroyed;
    pthread_cond_broadcast(&prompt_done);
    pthread_mutex_unlock(&engine_lock);
    if (destroyed) {
        free(prompt->text);
        handle_free(handle);
    }
    if (listener) {
        call_void(env, listener, "_onWaitFinished", "(I)V", status);
        (*env)->DeleteGlobalRef(env, listener);
    }
    (*engine_vm)->DetachCurrentThread(engine_vm);
    return NULL;
}

static jint play(JNIEnv *env, jlong p, jstring text, jint format, jlongArray out)
{
    prompter_t *prompter = handle_get(p, K_PROMPTER);
    char *chars = jstring_dup(env, text);
    if (!prompter || !chars) {
        free(chars);
        return RC_ERROR;
    }
    if (format == FORMAT_SSML)
        strip_markup(chars);
    jlong handle = handle_new(K_PROMPT, sizeof(prompt_t));
    prompt_t *prompt = handle_get(handle, K_PROMPT);
    strcpy(prompt->source, prompter->name);
    prompt->manager = prompter->manager;
    prompt->text = chars;
    pthread_t thread;
    pthread_create(&thread, NULL, speak, (void *) (intptr_t) handle);
    pthread_detach(thread);
    return out_handle(env, out, handle);
}

JNIEXPORT jint JNICALL Java_nuance_prompter_IPrompter__1playString(JNIEnv *env, jobject self, jlong p,
        jstring text, jobject listener, jlong listener_ptr, jlongArray out)
{
    return play(env, p, text, 0, out);
}

JNIEXPORT jint JNICALL Java_nuance_prompter_IPrompter__1playStringByFormat(JNIEnv *env, jobject self,
        jlong p, jstring text, jint format, jobject listener, jlong listener_ptr, jlongArray out)
{
    return play(env, p, text, format, out);
}

JNIEXPORT void JNICALL Java_nuance_prompter_IPrompt__1destroy(JNIEnv *env, jobject self, jlong p)
{
    prompt_t *prompt = handle_get(p, K_PROMPT);
    if (!prompt)
        return;
    pthread_mutex_lock(&engine_lock);
    int done = prompt->done;
    prompt->destroyed = 1;
    pthread_mutex_unlock(&engine_lock);
    if (done) {
        free(prompt->text);
        handle_free(p);
    }
}

/* A prompt ends when it is spoken; any other operation is complete at once. */
JNIEXPORT jint JNICALL Java_nuance_common_IBackgroundOperation__1waitForCompletion(JNIEnv *env,
        jobject self, jlong p, jintArray status)
{
    jint value = STATUS_COMPLETED;
    pthread_mutex_lock(&engine_lock);
    prompt_t *prompt = handle_get(p, K_PROMPT);
    while (prompt && !prompt->done)
        pthread_cond_wait(&prompt_done, &engine_lock);
    if (prompt)
        value = prompt->status;
    pthread_mutex_unlock(&engine_lock);
    (*env)->SetIntArrayRegion(env, status, 0, 1, &value);
    return RC_OK;
}

JNIEXPORT jint JNICALL Java_nuance_common_IBackgroundOperation__1waitForCompletionWithListener(
        JNIEnv *env, jobject self, jlong p, jobject listener, jlong listener_ptr)
{
    if (!listener)
        return RC_ERROR;
    jint value = STATUS_COMPLETED;
    pthread_mutex_lock(&engine_lock);
    prompt_t *prompt = handle_get(p, K_PROMPT);
    if (prompt && !prompt->done) {
        if (prompt->listener)
            (*env)->DeleteGlobalRef(env, prompt->listener);
        prompt->listener = (*env)->NewGlobalRef(env, listener);
        pthread_mutex_unlock(&engine_lock);
        return RC_OK;
    }
    if (prompt)
        value = prompt->status;
    pthread_mutex_unlock(&engine_lock);
    call_void(env, listener, "_onWaitFinished", "(I)V", value);
    return RC_OK;
}
