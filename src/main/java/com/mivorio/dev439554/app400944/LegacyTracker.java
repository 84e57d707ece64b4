/*
 * An empty final class whose only constructor is package-private.
 */
package com.mivorio.dev439554.app400944;

public final class LegacyTracker {
    LegacyTracker() {

    }
}
