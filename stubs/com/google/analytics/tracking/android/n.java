// Stand-in for Google Analytics v2 (not served under the names the app's minified build gave it):
// the easy tracker, which records a screen view for each started activity on its one tracker.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;

public class n {
    private static n instance;

    private Context context;
    private bn tracker;
    private int activeActivities;

    public static synchronized n a() {
        if (instance == null) {
            instance = new n();
        }
        return instance;
    }

    public void a(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext();
        }
    }

    public void a(Activity activity) {
        a((Context) activity);
        activeActivities++;
        b().c(activity.getClass().getCanonicalName());
    }

    public bn b() {
        if (tracker == null) {
            // Tracking id is the package name; the real one reads ga_trackingId.
            tracker = ap.a(context).a(context.getPackageName());
        }
        return tracker;
    }

    public void b(Activity activity) {
        if (activeActivities > 0 && --activeActivities == 0) {
            v.a().c();
        }
    }
}
