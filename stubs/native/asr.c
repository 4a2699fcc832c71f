/*
 * Stand-in of the speech engine's native libraries (not the engine): ASR manager, applications,
 * recognizers that read the stand-in's speech code back into words, and dynamic content consumers.
 */
#include "engine.h"

#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define NAME 256
#define MAX_RECOGNIZERS 64
#define MAX_APPLICATIONS 16
#define EVENT_AUDIOSTREAM_RECEIVED 0
#define EVENT_AUDIO_FINISHED 5
#define ERROR_CONFIG_INVALID 2
#define RESULT_TYPE_ASR 0

typedef struct { object_t base; char name[NAME]; jlong config; } asr_manager_t;
typedef struct { object_t base; char name[NAME]; } named_t;
typedef struct {
    object_t base;
    char name[NAME];
    jlong manager;
    jobject listener;
    int running, rate;
    long since_start;
    short *samples;
    int count, capacity;
} recognizer_t;
typedef struct { object_t base; cJSON *entry; } content_values_t;

/* Applications set per recognizer name, and the entries kept per consumer name. */
static struct { char recognizer[NAME]; char names[MAX_APPLICATIONS][NAME]; int count; } active[MAX_RECOGNIZERS];
static int active_count;
static jlong recognizers[MAX_RECOGNIZERS];
static cJSON *consumer_entries;

static const char *manager_dir(jlong manager)
{
    asr_manager_t *m = handle_get(manager, K_ASR_MANAGER);
    return m ? config_dir(m->config) : NULL;
}

/* Creates a named object when the configuration has an entry of that name under key. */
static jint create_named(JNIEnv *env, const char *dir, const char *key, jstring name, int kind,
                         size_t size, jlongArray out)
{
    char *chars = jstring_dup(env, name);
    cJSON *entry = chars && strlen(chars) < NAME ? config_entry(dir, key, chars) : NULL;
    jlong handle = 0;
    if (entry) {
        handle = handle_new(kind, size);
        strcpy(((named_t *) handle_get(handle, kind))->name, chars);
    }
    cJSON_Delete(entry);
    free(chars);
    return out_handle(env, out, handle);
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IAsrManager__1create(JNIEnv *env, jclass cls, jstring name,
        jobject config, jlong config_ptr, jobject cloud, jlong cloud_ptr, jobject audio,
        jlong audio_ptr, jobject listener, jlong listener_ptr, jlongArray out)
{
    jint rc = create_named(env, config_dir(config_ptr), "asr_manager", name, K_ASR_MANAGER,
                           sizeof(asr_manager_t), out);
    if (rc == RC_OK) {
        jlong handle;
        (*env)->GetLongArrayRegion(env, out, 0, 1, &handle);
        ((asr_manager_t *) handle_get(handle, K_ASR_MANAGER))->config = config_ptr;
    }
    return rc;
}

JNIEXPORT void JNICALL Java_nuance_asr5_IAsrManager__1destroy(JNIEnv *env, jobject self, jlong p)
{
    handle_free(p);
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IApplication__1create(JNIEnv *env, jclass cls, jobject manager,
        jlong manager_ptr, jstring name, jobject listener, jlong listener_ptr, jlongArray out)
{
    return create_named(env, manager_dir(manager_ptr), "application", name, K_APPLICATION, sizeof(named_t), out);
}

JNIEXPORT void JNICALL Java_nuance_asr5_IApplication__1destroy(JNIEnv *env, jobject self, jlong p)
{
    handle_free(p);
}

/* The applications become the recognizer's active ones; each must be configured. */
static jint set_applications(JNIEnv *env, jlong p, jobjectArray names, jstring recognizer)
{
    const char *dir = manager_dir(p);
    char *target = jstring_dup(env, recognizer);
    jsize count = names ? (*env)->GetArrayLength(env, names) : 0;
    jint rc = dir && target && strlen(target) < NAME && count > 0 && count <= MAX_APPLICATIONS ? RC_OK : RC_ERROR;
    char list[MAX_APPLICATIONS][NAME];
    for (jsize i = 0; rc == RC_OK && i < count; i++) {
        char *name = jstring_dup(env, (*env)->GetObjectArrayElement(env, names, i));
        cJSON *entry = name && strlen(name) < NAME ? config_entry(dir, "application", name) : NULL;
        if (entry)
            strcpy(list[i], name);
        else
            rc = RC_ERROR;
        cJSON_Delete(entry);
        free(name);
    }
    pthread_mutex_lock(&engine_lock);
    int slot = 0;
    while (rc == RC_OK && slot < active_count && strcmp(active[slot].recognizer, target) != 0)
        slot++;
    if (rc == RC_OK && slot < MAX_RECOGNIZERS) {
        if (slot == active_count)
            active_count++;
        strcpy(active[slot].recognizer, target);
        memcpy(active[slot].names, list, sizeof list);
        active[slot].count = count;
    }
    pthread_mutex_unlock(&engine_lock);
    free(target);
    return rc;
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IAsrManager__1setApplicationsWithDefaultTime(JNIEnv *env,
        jobject self, jlong p, jobjectArray names, jstring recognizer)
{
    return set_applications(env, p, names, recognizer);
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IAsrManager__1setApplications(JNIEnv *env, jobject self,
        jlong p, jobjectArray names, jstring recognizer, jint time)
{
    return set_applications(env, p, names, recognizer);
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IAsrManager__1setApplicationsWithEndTime(JNIEnv *env,
        jobject self, jlong p, jobjectArray names, jstring recognizer, jint time, jint end_time)
{
    return set_applications(env, p, names, recognizer);
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IRecognizer__1create(JNIEnv *env, jclass cls, jstring name,
        jobject manager, jlong manager_ptr, jobject listener, jlong listener_ptr, jlongArray out)
{
    jint rc = listener ? create_named(env, manager_dir(manager_ptr), "recognizer", name, K_RECOGNIZER,
                                      sizeof(recognizer_t), out) : RC_ERROR;
    if (rc != RC_OK)
        return rc;
    jlong handle;
    (*env)->GetLongArrayRegion(env, out, 0, 1, &handle);
    recognizer_t *recognizer = handle_get(handle, K_RECOGNIZER);
    recognizer->manager = manager_ptr;
    recognizer->listener = (*env)->NewGlobalRef(env, listener);
    pthread_mutex_lock(&engine_lock);
    for (int i = 0; i < MAX_RECOGNIZERS; i++) {
        if (!recognizers[i]) {
            recognizers[i] = handle;
            break;
        }
    }
    pthread_mutex_unlock(&engine_lock);
    return RC_OK;
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IRecognizer__1start(JNIEnv *env, jobject self, jlong p)
{
    recognizer_t *recognizer = handle_get(p, K_RECOGNIZER);
    if (!recognizer)
        return RC_ERROR;
    pthread_mutex_lock(&engine_lock);
    recognizer->running = 1;
    recognizer->since_start = 0;
    pthread_mutex_unlock(&engine_lock);
    return RC_OK;
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IRecognizer__1stop(JNIEnv *env, jobject self, jlong p)
{
    recognizer_t *recognizer = handle_get(p, K_RECOGNIZER);
    if (!recognizer)
        return RC_ERROR;
    recognizer->running = 0;
    return RC_OK;
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IRecognizer__1getRelativeTime(JNIEnv *env, jobject self,
        jlong p, jint span)
{
    recognizer_t *recognizer = handle_get(p, K_RECOGNIZER);
    return recognizer && recognizer->rate > 0 ? (jint) (recognizer->since_start * 1000 / recognizer->rate) : 0;
}

JNIEXPORT void JNICALL Java_nuance_asr5_IRecognizer__1destroy(JNIEnv *env, jobject self, jlong p)
{
    recognizer_t *recognizer = handle_get(p, K_RECOGNIZER);
    if (!recognizer)
        return;
    pthread_mutex_lock(&engine_lock);
    for (int i = 0; i < MAX_RECOGNIZERS; i++)
        if (recognizers[i] == p)
            recognizers[i] = 0;
    pthread_mutex_unlock(&engine_lock);
    (*env)->DeleteGlobalRef(env, recognizer->listener);
    free(recognizer->samples);
    handle_free(p);
}

/* The "<slot>_Ortho" values of the consumers that the active applications wait for. */
static cJSON *dynamic_words(const char *dir, char names[][NAME], int count)
{
    cJSON *words = cJSON_CreateArray();
    for (int i = 0; i < count; i++) {
        cJSON *application = config_entry(dir, "application", names[i]), *input, *consumer;
        cJSON_ArrayForEach(input, cJSON_GetObjectItemCaseSensitive(application, "input")) {
            cJSON *asr = cJSON_GetObjectItemCaseSensitive(input, "asr");
            cJSON_ArrayForEach(consumer, cJSON_GetObjectItemCaseSensitive(asr, "dccs_to_wait_for")) {
                cJSON *name = cJSON_GetObjectItemCaseSensitive(consumer, "name"), *entry, *value;
                if (!cJSON_IsString(name))
                    continue;
                cJSON_ArrayForEach(entry, cJSON_GetObjectItemCaseSensitive(consumer_entries, name->valuestring)) {
                    cJSON_ArrayForEach(value, entry) {
                        size_t len = strlen(value->string);
                        if (cJSON_IsString(value) && len > 6 && strcmp(value->string + len - 6, "_Ortho") == 0) {
                            char slot[NAME];
                            snprintf(slot, sizeof slot, "%.*s", (int) (len - 6), value->string);
                            cJSON *word = cJSON_CreateObject();
                            cJSON_AddStringToObject(word, "slot", slot);
                            cJSON_AddStringToObject(word, "text", value->valuestring);
                            cJSON_AddItemToArray(words, word);
                        }
                    }
                }
            }
        }
        cJSON_Delete(application);
    }
    return words;
}

static cJSON *terminal(const char *word)
{
    cJSON *item = cJSON_CreateObject();
    cJSON_AddStringToObject(item, "type", "terminal");
    cJSON_AddStringToObject(item, "orthography", word);
    return item;
}

/* Terminals a word; a run of words equal to a dynamic entry goes inside a tag of its slot. */
static cJSON *result_items(char *text, cJSON *dynamic)
{
    char *words[1024];
    int count = 0;
    for (char *word = strtok(text, " "); word && count < 1024; word = strtok(NULL, " "))
        words[count++] = word;
    cJSON *items = cJSON_CreateArray();
    for (int i = 0; i < count;) {
        cJSON *best = NULL, *candidate;
        int best_length = 0;
        cJSON_ArrayForEach(candidate, dynamic) {
            char *copy = strdup(cJSON_GetObjectItem(candidate, "text")->valuestring);
            int length = 0, match = 1;
            for (char *part = strtok(copy, " "); part && match; part = strtok(NULL, " "), length++)
                match = i + length < count && strcmp(part, words[i + length]) == 0;
            free(copy);
            if (match && length > best_length) {
                best = candidate;
                best_length = length;
            }
        }
        if (!best) {
            cJSON_AddItemToArray(items, terminal(words[i++]));
            continue;
        }
        cJSON *tag = cJSON_CreateObject(), *inner = cJSON_CreateArray();
        cJSON_AddStringToObject(tag, "type", "tag");
        cJSON_AddStringToObject(tag, "name", cJSON_GetObjectItem(best, "slot")->valuestring);
        for (int j = 0; j < best_length; j++)
            cJSON_AddItemToArray(inner, terminal(words[i++]));
        cJSON_AddItemToObject(tag, "items", inner);
        cJSON_AddItemToArray(items, tag);
    }
    return items;
}

static void recognize(JNIEnv *env, jobject listener, const char *dir, const char *name, short *samples,
                      int count, int rate, char applications[][NAME], int application_count)
{
    int first, last;
    double clean;
    char *text = speech_decode(samples, count, &first, &last, &clean);
    jstring message = (*env)->NewStringUTF(env, "");
    call_void(env, listener, "_onEvent", "(IILjava/lang/String;)V", EVENT_AUDIO_FINISHED,
              (jint) ((long) count * 1000 / rate), message);
    if (application_count == 0) {
        char error[NAME + 64];
        snprintf(error, sizeof error, "no application is set for recognizer %s", name);
        call_void(env, listener, "_onError", "(ILjava/lang/String;)V", ERROR_CONFIG_INVALID,
                  (*env)->NewStringUTF(env, error));
        free(text);
        return;
    }
    pthread_mutex_lock(&engine_lock);
    cJSON *dynamic = dynamic_words(dir, applications, application_count);
    pthread_mutex_unlock(&engine_lock);
    cJSON *result = cJSON_CreateObject(), *hypotheses = cJSON_AddArrayToObject(result, "hypotheses");
    cJSON *hypothesis = cJSON_CreateObject();
    cJSON_AddStringToObject(hypothesis, "startRule", applications[0]);
    cJSON_AddNumberToObject(hypothesis, "confidence", (int) (clean * 10000));
    cJSON_AddNumberToObject(hypothesis, "beginTime", first < 0 ? 0 : (long) first * 1000 / rate);
    cJSON_AddNumberToObject(hypothesis, "endTime", last < 0 ? 0 : (long) last * 1000 / rate);
    cJSON_AddItemToObject(hypothesis, "items", result_items(text, dynamic));
    cJSON_AddItemToArray(hypotheses, hypothesis);
    char *json = cJSON_PrintUnformatted(result);
    call_void(env, listener, "_onResult", "(Ljava/lang/String;IZ)V", (*env)->NewStringUTF(env, json),
              RESULT_TYPE_ASR, JNI_TRUE);
    free(json);
    cJSON_Delete(result);
    cJSON_Delete(dynamic);
    free(text);
}

void asr_audio_captured(JNIEnv *env, const char *name, int rate, const short *samples, int count,
                        int end_of_audio)
{
    pthread_mutex_lock(&engine_lock);
    recognizer_t *recognizer = NULL;
    for (int i = 0; i < MAX_RECOGNIZERS; i++) {
        recognizer_t *candidate = handle_get(recognizers[i], K_RECOGNIZER);
        if (candidate && strcmp(candidate->name, name) == 0)
            recognizer = candidate;
    }
    if (!recognizer || rate <= 0) {
        pthread_mutex_unlock(&engine_lock);
        return;
    }
    int first_audio = recognizer->count == 0 && count > 0;
    if (recognizer->count + count > recognizer->capacity) {
        recognizer->capacity = (recognizer->count + count) * 2;
        recognizer->samples = realloc(recognizer->samples, recognizer->capacity * sizeof(short));
    }
    memcpy(recognizer->samples + recognizer->count, samples, count * sizeof(short));
    recognizer->count += count;
    recognizer->since_start += count;
    recognizer->rate = rate;
    jobject listener = (*env)->NewGlobalRef(env, recognizer->listener);
    short *utterance = NULL;
    int utterance_count = recognizer->count;
    char applications[MAX_APPLICATIONS][NAME];
    int application_count = 0;
    if (end_of_audio && recognizer->count > 0) {
        utterance = recognizer->samples;
        recognizer->samples = NULL;
        recognizer->count = recognizer->capacity = 0;
        for (int i = 0; i < active_count; i++) {
            if (strcmp(active[i].recognizer, name) == 0) {
                memcpy(applications, active[i].names, sizeof applications);
                application_count = active[i].count;
            }
        }
    }
    const char *dir = manager_dir(recognizer->manager);
    char config[4096];
    snprintf(config, sizeof config, "%s", dir ? dir : "");
    pthread_mutex_unlock(&engine_lock);

    if (first_audio)
        call_void(env, listener, "_onEvent", "(IILjava/lang/String;)V", EVENT_AUDIOSTREAM_RECEIVED, 0,
                  (*env)->NewStringUTF(env, ""));
    if (utterance)
        recognize(env, listener, config, name, utterance, utterance_count, rate, applications, application_count);
    free(utterance);
    (*env)->DeleteGlobalRef(env, listener);
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IDynamicContentConsumer__1create(JNIEnv *env, jclass cls,
        jobject manager, jlong manager_ptr, jstring name, jobject listener, jlong listener_ptr, jlongArray out)
{
    return create_named(env, manager_dir(manager_ptr), "dynamic_content_consumer", name, K_CONSUMER,
                        sizeof(named_t), out);
}

JNIEXPORT void JNICALL Java_nuance_asr5_IDynamicContentConsumer__1destroy(JNIEnv *env, jobject self, jlong p)
{
    handle_free(p);
}

JNIEXPORT jint JNICALL Java_nuance_asr5_IDynamicContentConsumer__1deleteAll(JNIEnv *env, jobject self, jlong p)
{
    named_t *consumer = handle_get(p, K_CONSUMER);
    if (!consumer)
        return RC_ERROR;
    pthread_mutex_lock(&engine_lock);
    if (!consumer_entries)
        consumer_entries = cJSON_CreateObject();
    cJSON_DeleteItemFromObjectCaseSensitive(consumer_entries, consumer->name);
    pthread_mutex_unlock(&engine_lock);
    return RC_OK;
}

/* Walks the Java iterator; each entry it adds is kept under the consumer's name. */
JNIEXPORT jint JNICALL Java_nuance_asr5_IDynamicContentConsumer__1startDataPreparation(JNIEnv *env,
        jobject self, jlong p, jobject iterator, jlong iterator_ptr)
{
    named_t *consumer = handle_get(p, K_CONSUMER);
    if (!consumer || !iterator)
        return RC_ERROR;
    cJSON *entries = cJSON_CreateArray();
    jobjectArray text = (*env)->NewObjectArray(env, 1, (*env)->FindClass(env, "java/lang/String"), NULL);
    jint rc = call_int(env, iterator, "_start", "(Lnuance/cvi/IContentFormat;J[Ljava/lang/String;)I", NULL, (jlong) 0, text);
    jbooleanArray more = (*env)->NewBooleanArray(env, 1);
    jintArray type = (*env)->NewIntArray(env, 1);
    while (rc == RC_OK) {
        jboolean next = JNI_FALSE;
        rc = call_int(env, iterator, "_next", "([Z)I", more);
        (*env)->GetBooleanArrayRegion(env, more, 0, 1, &next);
        if (rc != RC_OK || !next)
            break;
        jlong handle = handle_new(K_CONTENT_VALUES, sizeof(content_values_t));
        content_values_t *values = handle_get(handle, K_CONTENT_VALUES);
        values->entry = cJSON_CreateObject();
        rc = call_int(env, iterator, "_get", "(Lnuance/cvi/IContentValues;J[I)I", NULL, handle, type);
        jint modification = 0;
        (*env)->GetIntArrayRegion(env, type, 0, 1, &modification);
        if (rc == RC_OK && modification == 0)
            cJSON_AddItemToArray(entries, values->entry);
        else
            cJSON_Delete(values->entry);
        handle_free(handle);
    }
    if (rc == RC_OK)
        rc = call_int(env, iterator, "_finish", "()I");
    pthread_mutex_lock(&engine_lock);
    if (!consumer_entries)
        consumer_entries = cJSON_CreateObject();
    cJSON *kept = cJSON_GetObjectItemCaseSensitive(consumer_entries, consumer->name);
    if (!kept)
        kept = cJSON_AddArrayToObject(consumer_entries, consumer->name);
    cJSON *entry;
    while ((entry = cJSON_DetachItemFromArray(entries, 0)) != NULL)
        cJSON_AddItemToArray(kept, entry);
    pthread_mutex_unlock(&engine_lock);
    cJSON_Delete(entries);
    return rc;
}

static jint put(JNIEnv *env, jlong p, jstring key, cJSON *value)
{
    content_values_t *values = handle_get(p, K_CONTENT_VALUES);
    char *name = jstring_dup(env, key);
    if (!values || !name) {
        cJSON_Delete(value);
        free(name);
        return RC_ERROR;
    }
    cJSON_DeleteItemFromObjectCaseSensitive(values->entry, name);
    cJSON_AddItemToObject(values->entry, name, value);
    free(name);
    return RC_OK;
}

JNIEXPORT jint JNICALL Java_nuance_cvi_IContentValues__1putString(JNIEnv *env, jobject self, jlong p,
        jstring key, jstring value)
{
    char *chars = jstring_dup(env, value);
    jint rc = chars ? put(env, p, key, cJSON_CreateString(chars)) : RC_ERROR;
    free(chars);
    return rc;
}

JNIEXPORT jint JNICALL Java_nuance_cvi_IContentValues__1putStringList(JNIEnv *env, jobject self, jlong p,
        jstring key, jobjectArray value)
{
    cJSON *list = cJSON_CreateArray();
    for (jsize i = 0; value && i < (*env)->GetArrayLength(env, value); i++) {
        char *chars = jstring_dup(env, (*env)->GetObjectArrayElement(env, value, i));
        cJSON_AddItemToArray(list, cJSON_CreateString(chars ? chars : ""));
        free(chars);
    }
    return put(env, p, key, list);
}
