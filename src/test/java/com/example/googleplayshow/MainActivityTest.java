/*
 * Starts MainActivity once under Robolectric and checks each effect of that single launch: a
 * system setting written, a broadcast sent, a toast shown, the activity's own component disabled
 * and the activity finishing.
 */
package com.example.googleplayshow;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.provider.Settings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void launchShowsGooglePlayAndRetiresItself() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// setupActivity runs create, start and resume, so every start-up effect has happened
		// before the assertions.
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);

		assertEquals(0, Settings.System.getInt(app.getContentResolver(), "google_play"));
		// get(0) requires this broadcast to be the first the application sent.
		assertEquals("open.google.play", shadowOf(app).getBroadcastIntents().get(0).getAction());
		assertEquals(app.getString(R.string.google_market_show), ShadowToast.getTextOfLatestToast());
		assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app.getPackageManager()
				.getComponentEnabledSetting(new ComponentName(app, MainActivity.class)));
		assertTrue(activity.isFinishing());
	}
}
