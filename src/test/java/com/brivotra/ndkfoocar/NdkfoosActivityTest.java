/*
 * Drives NdkfoosActivity under Robolectric and checks what it writes into the static fields of
 * pack_fun, BallView, ACT and DRM: the saved level and screen size at launch, the bitmaps and
 * sound ids loaded once the draw thread starts, and the codes that touches, gestures, keys and
 * back leave for the drawing side. Each test launches a fresh activity, and the statics are reset
 * after every test.
 */
package com.brivotra.ndkfoocar;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.brivotra.classbirdslt.R;
import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;

@RunWith(RobolectricTestRunner.class)
public class NdkfoosActivityTest {

	/**
	 * The statics outlive each activity and test, so they are put back here. flagkey -1 and out 1
	 * match the field initializers in pack_fun.
	 */
	@After
	public void resetStatics() {
		pack_fun.pressdown = pack_fun.pressed = pack_fun.pressdownd = pack_fun.press_short = 0;
		pack_fun.doubleclick = pack_fun.upsingle = pack_fun.onflints = 0;
		pack_fun.backkey = pack_fun.flagstart = 0;
		pack_fun.flagkey = -1;
		pack_fun.out = 1;
		Arrays.fill(ACT.ArrysBitMap, null);
		Arrays.fill(DRM.DRMflag, 0);
		Arrays.fill(DRM.soundname, 0);
	}

	/**
	 * setup() runs the activity through create, start, resume and visible, so the BallView is
	 * attached before any test touches it.
	 */
	static NdkfoosActivity launch() {
		return Robolectric.buildActivity(NdkfoosActivity.class).setup().get();
	}

	/**
	 * Every event has down time 0 and meta state 0. The second argument is the event time the
	 * gesture detector measures intervals with.
	 */
	static MotionEvent event(long time, int action, float x, float y) {
		return MotionEvent.obtain(0, time, action, x, y, 0);
	}

	@Test
	public void launchReadsLevelAndScreenAndShowsBallViewFullScreen() {
		// With no "Lever" saved yet, the launch is expected to fall back to level 18.
		RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		NdkfoosActivity activity = launch();
		assertEquals(18, BallView.gamelever);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels, pack_fun.screenwide);
		assertEquals(activity.getResources().getDisplayMetrics().heightPixels, pack_fun.screenhight);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof BallView);

		// A later launch is expected to read "Lever" from the "test" preferences file, so 5
		// replaces 18.
		RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
				.edit().putInt("Lever", 5).commit();
		launch();
		assertEquals(5, BallView.gamelever);
	}

	@Test
	public void surfaceRunsStartUpIntoNativeLoopUntilDestroyed() throws Exception {
		NdkfoosActivity activity = launch();
		DrawThread thread = Start.createSurface(activity.bv);
		// The finally block stops the draw thread even when an assertion fails, so it cannot keep
		// running into later tests. The join is bounded at 5 s.
		try {
			assertTrue(Start.inNativeLoop(thread));
			// Slot 31 (the logo) is expected to be recycled by the time the native loop runs.
			// Slots 0 to 26, the 27 ids that ACT_Init loads, must stay usable.
			assertTrue(ACT.ArrysBitMap[31].isRecycled());
			for (int i = 0; i < 27; i++) {
				assertFalse(ACT.ArrysBitMap[i].isRecycled());
			}
			for (int i = 0; i < 18; i++) {
				// The 18 sound names are expected to be consecutive raw resource ids starting at
				// a30799.
				assertEquals(R.raw.a30799 + i, DRM.soundname[i]);
			}
			// The expected ids are positional: index 14 is checked to stay 0, and the ids after it
			// resume at 15.
			assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 0, 15, 16, 17 },
					Arrays.copyOf(DRM.DRMflag, 18));
		} finally {
			Start.destroySurface(activity.bv);
			thread.join(5000);
		}
		assertFalse(thread.isAlive());
	}

	@Test
	public void touchSetsPressFlags() {
		NdkfoosActivity activity = launch();
		MotionEvent down = event(0, MotionEvent.ACTION_DOWN, 10, 10);
		activity.onTouchEvent(down);
		assertSame(down, pack_fun.Ontrouch);
		// Down sets pressed and pressdownd but not pressdown. A move then clears only pressdownd.
		assertEquals(Arrays.asList(0, 1, 1), Arrays.asList(pack_fun.pressdown, pack_fun.pressed, pack_fun.pressdownd));
		activity.onTouchEvent(event(5, MotionEvent.ACTION_MOVE, 12, 10));
		assertEquals(Arrays.asList(0, 1, 0), Arrays.asList(pack_fun.pressdown, pack_fun.pressed, pack_fun.pressdownd));
		// press_short is set by hand to show that the up event clears it.
		pack_fun.press_short = 1;
		activity.onTouchEvent(event(10, MotionEvent.ACTION_UP, 12, 10));
		assertEquals(Arrays.asList(1, 0, 0, 0),
				Arrays.asList(pack_fun.pressdown, pack_fun.pressed, pack_fun.pressdownd, pack_fun.press_short));
		// Cancel is expected to leave the flags exactly as the up event left them.
		activity.onTouchEvent(event(20, MotionEvent.ACTION_CANCEL, 12, 10));
		assertEquals(Arrays.asList(1, 0, 0), Arrays.asList(pack_fun.pressdown, pack_fun.pressed, pack_fun.pressdownd));
	}

	@Test
	public void tapsReachGestureFlags() {
		NdkfoosActivity activity = launch();
		activity.onTouchEvent(event(0, MotionEvent.ACTION_DOWN, 10, 10));
		// A down and an up 10 ms apart at the same point count as a single tap up.
		activity.onTouchEvent(event(10, MotionEvent.ACTION_UP, 10, 10));
		assertEquals(1, pack_fun.upsingle);
		// A second down 100 ms after the first is expected to be taken as a double tap.
		MotionEvent second = event(100, MotionEvent.ACTION_DOWN, 10, 10);
		activity.onTouchEvent(second);
		assertEquals(1, pack_fun.doubleclick);
		// Only the event times are compared, so the event passed on may be a different object.
		assertEquals(second.getEventTime(), pack_fun.Ondouble.getEventTime());
	}

	@Test
	public void flingCodesDirectionTiesHorizontalAndStillLeavesCode() {
		NdkfoosActivity activity = launch();
		// Each move is checked against the code on the same index: right 0, left 1, up 2, down 3.
		// The diagonal (30, -30) has equal sizes and is expected to give 0, so horizontal wins a
		// tie.
		float[][] moves = { { 50, 10 }, { -50, 10 }, { 10, -50 }, { 10, 50 }, { 30, -30 } };
		int[] codes = { 0, 1, 2, 3, 0 };
		for (int i = 0; i < moves.length; i++) {
			MotionEvent start = event(0, MotionEvent.ACTION_DOWN, 100, 100);
			activity.onGestureListener.onFling(start, event(50, MotionEvent.ACTION_UP, 100 + moves[i][0], 100 + moves[i][1]), 0, 0);
			assertEquals(codes[i], pack_fun.onflints);
			assertSame(start, pack_fun.OnTouchevent);
		}
		// A fling with no movement is expected to leave the previous code, here 3.
		pack_fun.onflints = 3;
		activity.onGestureListener.onFling(event(0, 0, 100, 100), event(50, 1, 100, 100), 0, 0);
		assertEquals(3, pack_fun.onflints);
	}

	@Test
	public void keysSetFlagkeyOnPressAndRelease() {
		NdkfoosActivity activity = launch();
		int[] keys = { KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_LEFT,
				KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_A, KeyEvent.KEYCODE_S };
		for (int i = 0; i < keys.length; i++) {
			activity.onKeyDown(keys[i], new KeyEvent(KeyEvent.ACTION_DOWN, keys[i]));
			// Down, up, left, right, A and S are expected to map to 1 to 6 in that order. Each
			// release puts -1 back.
			assertEquals(i + 1, pack_fun.flagkey);
			activity.onKeyUp(keys[i], new KeyEvent(KeyEvent.ACTION_UP, keys[i]));
			assertEquals(-1, pack_fun.flagkey);
		}
		// The expected values on these three releases are traced from the fields set just before
		// each one: flagkey -2 for up, flagstart -2 for right, then flagstart 0 for A.
		pack_fun.flagkey = -2;
		activity.onKeyUp(KeyEvent.KEYCODE_DPAD_UP, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_UP));
		assertEquals(2, pack_fun.flagkey);
		pack_fun.flagstart = -2;
		activity.onKeyUp(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT));
		assertEquals(4, pack_fun.flagkey);
		pack_fun.flagstart = 0;
		activity.onKeyUp(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
		assertEquals(4, pack_fun.flagkey);
	}

	@Test
	public void backAsksToExitOnlyWhenOutIsOne() {
		NdkfoosActivity activity = launch();
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
		// With out 0, back is expected to set only backkey and to show no dialog.
		pack_fun.out = 0;
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, pack_fun.backkey);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		pack_fun.out = 1;
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Sure Exit", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling the main looper lets the handlers posted by the button click run before the state
		// is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, pack_fun.out);
		assertFalse(activity.isFinishing());

		pack_fun.out = 1;
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
		// The positive button is expected to finish the activity.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void showMessageToastsShort() {
		launch().ShowMessage("hello");
		assertEquals("hello", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
	}
}
