// Plain stand-in for the Adobe AIR runtime: the extension initializer that the runtime starts.
package com.adobe.fre;

public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}
