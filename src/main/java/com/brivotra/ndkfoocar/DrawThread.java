/*
 * While the static flag is 1, each pass draws the zlogo bitmap from ACT slot 31 through pack_fun
 * and then recycles it. It then initialises ACT and the DRM sounds with the view's context, sleeps
 * one second and calls the native NdkfoosActivity.JungletacAndroidMain. The loop repeats only
 * after that call returns.
 */
package com.brivotra.ndkfoocar;

import android.view.SurfaceHolder;

import com.brivotra.classbirdslt.R;
import com.brivotra.spec.ACT;
import com.brivotra.spec.DRM;
import com.brivotra.spec.handle;

public class DrawThread extends Thread {
	
	SurfaceHolder surfaceHolder;
	static BallView bv;
	public static int flag = 0;
	handle obj;

	public DrawThread(BallView bv, SurfaceHolder surfaceHolder) {
		DrawThread.bv = bv;
		this.surfaceHolder = surfaceHolder;
		// flag is static and shared, so setting it to anything but 1 ends the loop of whichever
		// DrawThread is running, once its current pass finishes.
		flag = 1;
	}

	public void run() {

		while (flag == 1) {

			{
				// 初始化
				ACT.ArrysBitMap[31] = handle.GetBitMap(R.drawable.zlogo);

				pack_fun.GetCanvas();

				pack_fun.WriteAct(ACT.zlogo_SCR, 0.0F, 0.0F, 0, 0.0F, 0.0F);
				pack_fun.WaitBlk();

				ACT.ArrysBitMap[31].recycle();
				new ACT().ACT_Init();
				
				new DRM().Inital_DRM(bv.getContext());
				try {
					Thread.sleep(1000);
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
			NdkfoosActivity.JungletacAndroidMain();

		}

	}

}
