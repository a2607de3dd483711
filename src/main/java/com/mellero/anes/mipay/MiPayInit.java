/*
 * Forwards the ActionScript "init" call to the shared context, which starts the SDK login.
 */
package com.mellero.anes.mipay;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MiPayInit implements FREFunction {
	public FREObject call(FREContext context, FREObject[] args) {
		return MiPayExtension.context.doCommand("init", context, args);
	}
}
