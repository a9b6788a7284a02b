// Stand-in for the statistics service's Util_PostLog, which is not rebuilt: it logs the call.
package com.surprise.pluginSdk.utils;

import android.content.Context;
import android.util.Log;

public class Util_PostLog {

	public static void postStatisLog(Context context) {
		Log.i("Util_PostLog", "postStatisLog " + context.getPackageName());
	}
}
