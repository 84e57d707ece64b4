package com.mivorio.dev439554.app400944;

final class AnalyticsManagerHolder {
    public static final AnalyticsTracker instance = new AnalyticsTracker();
}
