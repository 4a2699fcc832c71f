/*
 * Stand-in of the speech engine's native libraries (not the engine): shared declarations.
 * Every engine object is a handle (a slot number) into one table; configuration values are read
 * from the *.json files of the configuration folder; "speech" is the stand-in's own code, in which
 * each character is a run of SPEECH_RUN samples holding its code, then SPEECH_RUN samples of 0.
 */
#ifndef STANDIN_ENGINE_H
#define STANDIN_ENGINE_H

#include <jni.h>
#include <pthread.h>
#include <cjson/cJSON.h>

#define RC_OK 0
#define RC_ERROR 1

#define SPEECH_RUN 64

enum kind {
    K_PEER = 1, K_CONFIG, K_SYSTEM, K_AUDIO_MANAGER, K_FACTORY_LISTENER, K_ADAPTER_LISTENER,
    K_PROMPTER, K_PROMPT, K_ASR_MANAGER, K_APPLICATION, K_RECOGNIZER, K_CONSUMER, K_CONTENT_VALUES
};

/* Every object starts with its kind. */
typedef struct { int kind; } object_t;

typedef struct { object_t base; char dir[4096]; } config_t;

extern pthread_mutex_t engine_lock;
extern JavaVM *engine_vm;

jlong handle_new(int kind, size_t size);
void *handle_get(jlong handle, int kind);
void handle_free(jlong handle);

/* Configuration folder of the handle of a configuration. */
const char *config_dir(jlong config);
/* All items of a top-level key over the folder's *.json files (arrays are flattened); free it. */
cJSON *config_items(const char *dir, const char *key);
/* The item of that key whose "name" is name, copied; NULL if none. */
cJSON *config_entry(const char *dir, const char *key, const char *name);

char *jstring_dup(JNIEnv *env, jstring s);
jint out_handle(JNIEnv *env, jlongArray out, jlong handle);
/* Calls a method of the object found through its own class (no FindClass); a Java exception
 * is printed, cleared and gives RC_ERROR. */
jint call_int(JNIEnv *env, jobject obj, const char *name, const char *sig, ...);
void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...);

/* Speech code. */
short *speech_encode(const char *text, int *count);
/* Decodes samples into text; first and last speech samples, and the share of clean samples. */
char *speech_decode(const short *samples, int count, int *first, int *last, double *clean);

/* Audio manager: output adapter of the active scenario whose path starts at source. */
/* A new global reference, or NULL. */
jobject audio_output_for(JNIEnv *env, jlong manager, const char *source, int *samples_per_block);

/* ASR: audio captured for the recognizer named by the adapter listener's sink. */
void asr_audio_captured(JNIEnv *env, const char *recognizer, int rate, const short *samples,
                        int count, int end_of_audio);

#endif
