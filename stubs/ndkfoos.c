/* Stand-in for libndkfoos, the game's native core, which is not rebuilt: its main loop holds the
   draw thread while DrawThread.flag is 1 and returns when it drops. */
#include <jni.h>
#include <unistd.h>

JNIEXPORT jstring JNICALL
Java_com_brivotra_ndkfoocar_NdkfoosActivity_JungletacAndroidMain(JNIEnv *env, jclass activity)
{
	jclass thread = (*env)->FindClass(env, "com/brivotra/ndkfoocar/DrawThread");
	jfieldID flag = (*env)->GetStaticFieldID(env, thread, "flag", "I");
	while ((*env)->GetStaticIntField(env, thread, flag) == 1)
		usleep(10000);
	return NULL;
}
