/*
 * Drives the extension the way the AIR runtime and ActionScript would. start puts an activity into
 * the wrapper singleton, creates a context and returns its function map. call splits one token
 * into a function name and an optional string argument. run feeds each whitespace-separated token
 * to call in order, so the function list depends on the order of the tokens in the property.
 */
package com.mellero.anes.mipay;

import android.app.Activity;

import com.adobe.air.AndroidActivityWrapper;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Host example: does the AIR runtime's part under Robolectric and makes the calls that
 * ActionScript would make, read from the system property "calls". It asserts nothing, and runs
 * only when asked:
 * mvn -q test -Dtest=MiPayExample -Drobolectric.logging=stdout "-Dcalls=init pay:gold pay exit"
 */
@RunWith(RobolectricTestRunner.class)
public class MiPayExample {

	/** Hands the app's activity to the runtime, starts the extension and returns its functions. */
	static Map<String, FREFunction> start() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// This has to happen before any function runs, because FREContext.getActivity reads the
		// activity back from this singleton.
		AndroidActivityWrapper.GetAndroidActivityWrapper().setActivity(activity);
		MiPayExtension extension = new MiPayExtension();
		extension.initialize();
		return extension.createContext("").getFunctions();
	}

	/** One call: a function name, then ':' and a string argument where there is one. */
	static void call(Map<String, FREFunction> functions, String call) {
		// The limit of 2 keeps later colons inside the argument: "pay:a:b" gives the name pay and
		// the argument "a:b", while "pay" gives one part and no arguments.
		String[] parts = call.split(":", 2);
		FREObject[] args = parts.length > 1 ? new FREObject[] { FREObject.newObject(parts[1]) } : new FREObject[0];
		// A name that is not in the map gives null here, and the call then throws
		// NullPointerException.
		functions.get(parts[0]).call(MiPayExtension.context, args);
	}

	@Test
	public void run() {
		Map<String, FREFunction> functions = start();
		// trim comes first because splitting " init" on \s+ would give an empty first token, which
		// names no function.
		for (String call : System.getProperty("calls", "init pay:gold pay exit").trim().split("\\s+")) {
			System.out.println("call " + call);
			call(functions, call);
		}
	}
}
