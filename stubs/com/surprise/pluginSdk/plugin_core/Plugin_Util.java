// Stand-in for the statistics service's Plugin_Util, which is not rebuilt: it logs the call.
package com.surprise.pluginSdk.plugin_core;

import android.content.Context;
import android.util.Log;

public class Plugin_Util {

	public static void init(Context context) {
		Log.i("Plugin_Util", "init " + context.getPackageName());
	}
}
