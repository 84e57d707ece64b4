/*
 * Opt-out callback registered by AnalyticsTracker.init: it inverts the received flag and stores it
 * as "enable_analytics" through AnalyticsHelper, which skips the write if the tracker's context is
 * null.
 */
package com.mivorio.dev439554.app400944;

import com.google.analytics.tracking.android.as;

final class AnalyticsOptOutListener implements as {
	final AnalyticsTracker owner;
	
	AnalyticsOptOutListener(AnalyticsTracker analyticsTracker) {
		this.owner = analyticsTracker;
	}

	@Override
    public final void a(boolean optedOut) {
		boolean newValue = !optedOut;
		AnalyticsHelper.setEnabledPref(owner.context, newValue);
    }
}
