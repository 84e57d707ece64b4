/*
 * Singleton, reached through getInstance, that wraps an ap instance and the bn tracker it creates:
 * init builds both from the application context, then the send methods forward to the tracker.
 * Each send checks that the tracker exists and that the static enabled flag is on, and screen
 * views and pings also require optedOut to be false. enabled starts false, so init creates the
 * objects only once that flag is true.
 */
package com.mivorio.dev439554.app400944;

import android.content.Context;

import com.google.analytics.tracking.android.ap;
import com.google.analytics.tracking.android.as;
import com.google.analytics.tracking.android.bn;
import com.google.analytics.tracking.android.s;
import com.google.analytics.tracking.android.v;

public final class AnalyticsTracker {
	Context context;
	private ap analytics;
	private bn tracker;
	private static boolean enabled = false;
	/**
	 * Starts true and is not written anywhere in this class, so trackScreen, sendScreen and
	 * sendPing stay silent while it holds.
	 */
	private static boolean optedOut = true;
	
	public static boolean isOptedOut() {
		return optedOut;
	}
	
	public static AnalyticsTracker getInstance() {
		return AnalyticsTrackerHolder.instance;
	}

	// lets AnalyticsTrackerHolder create the single instance
	AnalyticsTracker() {
	}

	public final void init(Context aContext) {
		// Read before context is assigned, so the listener and exception handler are installed
		// only on the first call, and only if a tracker exists by then.
		boolean needsSetup = context == null;
		if (aContext != null && enabled) {
			context = aContext.getApplicationContext();
			analytics = ap.a(aContext);
			String trackerId = "UA-00000000-0";
			tracker = analytics.a(trackerId);
			tracker.a(true);
			String appVersion = "4.1.1";
			tracker.b(appVersion);
		}
		if (needsSetup && tracker != null) {
			as listener = new AnalyticsOptOutListener(this);
			setListener(listener);
			v manager = v.a();
			manager.a(300);
			s reporter = new s(tracker,
					v.a(),
					Thread.getDefaultUncaughtExceptionHandler(), context);
			// The previous default handler is passed to s before this call replaces it.
			Thread.setDefaultUncaughtExceptionHandler(reporter);
		}
	}

	public final void setListener(as listener) {
		if (analytics != null)
			analytics.a(listener);
	}

	public final void setOptOut(boolean newValue) {
		if (analytics != null)
			analytics.b(newValue);
	}

	public final void sendEvent(String category, String action, String label, Long value) {
		if (tracker != null && enabled) {
			if (label == null)
				label = "com.mivorio.dev439554.app400944";
			tracker.a(category, action, label, value);
		}
	}

	public final void trackScreen(String name) {
		if (!optedOut)
			sendScreen(name);
	}

	public final void sendScreen(String name) {
		if (tracker != null && enabled && !optedOut)
			tracker.c(name);
	}

	public final void sendPing() {
		if (!optedOut)
			sendEvent("", "", "", 0L);
	}
}
