/*
 * Sets up the game's sound effects. Inital_DRM maps raw resource IDs into soundname slots 0 to 17
 * and mirrors each ID in a named static field. It then creates a SoundPool and stores the result
 * of each load in DRMflag at the same index as its resource. All the state is static, so a later
 * call replaces the pool and overwrites the IDs.
 */
package com.brivotra.spec;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.brivotra.classbirdslt.R;

public class DRM {
     /**
      * Holds the sample IDs returned by SoundPool.load, indexed like soundname. The 30 slots
      * exceed the sounds loaded, so unwritten entries keep Java's default 0.
      */
     public static  int DRMflag[]=new int[30];
     public static int a30799_ogg=0;
     public static int a34744_ogg=0;
     public static int a4133_ogg=0;
     public static int appear_ogg=0;
     public static int birdjiao_ogg=0;
     public static int bz_ogg=0;
     public static int click_ogg=0;
     public static int fail_ogg=0;
     public static int firstlog_ogg=0;
     public static int fly_ogg=0;
     public static int getprise_ogg=0;
     public static int good_ogg=0;
     public static int lihua_ogg=0;
     public static int logings_ogg=0;
     public static int menu_mp3=0;
     public static int restbost_ogg=0;
     public static int shangdian_ogg=0;
     public static int win_ogg=0;
     public static int[] soundname=new int [30];
     public static SoundPool soundPool;
     public static int flag;
     
     public void Inital_DRM(Context context)
     { 
    	  // Each chained assignment gives the array slot and the named field the same resource ID.
    	  soundname[0] = a30799_ogg =R.raw.a30799;
    	  soundname[1] = a34744_ogg =R.raw.a34744;
     	  soundname[2] = a4133_ogg =R.raw.a4133;
     	  soundname[3] = appear_ogg =R.raw.appear;
     	  soundname[4] = birdjiao_ogg =R.raw.birdjiao;
     	  soundname[5] = bz_ogg =R.raw.bz;
     	  soundname[6] = click_ogg =R.raw.click;
     	  soundname[7] = fail_ogg =R.raw.fail;
     	  soundname[8] = firstlog_ogg =R.raw.firstlog;
     	  soundname[9] = fly_ogg =R.raw.fly;
     	  soundname[10] = getprise_ogg =R.raw.getprise; 
     	  soundname[11] = good_ogg =R.raw.good; 
     	  soundname[12] = lihua_ogg =R.raw.lihua; 
     	  soundname[13] = logings_ogg =R.raw.logings; 
     	  soundname[14] = menu_mp3 =R.raw.menu; 
     	  soundname[15] = restbost_ogg =R.raw.restbost;
     	  soundname[16] = shangdian_ogg =R.raw.shangdian; 
     	  soundname[17] = win_ogg =R.raw.win; 
     	 
     	 // Keeps the context passed in; the pool loads from that same context.
     	 activity = context;
     	 // With a limit of 20 streams, at most 20 of these sounds can play at once, all on the
     	 // music stream.
     	 soundPool=new SoundPool(20,AudioManager.STREAM_MUSIC,100); //第一个参数是可以支持的声音数量，第二个是声音类型，第三个是声音品质
     	 // load is asynchronous: the returned ID is usable at once, but a sound does not play
     	 // until its loading has finished. The last argument is the load priority.
     	 DRMflag[0] =  soundPool.load(context,soundname[0], 0);
      	 DRMflag[1] =  soundPool.load(context,soundname[1], 0);
      	 DRMflag[2] =  soundPool.load(context,soundname[2], 0);
      	 DRMflag[3] =  soundPool.load(context,soundname[3], 0);
      	 DRMflag[4] =  soundPool.load(context,soundname[4], 0);
      	 DRMflag[5] =  soundPool.load(context,soundname[5], 0);
      	 DRMflag[6] =  soundPool.load(context,soundname[6], 0);
      	 DRMflag[7] =  soundPool.load(context,soundname[7], 0);
      	 DRMflag[8] =  soundPool.load(context,soundname[8], 0);
      	 DRMflag[9] =  soundPool.load(context,soundname[9], 0);
      	 DRMflag[10] =  soundPool.load(context,soundname[10], 0);
      	 DRMflag[11] =  soundPool.load(context,soundname[11], 0);
      	 DRMflag[12] =  soundPool.load(context,soundname[12], 0);
      	 DRMflag[13] =  soundPool.load(context,soundname[13], 0);
      	 DRMflag[15] =  soundPool.load(context,soundname[15], 0);
      	 DRMflag[16] =  soundPool.load(context,soundname[16], 0);
      	 DRMflag[17] =  soundPool.load(context,soundname[17], 0);
         
     }
 	Context activity;
}
