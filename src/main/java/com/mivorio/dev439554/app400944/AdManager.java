package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Forwards lifecycle events to the ad trackers and shows banners.
 */
public final class AdManager {
    /**
     * All tracker and loader state is static, so every activity shares one instance of each.
     */
    private static ActivityTracker activityTracker = new ActivityTracker();
    private static BackPressTracker backPressTracker = new BackPressTracker();

    // Selects the banner ad to show.
    private static AdSelector bannerLoader = new AdSelector();
    private static ResumeTracker resumeTracker = new ResumeTracker();

    static void start() {
        backPressTracker.onStart();
        resumeTracker.onStart();
        activityTracker.onStart();

        bannerLoader.initAd();
    }

    /**
     * The ad state is refreshed before the trackers see the resume.
     */
    static void onActivityResumed(Activity activity) {
        bannerLoader.refreshAdState();
        activityTracker.onResume();
        backPressTracker.onResume();
        resumeTracker.onResume();

    }
    /**
     * Show a banner on the given ViewGroup container without a direction.
     *
     * @param activity parent activity
     * @param container the view container that hosts the ad.
     * @return true if an ad is shown
     */
    public static boolean showBanner(Activity activity, ViewGroup container) {
        activityTracker.prepareBanner();
        Direction direction = Direction.NONE;
        activityTracker.prepareBanner();
        AdView ad = loadBanner();

        // show is only called when an ad was selected; with none, this returns false.
        return ad != null && ad.show(activity, container, direction);
    }


    /**
     * Show a banner on the given ViewGroup container.
     *
     * @param activity parent activity
     * @param container the view container that hosts the ad.
     * @param direction the direction in which the banner is shown
     * @return true if an ad is shown
     */
    public static boolean showBanner(
            Activity activity, ViewGroup container, Direction direction) {

        activityTracker.prepareBanner();
        // prepareBanner runs before every selection, even when no ad ends up selected.
        AdView ad = loadBanner();

        return ad != null && ad.show(activity, container, direction);
    }

    /** @return always false. */
    public static boolean isBannerHidden() {
        return false;
    }

    public static void preload() {
    }

    static void pause() {
        backPressTracker.onPause();
        resumeTracker.onPause();
    }

    /**
     * Only the activity tracker gets this; pause() drives the back-press and resume trackers.
     */
    static void onActivityPaused() {
        activityTracker.onPause();
    }

    static void onBackPressed(Activity activity) {
        backPressTracker.onBackPressed();
        resumeTracker.onBackPressed();

    }

    /**
     * Only the selection is reset here; destroy() clears the ad state itself.
     */
    static void stop() {
        bannerLoader.resetAdSelection();
        activityTracker.onStop();
    }

    static void destroy() {
        bannerLoader.clearAdState();
        activityTracker.onDestroy();
        backPressTracker.onDestroy();
        resumeTracker.onDestroy();
    }

    static void restart() {
        bannerLoader.reloadAdState();
        activityTracker.onRestart();
        backPressTracker.onRestart();
        resumeTracker.onRestart();
    }

    /**
     * Selects a banner with the banner loader and records the banner opportunity.
     *
     * @return the selected AdView, or null
     */
    private static AdView loadBanner() {
        AdView ret = bannerLoader.selectAd();

        // Sent on every call, whether or not an ad was selected, so it counts opportunities rather
        // than shown banners.
        AnalyticsTracker.getInstance().sendEvent("Banner Ad Opportunity", "com.mivorio.dev439554.app400944", "Mivorio", null);
        return ret;
    }
}
