// Stand-in for Google Analytics v2 (not served under the names the app's minified build gave it):
// an uncaught-exception handler that records the exception on its tracker, then hands it on.
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler {
    private final bn tracker;
    private final v dispatcher;
    private final Thread.UncaughtExceptionHandler original;

    /**
     * Context unused here; real reporter's parser uses it.
     */
    public s(bn tracker, v dispatcher, Thread.UncaughtExceptionHandler original, Context context) {
        this.tracker = tracker;
        this.dispatcher = dispatcher;
        this.original = original;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        tracker.send("exception " + throwable + " in " + thread.getName());
        dispatcher.c();
        if (original != null) {
            original.uncaughtException(thread, throwable);
        }
    }
}
