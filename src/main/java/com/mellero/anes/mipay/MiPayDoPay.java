/*
 * Forwards an ActionScript "pay" call and its arguments to the shared context's doCommand.
 */
package com.mellero.anes.mipay;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class MiPayDoPay implements FREFunction {
	public FREObject call(FREContext context, FREObject[] args) {
		return MiPayExtension.context.doCommand("pay", context, args);
	}
}
