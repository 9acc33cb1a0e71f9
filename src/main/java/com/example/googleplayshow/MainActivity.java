/*
 * Sets the "google_play" system setting to 0, broadcasts "open.google.play", shows a toast, then
 * disables its own activity component and finishes, so it cannot be launched again unless
 * re-enabled.
 */
package com.example.googleplayshow;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

public class MainActivity extends Activity {

	private static final String INTENT_OPEN_GOOGLE_PLAY = "open.google.play";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		PackageManager packageManager = getPackageManager();

		//显示Google Play
		Settings.System.putInt(getContentResolver(), "google_play", 0);
		// Sent after the setting write, so a receiver reading "google_play" on receipt already
		// sees 0.
		Intent intent = new Intent(INTENT_OPEN_GOOGLE_PLAY);
		sendBroadcast(intent);
		
		Toast.makeText(MainActivity.this, R.string.google_market_show,
				Toast.LENGTH_SHORT).show();
		
		ComponentName componentName = new ComponentName("com.example.googleplayshow", "com.example.googleplayshow.MainActivity");
	    // DONT_KILL_APP keeps the process alive so the toast and finish() still run.
	    packageManager.setComponentEnabledSetting(componentName,
	            PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
	    MainActivity.this.finish();
	}

}
