/*
 * native-lib: Ad_Global and Constants load it and read the app's ad unit ids and its
 * server's URL from it. Those values are not part of this source tree, so each function
 * answers none (null) and the app runs its no-ad, no-server branches.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_lanletec_passport_photomaker_utils_Ad_1Global_strAdFull(JNIEnv *env, jclass clazz) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_lanletec_passport_photomaker_utils_Ad_1Global_strAdBanner(JNIEnv *env, jclass clazz) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_lanletec_passport_photomaker_utils_Ad_1Global_strAdNative(JNIEnv *env, jclass clazz) {
    return NULL;
}

JNIEXPORT jstring JNICALL
Java_com_lanletec_passport_photomaker_utils_Constants_strBaseUrl(JNIEnv *env, jclass clazz) {
    return NULL;
}
