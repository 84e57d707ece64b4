// Stand-in for Google Analytics v2 (not served under the names the app's minified build gave it):
// a tracker. With no server to send to, it keeps every hit it accepts, in order, in hits.
package com.google.analytics.tracking.android;

import java.util.ArrayList;
import java.util.List;

public class bn {
    /** The accepted hits, oldest first: "view NAME", "event CATEGORY/ACTION/LABEL/VALUE", "exception DESCRIPTION". */
    public final List<String> hits = new ArrayList<String>();

    private final ap analytics;
    boolean anonymizeIp;
    String appVersion;

    bn(ap analytics) {
        this.analytics = analytics;
    }

    /**
     * Only stored; unlike the real tracker, hits never carry it.
     */
    public void a(boolean anonymizeIp) {
        this.anonymizeIp = anonymizeIp;
    }

    public void b(String appVersion) {
        this.appVersion = appVersion;
    }

    public void c(String screenName) {
        send("view " + screenName);
    }

    public void a(String category, String action, String label, Long value) {
        send("event " + category + "/" + action + "/" + label + "/" + value);
    }

    synchronized void send(String hit) {
        if (!analytics.optOut) {
            hits.add(hit);
        }
    }
}
