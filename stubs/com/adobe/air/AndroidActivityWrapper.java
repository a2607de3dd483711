// Plain stand-in for the Adobe AIR runtime: holds the app's activity, which the host hands in.
package com.adobe.air;

import android.app.Activity;

public class AndroidActivityWrapper {
	private static final AndroidActivityWrapper wrapper = new AndroidActivityWrapper();

	private Activity activity;

	public static AndroidActivityWrapper GetAndroidActivityWrapper() {
		return wrapper;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}
}
