/*
 * Stands in for the native side of the Xamarin.Android runtime (Mono): binds a wrapper's native
 * methods with RegisterNatives, one function a JNI signature that the wrappers use, each handing
 * the object and the arguments to a static method of mono.android.Runtime.
 */
#include <jni.h>
#include <string.h>

#define ARGS "(Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;Ljava/lang/Object;)"

static jclass runtime;
static jmethodID call, callInt;

static jint onRunTask (JNIEnv *env, jobject self, jobject params)
{
	return (*env)->CallStaticIntMethod (env, runtime, callInt, self, params, NULL, NULL);
}

static jobject onBind (JNIEnv *env, jobject self, jobject intent)
{
	return (*env)->CallStaticObjectMethod (env, runtime, call, self, intent, NULL, NULL);
}

static void onCreate (JNIEnv *env, jobject self, jobject bundle)
{
	(*env)->CallStaticObjectMethod (env, runtime, call, self, bundle, NULL, NULL);
}

static jobject onCreateView (JNIEnv *env, jobject self, jobject inflater, jobject group, jobject bundle)
{
	return (*env)->CallStaticObjectMethod (env, runtime, call, self, inflater, group, bundle);
}

static void onDestroy (JNIEnv *env, jobject self)
{
	(*env)->CallStaticObjectMethod (env, runtime, call, self, NULL, NULL, NULL);
}

static const JNINativeMethod handlers[] = {
	{ NULL, "(Lcom/google/android/gms/gcm/TaskParams;)I", onRunTask },
	{ NULL, "(Landroid/content/Intent;)Landroid/os/IBinder;", onBind },
	{ NULL, "(Landroid/os/Bundle;)V", onCreate },
	{ NULL, "(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;", onCreateView },
	{ NULL, "()V", onDestroy },
};

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, cls);
		call = (*env)->GetStaticMethodID (env, cls, "call", ARGS "Ljava/lang/Object;");
		callInt = (*env)->GetStaticMethodID (env, cls, "callInt", ARGS "I");
	}
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	for (size_t i = 0; i < sizeof handlers / sizeof handlers[0]; i++) {
		if (strcmp (handlers[i].signature, s) == 0) {
			JNINativeMethod method = { (char *) n, (char *) s, handlers[i].fnPtr };
			(*env)->RegisterNatives (env, type, &method, 1);
		}
	}
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
