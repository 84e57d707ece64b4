/*
 * Holds the single AnalyticsTracker, created when getInstance first loads this class.
 */
package com.mivorio.dev439554.app400944;

final class AnalyticsTrackerHolder {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
