/*
 * JNI library of the stand-in for the Xamarin.Android runtime (Runtime.java beside it): binds a
 * wrapper's private native n_* method to a function chosen by the shape of its signature; each
 * function hands the call, its receiver and its arguments to the static Runtime.invoke.
 */
#include <jni.h>
#include <string.h>

static jclass runtime;
static jmethodID invoke;

static jobjectArray arguments(JNIEnv *env, jsize count)
{
	jclass object = (*env)->FindClass(env, "java/lang/Object");
	if (object == NULL)
		return NULL;
	return (*env)->NewObjectArray(env, count, object, NULL);
}

static jobject dispatch(JNIEnv *env, jobject self, jobjectArray args)
{
	if (args == NULL || (*env)->ExceptionCheck(env))
		return NULL;
	jobject result = (*env)->CallStaticObjectMethod(env, runtime, invoke, self, args);
	return (*env)->ExceptionCheck(env) ? NULL : result;
}

static jobjectArray with(JNIEnv *env, jobjectArray args, jsize index, jobject value)
{
	if (args != NULL)
		(*env)->SetObjectArrayElement(env, args, index, value);
	return (*env)->ExceptionCheck(env) ? NULL : args;
}

static void call_v(JNIEnv *env, jobject self)
{
	dispatch(env, self, arguments(env, 0));
}

static void call_l_v(JNIEnv *env, jobject self, jobject a)
{
	dispatch(env, self, with(env, arguments(env, 1), 0, a));
}

static void call_ll_v(JNIEnv *env, jobject self, jobject a, jobject b)
{
	dispatch(env, self, with(env, with(env, arguments(env, 2), 0, a), 1, b));
}

static void call_i_v(JNIEnv *env, jobject self, jint i)
{
	jclass integer = (*env)->FindClass(env, "java/lang/Integer");
	if (integer == NULL)
		return;
	jmethodID valueOf = (*env)->GetStaticMethodID(env, integer, "valueOf", "(I)Ljava/lang/Integer;");
	if (valueOf == NULL)
		return;
	jobject boxed = (*env)->CallStaticObjectMethod(env, integer, valueOf, i);
	if ((*env)->ExceptionCheck(env))
		return;
	dispatch(env, self, with(env, arguments(env, 1), 0, boxed));
}

static jobject call_l_l(JNIEnv *env, jobject self, jobject a)
{
	return dispatch(env, self, with(env, arguments(env, 1), 0, a));
}

/* "(L)V" for (Landroid/os/Bundle;)V: each parameter and the return reduced to I, L or V. */
static void shape(const char *signature, char *out, size_t size)
{
	size_t n = 0;
	const char *p = signature;
	while (*p && n + 1 < size) {
		char c = *p++;
		if (c == 'L') {
			while (*p && *p != ';')
				p++;
			if (*p)
				p++;
		} else if (c == '[') {
			while (*p == '[')
				p++;
			if (*p == 'L')
				continue;
			if (*p)
				p++;
			c = 'L';
		}
		out[n++] = c;
	}
	out[n] = '\0';
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass type, jstring name, jstring signature)
{
	static const struct { const char *shape; void *function; } functions[] = {
		{ "()V", call_v }, { "(L)V", call_l_v }, { "(LL)V", call_ll_v },
		{ "(I)V", call_i_v }, { "(L)L", call_l_l },
	};
	if (runtime == NULL) {
		invoke = (*env)->GetStaticMethodID(env, cls, "invoke", "(Ljava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
		if (invoke == NULL)
			return;
		runtime = (*env)->NewGlobalRef(env, cls);
		if (runtime == NULL)
			return;
	}
	const char *n = (*env)->GetStringUTFChars(env, name, NULL);
	if (n == NULL)
		return;
	const char *s = (*env)->GetStringUTFChars(env, signature, NULL);
	if (s == NULL) {
		(*env)->ReleaseStringUTFChars(env, name, n);
		return;
	}
	char found[64];
	shape(s, found, sizeof found);
	void *function = NULL;
	for (size_t i = 0; i < sizeof functions / sizeof functions[0]; i++)
		if (strcmp(found, functions[i].shape) == 0)
			function = functions[i].function;
	if (function == NULL) {
		jclass unsupported = (*env)->FindClass(env, "java/lang/UnsupportedOperationException");
		if (unsupported != NULL)
			(*env)->ThrowNew(env, unsupported, s);
	} else {
		JNINativeMethod method = { (char *) n, (char *) s, function };
		(*env)->RegisterNatives(env, type, &method, 1);
	}
	(*env)->ReleaseStringUTFChars(env, signature, s);
	(*env)->ReleaseStringUTFChars(env, name, n);
}
