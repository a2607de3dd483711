/*
 * Bridges ActionScript calls from an AIR app to the game center SDK. The FREFunction objects
 * returned by getFunctions all route through the static MiPayExtension.context into doCommand,
 * which starts login, a one-unit purchase or the exit dialog. Each SDK callback answers later
 * through MiPayExtension.toAs3, with an event name ("ready", "payResult" or "exit") and a string
 * payload. The activity is captured when the context is constructed and cleared by dispose.
 */
package com.mellero.anes.mipay;

import android.app.Activity;
import android.util.Log;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public class MiPayContext extends FREContext {

	private Activity activity;
	private boolean isReady = false;

	private final static String TAG = "MiAne";

	public MiPayContext() {
		activity = AndroidActivityWrapper.GetAndroidActivityWrapper().getActivity();
		Log.d(TAG, "context init");
	}

	private String getString(String id) {
		return activity.getResources().getString(getResourceId("string." + id));
	}

	@Override
	public void dispose() {
		activity = null;
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Keys are the ActionScript-side function names; "exit" is dispatched as the "quit"
		// action.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("pay", new MiPayDoPay());
		functions.put("exit", new MiPayExit());
		functions.put("init", new MiPayInit());
		return functions;
	}

	/**
	 * get action from as3, and call method
	 */
	public FREObject doCommand(String action, FREContext ctx, FREObject[] args) {
		// An unmatched action does nothing, and the method always returns null, so results reach
		// ActionScript only as later events.
		switch (action) {
		case "init":
			init(ctx, args);
			break;
		case "pay":
			pay(ctx, args);
			break;
		case "quit":
			quit(ctx);
			break;
		}
		return null;
	}

	private void init(FREContext ctx, FREObject[] args) {
		isReady = false;

		MiCommplatform.getInstance().miLogin(ctx.getActivity(), new OnLoginProcessListener() {

			@Override
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				// The "ready" event is sent for every login result code, success or not, and the
				// account info is not passed on.
				isReady = true;

				MiPayExtension.toAs3("ready", "");
				switch (code) {
				default:
					break;
				}
			}
		});
	}

	private void pay(FREContext ctx, FREObject[] args) {
		final String productCode;
		// get pay parameters from as3
		try {
			// args[0] must hold the product code; a missing or non-string argument is logged and
			// no purchase starts.
			productCode = args[0].getAsString();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Log.d(TAG, "product" + productCode);

		// Each purchase gets a fresh random order id and a fixed count of 1.
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		// 设置支付参数
		miBuyInfo.setCpOrderId(UUID.randomUUID().toString());
		miBuyInfo.setProductCode(productCode);
		miBuyInfo.setCount(1);

		MiCommplatform.getInstance().miUniPay(ctx.getActivity(), miBuyInfo, new OnPayProcessListener() {
			@Override
			public void finishPayProcess(int code) {
				JSONObject rlt = new JSONObject();
				try {
					rlt.put("productId", productCode);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// map the SDK result code to the code and message sent to as3
				int rtnCode; String rtnMsg;
				// Codes collapse to 0 for success, 1 for restore and 2 for everything else, so
				// -18005 for product "p1" sends {"productId":"p1","code":1,"message":"Restore"}.
				switch (code) {
				case 0:
					rtnCode = 0; rtnMsg = "success";
					break;
				case -18003:
					rtnCode = 2; rtnMsg = "failure";
					break;
				case -18004:
					rtnCode = 2; rtnMsg = "User Cancel";
					break;
				case -18006:
					rtnCode = 2; rtnMsg = "in processing";
					break;
				case -18005:
					rtnCode = 1; rtnMsg = "Restore";
					break;
				default:
					rtnCode = 2; rtnMsg = "other";
					break;
				}

				try {
					rlt.put("code", rtnCode);
				} catch (Exception e1) {}
				try {
					rlt.put("message", rtnMsg);
				} catch (Exception e1) {}

				MiPayExtension.toAs3("payResult", rlt.toString());
			}
		});


	}

	private void quit(FREContext ctx) {
		MiCommplatform.getInstance().miAppExit(ctx.getActivity(), new OnExitListner() {

			@Override
			public void onExit(int code) {
				Log.e("errorCode=", code + "");
				// Only result 10001 sends "exit" to ActionScript; any other code is just logged.
				if (code == 10001) {
					// tell as3 that the app is exiting
					MiPayExtension.toAs3("exit", "");
				}
			}
		});
	}
}
