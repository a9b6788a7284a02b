package com.brivotra.ndkfoocar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.brivotra.spec.handle;

/**
 * The game's surface: a DrawThread runs on it from its creation until it is destroyed.
 */
public class BallView extends SurfaceView implements SurfaceHolder.Callback {

	public static int gamelever;

	public BallView(Context context, AttributeSet attrs) {
		super(context, attrs);
		handle.context = context;
		getHolder().addCallback(this);
	}

	public void surfaceCreated(SurfaceHolder holder) {
		new DrawThread(this, holder).start();
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		DrawThread.flag = 0;
	}
}
