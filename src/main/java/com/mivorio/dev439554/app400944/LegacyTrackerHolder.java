/*
 * Holds one LegacyTracker, created when this holder class first initializes.
 */
package com.mivorio.dev439554.app400944;

final class LegacyTrackerHolder {
    public static final LegacyTracker INSTANCE = new LegacyTracker();
}
