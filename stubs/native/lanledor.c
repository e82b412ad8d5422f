/* Stands in for the app's Go library (package lanledor, bound by gomobile): its objects live in a table keyed by refnum, each with its fields and a count of the references Java holds. */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>

enum { METHOD, URL, HOST, AGENT, NSTR };

typedef struct {
    int refs;
    jboolean cached;
    jobject str[NSTR];
} GoObj;

static GoObj *objs;
static jint count;
static pthread_mutex_t mu = PTHREAD_MUTEX_INITIALIZER;

/* Refnums start at 1 and are not reused; a new object holds one reference. */
static jint newObj(void) {
    pthread_mutex_lock(&mu);
    GoObj *grown = realloc(objs, (count + 1) * sizeof *objs);
    jint ref = 0;
    if (grown) {
        objs = grown;
        objs[count] = (GoObj) {.refs = 1};
        ref = ++count;
    }
    pthread_mutex_unlock(&mu);
    return ref;
}

static GoObj *find(jint ref) {
    return ref > 0 && ref <= count && objs[ref - 1].refs > 0 ? &objs[ref - 1] : NULL;
}

/* Locks the table and returns the object behind a proxy's refnum, or throws if there is none. */
static GoObj *lock(JNIEnv *env, jobject self) {
    jfieldID f = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "refnum", "I");
    jint ref = (*env)->GetIntField(env, self, f);
    pthread_mutex_lock(&mu);
    GoObj *o = find(ref);
    if (!o) {
        (*env)->ThrowNew(env, (*env)->FindClass(env, "java/lang/IllegalStateException"), "unknown refnum");
    }
    return o;
}

static void unlock(void) {
    pthread_mutex_unlock(&mu);
}

JNIEXPORT void JNICALL Java_go_Seq_incRef(JNIEnv *env, jclass cls, jint ref) {
    pthread_mutex_lock(&mu);
    GoObj *o = find(ref);
    if (o) {
        o->refs++;
    }
    unlock();
}

JNIEXPORT void JNICALL Java_go_Seq_destroyRef(JNIEnv *env, jclass cls, jint ref) {
    pthread_mutex_lock(&mu);
    GoObj *o = find(ref);
    if (o && --o->refs == 0) {
        for (int i = 0; i < NSTR; i++) {
            if (o->str[i]) {
                (*env)->DeleteGlobalRef(env, o->str[i]);
            }
        }
    }
    unlock();
}

#define NEW(cls) \
    JNIEXPORT jint JNICALL Java_lanledor_##cls##__1_1New(JNIEnv *env, jclass c) { return newObj(); }

#define STRING(cls, name, slot) \
    JNIEXPORT jstring JNICALL Java_lanledor_##cls##_get##name(JNIEnv *env, jobject self) { \
        GoObj *o = lock(env, self); \
        jstring s = o ? (*env)->NewLocalRef(env, o->str[slot]) : NULL; \
        unlock(); \
        return s; \
    } \
    JNIEXPORT void JNICALL Java_lanledor_##cls##_set##name(JNIEnv *env, jobject self, jstring v) { \
        GoObj *o = lock(env, self); \
        if (o) { \
            if (o->str[slot]) { \
                (*env)->DeleteGlobalRef(env, o->str[slot]); \
            } \
            o->str[slot] = v ? (*env)->NewGlobalRef(env, v) : NULL; \
        } \
        unlock(); \
    }

NEW(DomainConfig)
NEW(DomainItem)
NEW(FirstDomains)
STRING(DomainItem, Method, METHOD)
STRING(DomainItem, URL, URL)
STRING(DomainItem, Host, HOST)
STRING(DomainItem, AGENT, AGENT)
STRING(FirstDomains, URL, URL)

JNIEXPORT jboolean JNICALL Java_lanledor_DomainConfig_getCached(JNIEnv *env, jobject self) {
    GoObj *o = lock(env, self);
    jboolean b = o && o->cached;
    unlock();
    return b;
}

JNIEXPORT void JNICALL Java_lanledor_DomainConfig_setCached(JNIEnv *env, jobject self, jboolean b) {
    GoObj *o = lock(env, self);
    if (o) {
        o->cached = b;
    }
    unlock();
}
