// Stand-in for Google Analytics v2 (not served under the names the app's minified build gave it):
// the analytics instance, holding the trackers by id and the app-wide opt-out, in memory.
package com.google.analytics.tracking.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ap {
    private static ap instance;

    private final Map<String, bn> trackers = new HashMap<String, bn>();
    boolean optOut;

    public static synchronized ap a(Context context) {
        if (instance == null) {
            instance = new ap();
        }
        return instance;
    }

    public synchronized bn a(String trackingId) {
        bn tracker = trackers.get(trackingId);
        if (tracker == null) {
            tracker = new bn(this);
            trackers.put(trackingId, tracker);
        }
        return tracker;
    }

    public void b(boolean optOut) {
        this.optOut = optOut;
    }

    public void a(as callback) {
        callback.a(optOut);
    }
}
