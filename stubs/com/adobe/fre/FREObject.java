// Plain stand-in for the Adobe AIR runtime: a value passed from ActionScript.
package com.adobe.fre;

public class FREObject {
	private final String value;

	private FREObject(String value) {
		this.value = value;
	}

	/**
	 * Unlike AIR's newObject, this declares no FREWrongThreadException.
	 */
	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public String getAsString() {
		if (value == null) {
			throw new IllegalStateException("FREObject holds no string");
		}
		return value;
	}
}
