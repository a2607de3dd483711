// Plain stand-in for the Adobe AIR runtime: an extension context. No ActionScript runs here, so
// status events are logged instead of being delivered.
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;

import java.util.Map;

public abstract class FREContext {
	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
	}

	public int getResourceId(String name) {
		Activity activity = getActivity();
		int dot = name.indexOf('.');
		return activity.getResources().getIdentifier(name.substring(dot + 1), name.substring(0, dot),
				activity.getPackageName());
	}

	public void dispatchStatusEventAsync(String code, String level) {
		Log.i("FREContext", "status event code=" + code + " level=" + level);
	}
}
