/*
 * Stand-in of the speech engine's native libraries (not the engine): handle table,
 * configuration reading, JNI helpers and the stand-in's speech code.
 */
#include "engine.h"

#include <dirent.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define MAX_HANDLES 8192

pthread_mutex_t engine_lock = PTHREAD_MUTEX_INITIALIZER;
JavaVM *engine_vm;
static object_t *handles[MAX_HANDLES];

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
    engine_vm = vm;
    return JNI_VERSION_1_6;
}

jlong handle_new(int kind, size_t size)
{
    object_t *object = calloc(1, size);
    object->kind = kind;
    pthread_mutex_lock(&engine_lock);
    for (int i = 1; i < MAX_HANDLES; i++) {
        if (!handles[i]) {
            handles[i] = object;
            pthread_mutex_unlock(&engine_lock);
            return i;
        }
    }
    pthread_mutex_unlock(&engine_lock);
    free(object);
    return 0;
}

void *handle_get(jlong handle, int kind)
{
    if (handle <= 0 || handle >= MAX_HANDLES || !handles[handle])
        return NULL;
    return handles[handle]->kind == kind ? handles[handle] : NULL;
}

void handle_free(jlong handle)
{
    if (handle <= 0 || handle >= MAX_HANDLES)
        return;
    pthread_mutex_lock(&engine_lock);
    free(handles[handle]);
    handles[handle] = NULL;
    pthread_mutex_unlock(&engine_lock);
}

const char *config_dir(jlong config)
{
    config_t *c = handle_get(config, K_CONFIG);
    return c ? c->dir : NULL;
}

static int by_name(const struct dirent **a, const struct dirent **b)
{
    return strcmp((*a)->d_name, (*b)->d_name);
}

cJSON *config_items(const char *dir, const char *key)
{
    cJSON *items = cJSON_CreateArray();
    struct dirent **entries;
    int n = dir ? scandir(dir, &entries, NULL, by_name) : -1;
    for (int i = 0; i < n; i++) {
        size_t len = strlen(entries[i]->d_name);
        if (len > 5 && strcmp(entries[i]->d_name + len - 5, ".json") == 0) {
            char path[8192];
            snprintf(path, sizeof path, "%s/%s", dir, entries[i]->d_name);
            FILE *file = fopen(path, "rb");
            if (file) {
                fseek(file, 0, SEEK_END);
                long size = ftell(file);
                rewind(file);
                char *text = calloc(1, size + 1);
                if (fread(text, 1, size, file) == (size_t) size) {
                    cJSON *json = cJSON_Parse(text);
                    cJSON *value = cJSON_GetObjectItemCaseSensitive(json, key);
                    if (cJSON_IsArray(value)) {
                        cJSON *item;
                        cJSON_ArrayForEach(item, value)
                            cJSON_AddItemToArray(items, cJSON_Duplicate(item, 1));
                    } else if (value) {
                        cJSON_AddItemToArray(items, cJSON_Duplicate(value, 1));
                    }
                    cJSON_Delete(json);
                }
                free(text);
                fclose(file);
            }
        }
        free(entries[i]);
    }
    if (n >= 0)
        free(entries);
    return items;
}

cJSON *config_entry(const char *dir, const char *key, const char *name)
{
    cJSON *items = config_items(dir, key), *item, *found = NULL;
    cJSON_ArrayForEach(item, items) {
        cJSON *item_name = cJSON_GetObjectItemCaseSensitive(item, "name");
        if (!found && name && cJSON_IsString(item_name) && strcmp(item_name->valuestring, name) == 0)
            found = cJSON_Duplicate(item, 1);
    }
    cJSON_Delete(items);
    return found;
}

char *jstring_dup(JNIEnv *env, jstring s)
{
    if (!s)
        return NULL;
    const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
    char *copy = strdup(chars);
    (*env)->ReleaseStringUTFChars(env, s, chars);
    return copy;
}

jint out_handle(JNIEnv *env, jlongArray out, jlong handle)
{
    if (!handle)
        return RC_ERROR;
    (*env)->SetLongArrayRegion(env, out, 0, 1, &handle);
    return RC_OK;
}

jint call_int(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
    va_list args;
    va_start(args, sig);
    jclass cls = (*env)->GetObjectClass(env, obj);
    jint result = (*env)->CallIntMethodV(env, obj, (*env)->GetMethodID(env, cls, name, sig), args);
    va_end(args);
    (*env)->DeleteLocalRef(env, cls);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
        return RC_ERROR;
    }
    return result;
}

void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...)
{
    va_list args;
    va_start(args, sig);
    jclass cls = (*env)->GetObjectClass(env, obj);
    (*env)->CallVoidMethodV(env, obj, (*env)->GetMethodID(env, cls, name, sig), args);
    va_end(args);
    (*env)->DeleteLocalRef(env, cls);
    if ((*env)->ExceptionCheck(env)) {
        (*env)->ExceptionDescribe(env);
        (*env)->ExceptionClear(env);
    }
}

short *speech_encode(const char *text, int *count)
{
    size_t len = strlen(text);
    short *samples = calloc(len * 2 * SPEECH_RUN + 1, sizeof(short));
    for (size_t i = 0; i < len; i++)
        for (int s = 0; s < SPEECH_RUN; s++)
            samples[i * 2 * SPEECH_RUN + s] = (unsigned char) text[i];
    *count = (int) (len * 2 * SPEECH_RUN);
    return samples;
}

char *speech_decode(const short *samples, int count, int *first, int *last, double *clean)
{
    char *text = calloc(count / 2 + 2, 1);
    int length = 0, matching = 0, speech = 0;
    *first = *last = -1;
    for (int i = 0; i < count;) {
        if (samples[i] == 0) {
            i++;
            continue;
        }
        /* One character: a run of samples whose most frequent value is its code. */
        int start = i;
        while (i < count && samples[i] != 0)
            i++;
        int best = samples[start], best_count = 0;
        for (int j = start; j < i; j++) {
            int same = 0;
            for (int k = start; k < i; k++)
                same += samples[k] == samples[j];
            if (same > best_count) {
                best = samples[j];
                best_count = same;
            }
        }
        if (best > 0 && best < 256)
            text[length++] = (char) best;
        matching += best_count;
        speech += i - start;
        if (*first < 0)
            *first = start;
        *last = i - 1;
    }
    *clean = speech ? (double) matching / speech : 0;
    return text;
}
