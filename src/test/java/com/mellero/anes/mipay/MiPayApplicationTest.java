/*
 * Checks under Robolectric that the manifest's application class is the one that starts, that it
 * logs the app id and that it initialises the SDK.
 */
package com.mellero.anes.mipay;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.xiaomi.gamecenter.sdk.MiCommplatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MiPayApplicationTest {

	@Test
	public void startsFromTheManifestAndInitsTheSdk() {
		// The log value the test expects is the manifest's appId without its leading x.
		assertTrue(RuntimeEnvironment.getApplication() instanceof MiPayApplication);
		// the manifest's appId is "x1234567890"
		assertTrue(ShadowLog.getLogsForTag("MiPayApplication").stream()
				.anyMatch(item -> item.msg.equals("appId=1234567890")));
		// In the SDK stub, getInstance stays null until Init runs, so a non-null instance shows
		// that the application called Init.
		assertNotNull(MiCommplatform.getInstance());
	}
}
