/*
 * Initializes the game center SDK when the Android process starts, before any activity calls into
 * it. It reads three credentials from the manifest meta-data, strips each value's first character,
 * and passes the id and key to MiCommplatform.Init.
 */
package com.mellero.anes.mipay;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public class MiPayApplication extends Application {
	private static final String TAG = "MiPayApplication";

	@Override
	public void onCreate() {
		super.onCreate();

		// If the package lookup fails, applicationInfo stays null and the SDK is initialized with
		// an empty id and key.
		ApplicationInfo applicationInfo = null;
		try {
			applicationInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		String appId = "";
		String appKey = "";
		String appToken = "fake_app_token";
		if (applicationInfo != null) {
			// Each value loses its first character, so a stored "x12345" becomes "12345".
			appId = applicationInfo.metaData.getString("com.mellero.anes.mipay.appId").substring(1);
			appKey = applicationInfo.metaData.getString("com.mellero.anes.mipay.appKey").substring(1);
			appToken = applicationInfo.metaData.getString("com.mellero.anes.mipay.appToken").substring(1);
		}

		Log.d(TAG, "appId=" + appId);

		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(appId);
		appInfo.setAppKey(appKey);
		MiCommplatform.Init(this, appInfo);
	}
}
