/*
 * createContext stores each new context in the static field, so toAs3 always reaches the most
 * recently created one and must not run before createContext has.
 */
package com.mellero.anes.mipay;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * The extension's initializer, started by the AIR runtime. It makes the one MiPayContext that the
 * functions use, and sends status events to ActionScript.
 */
public class MiPayExtension implements FREExtension {

	public static MiPayContext context;

	@Override
	public void initialize() {
	}

	@Override
	public FREContext createContext(String contextType) {
		// Any earlier context is replaced here, so only the newest one stays reachable through
		// toAs3.
		context = new MiPayContext();
		return context;
	}

	@Override
	public void dispose() {
	}

	public static void toAs3(String code, String level) {
		context.dispatchStatusEventAsync(code, level);
	}
}
