/*
 * Runs the game's start-up under Robolectric and logs the level, screen size, loaded slots and
 * sound pool ids. It also holds three helpers shared with NdkfoosActivityTest: createSurface fires
 * the surface-created callbacks and polls until a DrawThread is in the native loop, inNativeLoop
 * tests that by reading the thread's stack, and destroySurface fires the destroyed callbacks,
 * which in BallView set DrawThread.flag to 0. The thread must be found by createSurface before it
 * can be joined.
 */
package com.brivotra.ndkfoocar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.SurfaceHolder;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;

import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

/**
 * Starts the game under Robolectric as a device would (the README's start command): the launcher
 * activity, its surface created and, once the draw thread is in the native loop, destroyed.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		// Sends Log output to standard out so that the lines below can be seen.
		ShadowLog.stream = System.out;
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		NdkfoosActivity activity = Robolectric.buildActivity(NdkfoosActivity.class, launch).setup().get();
		Log.i("Start", "level " + BallView.gamelever + ", screen " + pack_fun.screenwide + "x" + pack_fun.screenhight);
		DrawThread thread = createSurface(activity.bv);
		Log.i("Start", "in the native loop: " + inNativeLoop(thread) + "; slot 31 recycled: "
				+ ACT.ArrysBitMap[31].isRecycled() + ", ACT slots filled: "
				+ Arrays.stream(ACT.ArrysBitMap, 0, 31).filter(b -> b != null).count());
		Log.i("Start", "sounds' pool ids " + Arrays.toString(DRM.DRMflag));
		destroySurface(activity.bv);
		// Joins with no timeout, so this test waits for as long as the draw thread keeps running.
		thread.join();
		Log.i("Start", "draw thread ended");
	}

	/** Creates the view's surface, then waits (10 s at most) for its draw thread to reach the native loop. */
	static DrawThread createSurface(BallView bv) throws InterruptedException {
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(bv).getFakeSurfaceHolder();
		// BallView added itself as a callback in its constructor, so this is the call that starts
		// its DrawThread.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		DrawThread drawThread = null;
		// Polls up to 200 times, 50 ms apart, for about 10 s. After a timeout it returns null, or
		// a thread that is not in the loop yet.
		for (int i = 0; i < 200 && (drawThread == null || !inNativeLoop(drawThread)); i++) {
			Thread.sleep(50);
			// Scans every live thread and keeps the last DrawThread it finds.
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread instanceof DrawThread) {
					drawThread = (DrawThread) thread;
				}
			}
		}
		return drawThread;
	}

	static boolean inNativeLoop(Thread thread) {
		// Matches the name anywhere in the thread's current stack frames.
		return Arrays.toString(thread.getStackTrace()).contains("JungletacAndroidMain");
	}

	static void destroySurface(BallView bv) {
		ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(bv).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
	}
}
