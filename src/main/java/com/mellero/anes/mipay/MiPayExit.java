/*
 * Forwards the ActionScript "exit" call to the shared context, where it runs as the "quit" action.
 */
package com.mellero.anes.mipay;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MiPayExit implements FREFunction {
	public FREObject call(FREContext context, FREObject[] args) {
		return MiPayExtension.context.doCommand("quit", context, args);
	}
}
