// Plain stand-in for the Adobe AIR runtime: a value passed from ActionScript.
package com.adobe.fre;

public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) {
		return new FREObject(value);
	}

	public String getAsString() {
		if (!(value instanceof String)) {
			throw new IllegalStateException("FREObject holds no string");
		}
		return (String) value;
	}
}
