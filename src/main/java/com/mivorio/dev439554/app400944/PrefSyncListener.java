/*
 * Opt-out callback that AnalyticsHelper.setupPreferences registers with AnalyticsTracker. It
 * stores the inverse of the received flag under "enable_analytics" and sets the checkbox to that
 * same value, so the stored preference and the visible checkbox stay in agreement.
 */
package com.mivorio.dev439554.app400944;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

import com.google.analytics.tracking.android.as;

final class PrefSyncListener implements as {
	final SharedPreferences prefs;
	final CheckBoxPreference preference;
	
	PrefSyncListener(SharedPreferences prefs, CheckBoxPreference preference) {
		this.prefs = prefs;
		this.preference = preference;
	}

	@Override
    public final void a(boolean optedOut) {
		boolean newValue = !optedOut;
		SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean("enable_analytics", newValue);
		editor.commit();
		preference.setChecked(newValue);
    }
}
