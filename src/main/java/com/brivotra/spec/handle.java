package com.brivotra.spec;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes the game's drawables with the context that BallView hands over.
 */
public class handle {

	public static Context context;

	public static Bitmap GetBitMap(int id) {
		return BitmapFactory.decodeResource(context.getResources(), id);
	}
}
