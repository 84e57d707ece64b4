/*
 * Handles the analytics checkbox when the legacy tracker is on and the custom tracker is off.
 * Unchecking records "Disabled in Prefs" and calls v.a().c(); checking records "Enabled in Prefs".
 * It returns true, so the checkbox keeps the new value.
 */
package com.mivorio.dev439554.app400944;

import android.preference.Preference;

import com.google.analytics.tracking.android.v;

final class LegacyAnalyticsPrefListener implements
        Preference.OnPreferenceChangeListener {
    
    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean isDisabled = !(Boolean) newValue;
        if (isDisabled) {
            AnalyticsHelper.trackEvent("Analytics", "Disabled in Prefs");
            v.a().c();
        }
        LegacyTracker legacyTracker = LegacyTrackerHolder.INSTANCE;
        if (!isDisabled) {
            AnalyticsHelper.trackEvent("Analytics", "Enabled in Prefs");
        }
        return true;
    }
}
