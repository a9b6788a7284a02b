package com.brivotra.ndkfoocar;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.brivotra.spec.ACT;

/**
 * The input state that NdkfoosActivity writes for the drawing side, and the drawing calls on the
 * BallView's canvas.
 */
public class pack_fun {

	public static MotionEvent Ontrouch, Ondouble, OnTouchevent;
	public static int screenwide, screenhight;
	public static int pressdown, pressed, pressdownd, press_short;
	public static int doubleclick, upsingle, onflints;
	public static int backkey, flagstart;
	// -1 is what the release of the held key leaves.
	public static int flagkey = -1;
	// 1 while back asks to exit; the dialog's "No" sets it to 0.
	public static int out = 1;
	static Canvas canvas;

	public static void GetCanvas() {
		canvas = DrawThread.bv.getHolder().lockCanvas();
	}

	/** Draws the act's bitmap with its top left at (x, y); the further arguments are not used. */
	public static void WriteAct(int act, float x, float y, int mode, float a, float b) {
		if (canvas != null) {
			canvas.drawBitmap(ACT.ArrysBitMap[act], x, y, null);
		}
	}

	public static void WaitBlk() {
		if (canvas != null) {
			DrawThread.bv.getHolder().unlockCanvasAndPost(canvas);
		}
	}
}
