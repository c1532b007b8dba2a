/* Stand-in for the native face library libGHFaceSDKJNI that com.dorrira.facesdk.GHFace loads:
 * there is no face engine here. The licence check (init) always refuses; the other calls find
 * no face (empty results, zero scores). */
#include <jni.h>

#define FN(name) Java_com_dorrira_facesdk_GHFace_##name

JNIEXPORT jboolean JNICALL FN(init)(JNIEnv *env, jobject self, jobject context, jstring license, jstring path) {
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL FN(deInit)(JNIEnv *env, jobject self) {
    return JNI_TRUE;
}

JNIEXPORT jstring JNICALL FN(version)(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, "stand-in, no face engine");
}

JNIEXPORT jstring JNICALL FN(detect)(JNIEnv *env, jobject self, jbyteArray picture, jint w, jint h, jint channel, jboolean isCamera) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL FN(attribute)(JNIEnv *env, jobject self, jbyteArray picture, jint w, jint h, jint channel) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL FN(feature)(JNIEnv *env, jobject self, jbyteArray picture, jint w, jint h, jint channel, jboolean isCamera) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jstring JNICALL FN(liveness)(JNIEnv *env, jobject self, jbyteArray frames, jint w, jint h, jint channel, jint count) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jfloat JNICALL FN(verifyByFeature)(JNIEnv *env, jobject self, jstring feature1, jstring feature2) {
    return 0.0f;
}

JNIEXPORT jfloat JNICALL FN(verifyByFeatureAndImage)(JNIEnv *env, jobject self, jstring feature, jbyteArray picture, jint w, jint h, jint channel) {
    return 0.0f;
}

JNIEXPORT jfloat JNICALL FN(verifyByImage)(JNIEnv *env, jobject self, jbyteArray picture1, jint w1, jint h1, jint channel1,
                                           jbyteArray picture2, jint w2, jint h2, jint channel2) {
    return 0.0f;
}
