// Stand-in for Google Analytics v2 (not served under the names the app's minified build gave it):
// the dispatcher. With no server to send to, it only takes the requests.
package com.google.analytics.tracking.android;

public class v {
    private static v instance;

    int dispatchPeriodSeconds;

    public static synchronized v a() {
        if (instance == null) {
            instance = new v();
        }
        return instance;
    }

    public void a(int dispatchPeriodSeconds) {
        this.dispatchPeriodSeconds = dispatchPeriodSeconds;
    }

    /**
     * Empty; real dispatch sends hits.
     */
    public void c() {
    }
}
