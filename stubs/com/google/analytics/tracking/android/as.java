// Stand-in for Google Analytics v2 (not served under the names the app's minified build gave it):
// the callback that is told whether the app is opted out.
package com.google.analytics.tracking.android;

public interface as {
    void a(boolean optedOut);
}
