/*
 * Holds two shared counters; isEnabled always returns false.
 */
package com.mivorio.dev439554.app400944;

public final class FeatureFlags {

    public static int pendingCount = 0;

    public static int retryCount = 0;

    public static boolean isEnabled() {
        return false;
    }
}
