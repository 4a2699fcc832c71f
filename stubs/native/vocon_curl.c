/*
 * Stand-in of the engine's socket library vocon_curl (not the library): plain TCP sockets for
 * SocketJNI, whose socket ids are the file descriptors, and the part of the engine's native TLS
 * plug-in that opens and closes them (PeerConnection), naming the JavaTLS that serves each one.
 */
#include <jni.h>
#include <netdb.h>
#include <stdio.h>
#include <poll.h>
#include <pthread.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <unistd.h>

#define JAVATLS_SOCKET_ERROR 0
#define JAVATLS_OK 2
#define MAX_SOCKETS 1024

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject serving[MAX_SOCKETS];
static int read_code = JAVATLS_OK, write_code = JAVATLS_OK;

JNIEXPORT void JNICALL Java_com_ixnotec_csdk_ext_sockets_SocketJNI_setErrorCode(JNIEnv *env, jclass cls,
        jint code, jstring direction)
{
    const char *c = (*env)->GetStringUTFChars(env, direction, NULL);
    pthread_mutex_lock(&lock);
    if (strcmp(c, "r") == 0)
        read_code = code;
    else if (strcmp(c, "w") == 0)
        write_code = code;
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, direction, c);
}

JNIEXPORT jint JNICALL Java_com_ixnotec_csdk_ext_sockets_SocketJNI_getErrorCode(JNIEnv *env, jclass cls,
        jstring direction)
{
    const char *c = (*env)->GetStringUTFChars(env, direction, NULL);
    pthread_mutex_lock(&lock);
    jint code = strcmp(c, "w") == 0 ? write_code : read_code;
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, direction, c);
    return code;
}

JNIEXPORT jint JNICALL Java_com_ixnotec_csdk_ext_sockets_SocketJNI_isAvailable(JNIEnv *env, jclass cls,
        jint socket, jint port)
{
    struct pollfd fd = { .fd = socket, .events = POLLIN };
    return poll(&fd, 1, 0) > 0 && (fd.revents & POLLIN) ? 1 : 0;
}

/* Reads what the socket has, up to amount, and hands the bytes to the JavaTLS serving it. */
JNIEXPORT jint JNICALL Java_com_ixnotec_csdk_ext_sockets_SocketJNI_readFromPeer(JNIEnv *env, jclass cls,
        jint socket, jint amount)
{
    if (amount <= 0)
        return 0;
    char *data = malloc(amount);
    ssize_t count = recv(socket, data, amount, 0);
    if (count < 0) {
        pthread_mutex_lock(&lock);
        read_code = JAVATLS_SOCKET_ERROR;
        pthread_mutex_unlock(&lock);
    }
    pthread_mutex_lock(&lock);
    jobject tls = socket >= 0 && socket < MAX_SOCKETS && serving[socket] ? (*env)->NewLocalRef(env, serving[socket]) : NULL;
    pthread_mutex_unlock(&lock);
    if (count > 0 && tls) {
        jbyteArray bytes = (*env)->NewByteArray(env, (jsize) count);
        (*env)->SetByteArrayRegion(env, bytes, 0, (jsize) count, (jbyte *) data);
        jclass tls_class = (*env)->GetObjectClass(env, tls);
        (*env)->CallVoidMethod(env, tls, (*env)->GetMethodID(env, tls_class, "setRecvBuffer", "(I[BI)V"),
                               socket, bytes, (jint) count);
        if ((*env)->ExceptionCheck(env)) {
            (*env)->ExceptionDescribe(env);
            (*env)->ExceptionClear(env);
            count = -1;
        }
    }
    free(data);
    return count > 0 ? (jint) count : -1;
}

JNIEXPORT void JNICALL Java_com_ixnotec_csdk_ext_sockets_SocketJNI_writeToPeer(JNIEnv *env, jclass cls,
        jint socket, jbyteArray array, jint size)
{
    jbyte *data = (*env)->GetByteArrayElements(env, array, NULL);
    for (jint sent = 0; sent < size;) {
        ssize_t n = send(socket, data + sent, size - sent, MSG_NOSIGNAL);
        if (n <= 0) {
            pthread_mutex_lock(&lock);
            write_code = JAVATLS_SOCKET_ERROR;
            pthread_mutex_unlock(&lock);
            break;
        }
        sent += (jint) n;
    }
    (*env)->ReleaseByteArrayElements(env, array, data, JNI_ABORT);
}

JNIEXPORT jint JNICALL Java_com_ixnotec_csdk_ext_sockets_PeerConnection_open(JNIEnv *env, jclass cls,
        jstring host, jint port, jobject tls)
{
    const char *name = (*env)->GetStringUTFChars(env, host, NULL);
    char service[16];
    snprintf(service, sizeof service, "%d", port);
    struct addrinfo hints = { .ai_socktype = SOCK_STREAM }, *addresses, *address;
    int socket_id = -1;
    if (getaddrinfo(name, service, &hints, &addresses) == 0) {
        for (address = addresses; address && socket_id < 0; address = address->ai_next) {
            socket_id = socket(address->ai_family, address->ai_socktype, address->ai_protocol);
            if (socket_id >= 0 && connect(socket_id, address->ai_addr, address->ai_addrlen) != 0) {
                close(socket_id);
                socket_id = -1;
            }
        }
        freeaddrinfo(addresses);
    }
    (*env)->ReleaseStringUTFChars(env, host, name);
    if (socket_id >= MAX_SOCKETS) {
        close(socket_id);
        return -1;
    }
    if (socket_id >= 0) {
        pthread_mutex_lock(&lock);
        serving[socket_id] = (*env)->NewGlobalRef(env, tls);
        pthread_mutex_unlock(&lock);
    }
    return socket_id;
}

JNIEXPORT void JNICALL Java_com_ixnotec_csdk_ext_sockets_PeerConnection_close(JNIEnv *env, jclass cls,
        jint socket_id)
{
    if (socket_id < 0 || socket_id >= MAX_SOCKETS)
        return;
    pthread_mutex_lock(&lock);
    jobject tls = serving[socket_id];
    serving[socket_id] = NULL;
    pthread_mutex_unlock(&lock);
    if (tls) {
        (*env)->DeleteGlobalRef(env, tls);
        close(socket_id);
    }
}
