// Plain stand-in for Xiaomi's game-center SDK, a sign-in and billing service that is not rebuilt
// here: no one is signed in, nothing is paid, and the exit dialog is confirmed. Each callback
// comes at once on the caller's thread.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	private static final int LOGIN_NOT_SIGNED_IN = -1;
	private static final int PAY_FAILED = -18003;
	private static final int EXIT_CONFIRMED = 10001;

	private static MiCommplatform instance;

	protected MiCommplatform() {
	}

	public static void Init(Context context, MiAppInfo appInfo) {
		instance = new MiCommplatform();
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		listener.finishLoginProcess(LOGIN_NOT_SIGNED_IN, null);
	}

	public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
		listener.finishPayProcess(PAY_FAILED);
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		listener.onExit(EXIT_CONFIRMED);
	}
}
