package com.brivotra.spec;

import android.graphics.Bitmap;

import com.brivotra.classbirdslt.R;

/**
 * The game's bitmaps by slot; an act draws the bitmap of its slot. Slot 31 holds the logo.
 */
public class ACT {

	public static Bitmap[] ArrysBitMap = new Bitmap[32];
	public static final int zlogo_SCR = 31;

	/** Loads the game's drawables, all but icon and zlogo, into slots 0 on. */
	public void ACT_Init() {
		int[] ids = { R.drawable.aa, R.drawable.acts, R.drawable.actsa, R.drawable.actsb,
				R.drawable.bost, R.drawable.kttool, R.drawable.letter, R.drawable.numb,
				R.drawable.nums, R.drawable.pao, R.drawable.rotal, R.drawable.shopbg,
				R.drawable.shopkt, R.drawable.teshu, R.drawable.tools, R.drawable.za,
				R.drawable.zchoose, R.drawable.zimforms, R.drawable.zzbiaoti, R.drawable.zzbird,
				R.drawable.zzcai, R.drawable.zzflay, R.drawable.zzi, R.drawable.zzkatong,
				R.drawable.zzrewd, R.drawable.zzshang, R.drawable.zzzzzact };
		for (int i = 0; i < ids.length; i++) {
			ArrysBitMap[i] = handle.GetBitMap(ids[i]);
		}
	}
}
