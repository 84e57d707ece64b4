/*
 * Routes the app's analytics calls to up to three back ends, each switched by its own static flag:
 * the n.a() entry point, the AnalyticsTracker singleton, and LegacyTracker. The activity shown
 * here calls startSession in onCreate, trackScreen in onStart and endSession in onStop. trackEvent
 * first goes through sendEvent, then to AnalyticsTracker unless it reports opted out. The user's
 * choice is kept in the default SharedPreferences under "enable_analytics"; setupPreferences adds
 * the checkbox and attaches listeners that keep it in step with the tracker.
 */
package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.google.analytics.tracking.android.n;

public final class AnalyticsHelper {
	/**
	 * With these defaults (true, false, false) only the n.a() path is active, so the checkbox is
	 * added but no change listener is attached to it.
	 */
	private static boolean analyticsEnabled = true;
	
	private static boolean customTrackerEnabled = false;
	
	private static boolean legacyTrackerEnabled = false;
	
	static boolean isAnalyticsEnabled() {
		// True when any back end is switched on; setupPreferences uses it to decide whether to add
		// the analytics preferences at all.
		return analyticsEnabled || customTrackerEnabled || legacyTrackerEnabled;
	}

	static boolean isOptedIn(Context context) {
		boolean result = false;
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				// A missing key counts as opted in, while a null context or null preferences give
				// false.
				result = prefs.getBoolean("enable_analytics", true);
			}
		}
		return result;
	}
	
	static void setEnabledPref(Context context, boolean value) {
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean("enable_analytics", value);
				// commit writes synchronously; its boolean result is not checked.
				editor.commit();
			}
		}
	}
	
	static void setupPreferences(SherlockPreferenceActivity activity) {
		if (isAnalyticsEnabled()) {
			activity.addPreferencesFromResource(R.xml.analytics_prefs);
			// The cast assumes the resource declares "enable_analytics" as a CheckBoxPreference; a
			// null lookup skips all wiring.
			CheckBoxPreference preference = (CheckBoxPreference) activity.findPreference("enable_analytics");
			if (preference != null) {
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
				if (prefs != null) {
					// Registered with AnalyticsTracker so that a change in its opt-out state is
					// written back to the stored value and the checkbox.
					PrefSyncListener listener = new PrefSyncListener(prefs, preference);
					// When both flags are set the custom tracker branch wins and the legacy
					// listener is not attached.
					if (customTrackerEnabled) {
						AnalyticsTracker.getInstance().setListener(listener);
				    	preference.setOnPreferenceChangeListener(new AnalyticsPrefListener());
					} else if (legacyTrackerEnabled) {
						LegacyTracker legacyTracker = LegacyTrackerHolder.INSTANCE;
		    			preference.setOnPreferenceChangeListener(new LegacyAnalyticsPrefListener());
					}
				}
			}
		}
	}

	static void startSession(Context context) {
		if (analyticsEnabled)
			n.a().a(context);
		if (customTrackerEnabled)
			AnalyticsTracker.getInstance().init(context);
		if (legacyTrackerEnabled) {
			// the legacy tracker is only loaded, nothing is sent to it
			LegacyTracker legacyTracker = LegacyTrackerHolder.INSTANCE;
		}
	}
	
	static void trackScreen(Activity activity, String name) {
		// The activity goes to n.a(), while the screen name goes only to the custom tracker.
		if (analyticsEnabled)
			n.a().a(activity);
		if (customTrackerEnabled)
			AnalyticsTracker.getInstance().trackScreen(name);
		if (legacyTrackerEnabled) {
			LegacyTracker legacyTracker = LegacyTrackerHolder.INSTANCE;
		}
	}
	
	static void sendView(String viewName) {
		if (analyticsEnabled)
 			n.a().b().c(viewName);
	}
	
	static void sendEvent(String category, String action, String label) {
		if (analyticsEnabled)
			n.a().b().a(category, action, label, null);
	}

	static void trackEvent(String category, String action) {
		// sendEvent sends only when analyticsEnabled; the custom tracker also needs isOptedOut()
		// to be false, and that flag starts true.
		sendEvent(category, action, null);
		if (customTrackerEnabled && !AnalyticsTracker.isOptedOut())
			AnalyticsTracker.getInstance().sendEvent(category, action, null, null);
		if (legacyTrackerEnabled) {
			LegacyTracker legacyTracker = LegacyTrackerHolder.INSTANCE;
		}
	}

	static void trackException(String name) {
		// The name is sent to the custom tracker as a screen view; no other back end receives it.
		if (customTrackerEnabled)
			AnalyticsTracker.getInstance().sendScreen(name);
	}

	static void endSession(Activity activity) {
		if (analyticsEnabled)
 			n.a().b(activity);
		if (customTrackerEnabled)
			AnalyticsTracker.getInstance().sendPing();
		if (legacyTrackerEnabled) {
			LegacyTracker legacyTracker = LegacyTrackerHolder.INSTANCE;
		}
	}
}
