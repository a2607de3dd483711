/*
 * Checks the status events that each extension function sends, reading them back from the log that
 * the FREContext stub writes. Each test gets a fresh context from MiPayExample.start. Tests clear
 * the log before each call so that they see only that call's events. sdkAnswers swaps the SDK
 * singleton for one whose pay and exit callbacks answer with a chosen code.
 */
package com.mellero.anes.mipay;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.adobe.fre.FREFunction;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiPayExtensionTest {

	private Map<String, FREFunction> functions;

	@Before
	public void startExtension() {
		functions = MiPayExample.start();
	}

	/** The status events sent to ActionScript, as the AIR runtime stand-in logs them. */
	private static List<String> events() {
		// Returns every line logged under this tag since the last ShadowLog.clear, in the order
		// they were logged.
		return ShadowLog.getLogsForTag("FREContext").stream().map(item -> item.msg)
				.collect(Collectors.toList());
	}

	private static String event(String code, String level) {
		return "status event code=" + code + " level=" + level;
	}

	/** Puts in place an SDK that answers pay and exit with the given code; test code only. */
	private static void sdkAnswers(final int code) throws Exception {
		// Reflection writes the stub's private static field, so from now on getInstance returns
		// this subclass until something replaces it again.
		Field instance = MiCommplatform.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, new MiCommplatform() {
			@Override
			public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
				listener.finishPayProcess(code);
			}

			@Override
			public void miAppExit(Activity activity, OnExitListner listener) {
				listener.onExit(code);
			}
		});
	}

	private JSONObject payGold() throws Exception {
		ShadowLog.clear();
		MiPayExample.call(functions, "pay:gold");
		List<String> events = events();
		assertEquals(1, events.size());
		// With an empty level, the prefix ends at "level=". Whatever follows is therefore the
		// level argument, which for payResult carries the JSON result.
		String prefix = event("payResult", "");
		assertEquals(prefix, events.get(0).substring(0, prefix.length()));
		return new JSONObject(events.get(0).substring(prefix.length()));
	}

	@Test
	public void initSendsReady() {
		MiPayExample.call(functions, "init");
		assertEquals(Collections.singletonList(event("ready", "")), events());
	}

	@Test
	public void payIsUnpaidAndWithoutProductSendsNothing() throws Exception {
		JSONObject result = payGold();
		assertEquals("gold", result.getString("productId"));
		// The default stub answers every pay with -18003, which comes out as code 2 with the
		// message failure.
		assertEquals(2, result.getInt("code"));
		assertEquals("failure", result.getString("message"));

		ShadowLog.clear();
		MiPayExample.call(functions, "pay");
		assertEquals(Collections.emptyList(), events());
	}

	@Test
	public void payMapsSdkCodes() throws Exception {
		// The codes pair index by index with expected. For example, -18005 gives "1 Restore", and
		// 12345, which is not listed, falls to "2 other".
		int[] sdkCodes = { 0, -18005, -18004, -18006, 12345 };
		List<String> expected = Arrays.asList("0 success", "1 Restore", "2 User Cancel", "2 in processing",
				"2 other");
		for (int i = 0; i < sdkCodes.length; i++) {
			// Each round installs a new singleton, so the previous round's code cannot carry into
			// this payGold.
			sdkAnswers(sdkCodes[i]);
			JSONObject result = payGold();
			assertEquals(expected.get(i), result.getInt("code") + " " + result.getString("message"));
		}
	}

	@Test
	public void exitSendsExitOnlyOn10001() throws Exception {
		// The first exit gets the stub's fixed answer of 10001 and sends the exit event. The
		// second answers 10002 and sends nothing.
		MiPayExample.call(functions, "exit");
		assertEquals(Collections.singletonList(event("exit", "")), events());

		ShadowLog.clear();
		sdkAnswers(10002);
		MiPayExample.call(functions, "exit");
		assertEquals(Collections.emptyList(), events());
	}
}
