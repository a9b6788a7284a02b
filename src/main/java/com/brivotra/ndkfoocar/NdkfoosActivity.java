/*
 * Hosts the game on Android. onCreate reads the saved level and stores the screen size into
 * pack_fun. It then goes full screen, shows the ads and sets a BallView as the content, while the
 * static block loads the native library. The touch, gesture and key callbacks do not act on the
 * game directly; they write press states, swipe codes and key codes into static pack_fun fields.
 * Releasing the back key while pack_fun.out is 1 opens an exit dialog.
 */
package com.brivotra.ndkfoocar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.ltad.core.Adunion;
import com.surprise.pluginSdk.plugin_core.Plugin_Util;
import com.surprise.pluginSdk.utils.Util_PostLog;

public class NdkfoosActivity extends Activity{
public DisplayMetrics dm;
BallView bv;
Button button1, button2;
public static int inpub = 1;
static int flag = 0;
IntentFilter intentFilter = new IntentFilter();
public static GestureDetector gestureDetector;
public static SharedPreferences sharedPreferences;
public static Editor editor;



 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preferences and their editor are held in public static fields, so code without an
        // activity reference can reach them.
        sharedPreferences= this.getSharedPreferences("test", Context.MODE_PRIVATE);  
        editor=sharedPreferences.edit();
        // On a fresh launch with no saved state, a bundle passed as the intent extra
        // "InstanceState" is restored instead, if one is present.
        if(savedInstanceState==null)
    	{
        	Bundle savedInstanceState_bundle = this.getIntent().getBundleExtra("InstanceState");
    		if(savedInstanceState_bundle!=null)
    		{
    			this.onRestoreInstanceState(savedInstanceState_bundle);
    		}
    	}
        // Falls back to level 18 when no "Lever" key is stored; the static field is set before the
        // BallView is built.
        BallView.gamelever=sharedPreferences.getInt("Lever", 18);
        
        // This local dm shadows the public field dm; the pixel size is copied into pack_fun only.
        DisplayMetrics dm = new DisplayMetrics();
		/* 获取屏幕 */
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);      
		pack_fun.screenwide = dm.widthPixels;  	
		pack_fun.screenhight  = dm.heightPixels; 

        // 界面初始化
        // 去掉标题
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				getWindow().setFlags(
						WindowManager.LayoutParams.FLAG_FULLSCREEN,
						WindowManager.LayoutParams.FLAG_FULLSCREEN);

				getWindow()
						.setFlags(WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON,
								WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
		// 横幅广告
		Adunion.getInstance(this).showBannerAd(1);
        
        gestureDetector = new GestureDetector (this,onGestureListener );
        // The view is created only after the gesture detector and the screen size are ready.
        bv = new BallView(this,null);
        setContentView(bv);  
        Adunion.getInstance(this).showInterstitialAd("gamestart");
        //统计
		 Plugin_Util.init(this);
		 Util_PostLog.postStatisLog(this);
        
    }
    /**
     * Loads libndkfoos once, when the class is initialised, which is before any native method such
     * as JungletacAndroidMain can be called.
     */
    static 
    {  
        System.loadLibrary("ndkfoos");
    } 
   
    public static native String JungletacAndroidMain();
    
    // 监听触屏
    public boolean onTouchEvent(MotionEvent event) 
    {
    	// getAction() is compared unmasked, so pointer-down and pointer-up events of a second
    	// finger match none of the three branches. DOWN saves the event and sets pressed and
    	// pressdownd; UP sets only pressdown; MOVE keeps pressed but clears both down flags.
    	if(event.getAction() == MotionEvent.ACTION_DOWN)
    	{
    		pack_fun.Ontrouch = event;
    		pack_fun.pressdown = 0;
    		pack_fun.pressed = 1;
    		pack_fun.pressdownd = 1;
    	}
    	else if (event.getAction() == MotionEvent.ACTION_UP)
    	{
    			pack_fun.press_short = 0;
    			pack_fun.pressdown = 1;
    			pack_fun.pressdownd = 0;
    			pack_fun.pressed = 0;
    	}
    	else if (event.getAction() == MotionEvent.ACTION_MOVE) 
    	{
			pack_fun.pressdown = 0;
			pack_fun.pressdownd = 0;
			pack_fun.pressed = 1;
		}
    	// Every event is still passed to the detector, so flings and taps are recognised on top of
    	// the raw flags.
    	return gestureDetector.onTouchEvent(event);
    }    

	
    /*实现手势识别监听*/
    GestureDetector.OnGestureListener onGestureListener 
    									= new GestureDetector.SimpleOnGestureListener(){
    	@Override
    	public boolean onDoubleTapEvent(MotionEvent e) {
    		pack_fun.doubleclick = 1;
    		pack_fun.Ondouble =  e;
    		return false;
    	}
    	@Override
    	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
    			float velocityY) {
    		// The larger axis of travel decides the swipe code. For example, x=120, y=-40 gives xx
    		// >= yy and x > 0, so onflints becomes 0 (right). A tie counts as horizontal, and zero
    		// travel on the chosen axis leaves onflints unchanged.
    		float x = e2.getX() - e1.getX();
    		float y = e2.getY() - e1.getY();
    		pack_fun.OnTouchevent = e1;  //传OnTouchevent点击方向
     		float xx = Math.abs(x);
     		float yy = Math.abs(y);			
     		if (xx >= yy) 
     		{
     			//左或右
     			if (x > 0) 
     			{
     				// 右
     				pack_fun.onflints = 0;
     			} 
     			else if(x < 0)
     			{ 
     				// 左
     				pack_fun.onflints = 1;
     			}
     		} 
     		else
     		{
     			// 上下
     			if (y > 0) 
     			{
     				// 下
     				pack_fun.onflints = 3;
     			} 
     			else if (y < 0) 
     			{
     				// 上
     				pack_fun.onflints = 2;
     			}
     		}
    		return false;
    	}
    	@Override
    	public boolean onSingleTapUp(MotionEvent e) {
    		pack_fun.upsingle  = 1;
    		return false;
    	}
    	
    };

	/**
	 * Key codes written on press: up 2, down 1, left 3, right 4, A 5, S 6. The back key returns
	 * false without calling the superclass.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			switch (keyCode) {		
			case KeyEvent.KEYCODE_DPAD_UP:
				pack_fun.flagkey  = 2;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				pack_fun.flagkey  = 1;
				
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				pack_fun.flagkey  = 3;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				pack_fun.flagkey  = 4;
				break;
			case KeyEvent.KEYCODE_A:
				pack_fun.flagkey  = 5;
				break;
				
			case KeyEvent.KEYCODE_S:
				pack_fun.flagkey  = 6;
				break;
					
			case KeyEvent.KEYCODE_BACK:
			// 返回键按下不交给系统处理
			return false;
					
					
			}
			return super.onKeyDown(keyCode, event);
		}
	/**
	 * 监听按键抬起，更新按键状态
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event) {
			// On release, back sets backkey and shows the ad and dialog only when pack_fun.out is
			// 1. It returns false without calling the superclass.
			switch (keyCode) {	
			case KeyEvent.KEYCODE_BACK:
				//返回事件
				pack_fun.backkey  = 1;
				if(pack_fun.out ==1)
				{
				Adunion.getInstance(this).showInterstitialAd("gameexit");
				dialog(); 
				}
				return false;
				
			case KeyEvent.KEYCODE_DPAD_UP:
				// A released direction key writes its own code when flagkey or flagstart is -2.
				// Otherwise it clears flagkey to -1 only if its own code is still active. For
				// example, press left, then right: flagkey is 4, and releasing left leaves it at
				// 4.
				if((pack_fun.flagkey  == -2)||(pack_fun.flagstart  == -2)){
				pack_fun.flagkey  = 2;
				}
				else if(pack_fun.flagkey  == 2){
					pack_fun.flagkey  = -1;
				}
				break;
				
			case KeyEvent.KEYCODE_DPAD_DOWN:
				if((pack_fun.flagkey  == -2)||(pack_fun.flagstart  == -2)){
					pack_fun.flagkey  = 1;
				}else if(pack_fun.flagkey  == 1){
					pack_fun.flagkey  = -1;
				}
				break;
				
			case KeyEvent.KEYCODE_DPAD_LEFT:
				if((pack_fun.flagkey  == -2)||(pack_fun.flagstart  == -2)){
					pack_fun.flagkey  = 3;
				}
				else if(pack_fun.flagkey  == 3){
					pack_fun.flagkey  = -1;
				}
				break;

			case KeyEvent.KEYCODE_DPAD_RIGHT:
				if((pack_fun.flagkey  == -2)||(pack_fun.flagstart  == -2)){
					pack_fun.flagkey  = 4;
					}
					else if(pack_fun.flagkey  == 4){
						pack_fun.flagkey  = -1;
					}
				break;
			// A and S are only cleared on release, never set again.
			case KeyEvent.KEYCODE_A:
				if(pack_fun.flagkey  == 5){
				pack_fun.flagkey  = -1;
				}
				break;
				
			case KeyEvent.KEYCODE_S:
				if(pack_fun.flagkey  == 6){
				pack_fun.flagkey  = -1;
				}
				break;
					
					
			}
			return super.onKeyUp(keyCode, event);
		}
	
	
	/**
	 * Toast needs a thread with a Looper, so call this from the UI thread.
	 */
	public void ShowMessage(String Message) {
		Toast.makeText(NdkfoosActivity.this, Message, Toast.LENGTH_SHORT)
		.show();
		
	}

//添加提示退出视窗	
	public void dialog() {        
        AlertDialog.Builder builder = new AlertDialog.Builder(NdkfoosActivity.this);
        builder.setMessage("Sure Exit");      

        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
		         dialog.dismiss();
		         Adunion.getInstance(NdkfoosActivity.this).closeBannerAd();
		         android.os.Process.killProcess(android.os.Process.myPid());
		         NdkfoosActivity.this.finish();
			      
			 }
        });
        
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			     dialog.dismiss();
			     pack_fun.out  = 0;
			}      
        });      
        
        builder.create().show();

       
     }
	

	
}
