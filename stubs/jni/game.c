/*
 * Stand-in for the game's C++ library: it implements the six natives that CharmingCats declares.
 * Each logs its name and arguments through android.util.Log under the tag "game", so a run sees
 * what the game was told. A null string is logged as "null".
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static void tell(JNIEnv *env, const char *name, int count, jstring *args) {
	char msg[1024];
	snprintf(msg, sizeof msg, "%s(", name);
	for (int i = 0; i < count; i++) {
		const char *s = args[i] ? (*env)->GetStringUTFChars(env, args[i], NULL) : NULL;
		size_t len = strlen(msg);
		snprintf(msg + len, sizeof msg - len, "%s%s", i ? "," : "", s ? s : "null");
		if (s) (*env)->ReleaseStringUTFChars(env, args[i], s);
	}
	strncat(msg, ")", sizeof msg - strlen(msg) - 1);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, msg));
}

#define NATIVE(name) JNIEXPORT void JNICALL Java_jp_norvavex_CharmingCats_CharmingCats_##name

NATIVE(onSuccess)(JNIEnv *env, jclass cls, jstring itemid) {
	tell(env, "onSuccess", 1, &itemid);
}

NATIVE(onCancel)(JNIEnv *env, jclass cls) {
	tell(env, "onCancel", 0, NULL);
}

NATIVE(setPoint)(JNIEnv *env, jclass cls, jstring kind, jstring point) {
	jstring args[] = {kind, point};
	tell(env, "setPoint", 2, args);
}

NATIVE(makeRewardInfoFile)(JNIEnv *env, jclass cls, jstring appId, jstring reward, jstring value, jstring limit) {
	jstring args[] = {appId, reward, value, limit};
	tell(env, "makeRewardInfoFile", 4, args);
}

NATIVE(outSNS)(JNIEnv *env, jclass cls) {
	tell(env, "outSNS", 0, NULL);
}

NATIVE(moveSNS)(JNIEnv *env, jclass cls) {
	tell(env, "moveSNS", 0, NULL);
}
