package com.mivorio.dev439554.app400944;

/**
 * Stand-in for the lifecycle hook of a third-party ad network that AdSelector keeps switched off;
 * its SDK is not part of this app, so every call does nothing.
 */
final class ResumeTracker {

    void onStart() {
    }

    void onResume() {
    }

    void onPause() {
    }

    void onBackPressed() {
    }

    void onDestroy() {
    }

    void onRestart() {
    }
}
