/*
 * Shows the settings screen, letting AnalyticsHelper.setupPreferences fill it once super.onCreate
 * has set up the activity.
 */
package com.mivorio.dev439554.app400944;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

/**
 * The settings screen: the analytics preference.
 */
public class SettingsActivity extends SherlockPreferenceActivity {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsHelper.setupPreferences(this);
	}
}
