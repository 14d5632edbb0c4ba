/* Stand-in for the native cocos2d-x game libgame.so: logs each result the SDK hands it (tag "game"). */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *text) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, text));
}

JNIEXPORT void JNICALL Java_com_sdk_CommonSdk_nativeLoginResult(JNIEnv *env, jclass c, jint code,
		jstring uid, jstring session, jstring name) {
	const char *u = (*env)->GetStringUTFChars(env, uid, 0);
	const char *s = (*env)->GetStringUTFChars(env, session, 0);
	const char *n = (*env)->GetStringUTFChars(env, name, 0);
	char text[512];
	snprintf(text, sizeof text, "nativeLoginResult %d %s %s %s", code, u, s, n);
	(*env)->ReleaseStringUTFChars(env, uid, u);
	(*env)->ReleaseStringUTFChars(env, session, s);
	(*env)->ReleaseStringUTFChars(env, name, n);
	say(env, text);
}

JNIEXPORT void JNICALL Java_com_sdk_CommonSdk_nativeLogout(JNIEnv *env, jclass c) {
	say(env, "nativeLogout");
}
