/*
 * Drives Website233152 under Robolectric through the shadow WebView. It covers the start and
 * navigation pages, restoring after recreate, refresh progress, back handling, downloads,
 * geolocation, the settings item and the first-start usage dialog. Each test builds the activity
 * with start, which can pass a page through the NAVIGATION_PAGE extra, and reads the WebView
 * through web.
 */
package com.mivorio.dev439554.app400944;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.webkit.GeolocationPermissions;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.google.analytics.tracking.android.n;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class Website233152Test {

    /**
     * Pages load from the app's assets under this base, with the page path appended.
     */
    private static final String SITE = "file:///android_asset/Website233152";

    /**
     * Returns the controller, not the activity, so a test can recreate it; a null page sends no
     * extra.
     */
    private static ActivityController<Website233152> start(final String page) {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Website233152.class);
        if (page != null) {
            intent.putExtra("com.mivorio.dev439554.app400944.NAVIGATION_PAGE", page);
        }
        final ActivityController<Website233152> controller = Robolectric.buildActivity(Website233152.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static ShadowWebView web(final Website233152 activity) {
        return shadowOf(activity.webView);
    }

    @Test
    public void startLoadsTheSiteWithTheBannerBelowAndRecordsTheScreen() {
        final Website233152 activity = start(null).get();
        // Without a NAVIGATION_PAGE extra the screen opens index.html.
        assertEquals(SITE + "/index.html", web(activity).getLastLoadedUrl());
        final LinearLayout content = (LinearLayout) activity.findViewById(R.id.contentLayout);
        // The WebView is the content layout's first child, and the banner sits inside its second
        // child, below it.
        assertEquals(activity.webView, content.getChildAt(0));
        assertTrue(content.getChildAt(1).findViewById(R.id.adView).isShown());
        final java.util.List<String> hits = n.a().b().hits;
        // Starting records a view hit named by the activity's canonical class name, the last entry
        // in that list.
        assertEquals("view " + Website233152.class.getCanonicalName(), hits.get(hits.size() - 1));
    }

    @Test
    public void navigationPageOpensThatPage() {
        assertEquals(SITE + "/about.html", web(start("/about.html").get()).getLastLoadedUrl());
    }

    @Test
    public void recreatingRestoresTheWebViewInsteadOfTheStartPage() {
        final ActivityController<Website233152> controller = start(null);
        // Adds about.html to the shadow WebView's history. After recreate, about.html rather than
        // index.html must be the last loaded URL, so the screen restores the WebView's state
        // instead of loading the start page.
        web(controller.get()).pushEntryToHistory(SITE + "/about.html");
        controller.recreate();
        assertEquals(SITE + "/about.html", web(controller.get()).getLastLoadedUrl());
    }

    @Test
    public void refreshReloadsAndShowsProgressWhileAPageLoads() {
        final Website233152 activity = start(null).get();
        shadowOf(activity).clickMenuItem(R.id.refresh);
        assertEquals(1, web(activity).getReloadInvocations());

        final MenuItem refresh = StartApp.optionsMenu(activity.getWindow().getDecorView()).findItem(R.id.refresh);
        // Calls the page callbacks directly: a started page must give the refresh item an action
        // view, and a finished page must take it away.
        web(activity).getWebViewClient().onPageStarted(activity.webView, SITE + "/index.html", null);
        assertNotNull(refresh.getActionView());
        web(activity).getWebViewClient().onPageFinished(activity.webView, SITE + "/index.html");
        assertNull(refresh.getActionView());
    }

    private static void pressBack(final Website233152 activity) {
        // Sends a down event and then an up event, as a real back press would.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backGoesBackInThePageHistoryThenLeaves() {
        final Website233152 activity = start(null).get();
        web(activity).setCanGoBack(true);
        pressBack(activity);
        // With history to go back to, back goes back once and the screen stays.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        web(activity).setCanGoBack(false);
        pressBack(activity);
        // Without history, the goBack count stays at 1 and the screen finishes.
        assertEquals(1, web(activity).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadIsHandedToAViewerOrToldAsAnError() {
        final Website233152 activity = start(null).get();
        final String url = "http://example.com/file.pdf";
        // User agent, disposition and length are not asserted; the started intent must carry the
        // URL as data and the MIME type as type.
        web(activity).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(url), started.getData());
        assertEquals("application/pdf", started.getType());

        // From here nothing resolves the view intent, so the handler shows its error toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        web(activity).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);
        assertEquals("Error loading URL", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void geolocationPromptIsAnsweredWithTheScreensSetting() {
        final Website233152 activity = start(null).get();
        // A Boolean array stays null unless the callback runs, so the FALSE check also proves the
        // prompt was answered; geolocation starts off on this screen.
        final Boolean[] answer = new Boolean[1];
        web(activity).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.com", new GeolocationPermissions.Callback() {
            @Override
            public void invoke(final String origin, final boolean allow, final boolean retain) {
                answer[0] = allow;
            }
        });
        assertEquals(Boolean.FALSE, answer[0]);
    }

    @Test
    public void settingsItemOpensTheAnalyticsSetting() {
        final Website233152 activity = start(null).get();
        shadowOf(activity).clickMenuItem(R.id.settings);
        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());

        // The choice is stored as false before the settings screen is built, so its
        // enable_analytics checkbox must show that.
        AnalyticsHelper.setEnabledPref(activity, false);
        final SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
        final CheckBoxPreference preference = (CheckBoxPreference) settings.findPreference("enable_analytics");
        assertFalse(preference.isChecked());
        // Checking the preference must write through to what isOptedIn reads.
        preference.setChecked(true);
        assertTrue(AnalyticsHelper.isOptedIn(activity));
    }

    @Test
    public void usageDialogShowsOnFirstStartOnlyAndStoresTheChoice() {
        final Website233152 activity = start(null).get();
        // A first start, with no stored choice, shows the usage dialog.
        final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.analytics_checkbox);
        // The checkbox starts checked when nothing is stored.
        assertTrue(checkBox.isChecked());
        checkBox.setChecked(false);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The read defaults to true, so false here proves OK stored the unchecked box.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("enable_analytics", true));

        checkBox.setChecked(true);
        // Preparing the dialog again puts back the stored false over the unconfirmed check.
        activity.onPrepareDialog(0, dialog);
        assertFalse(checkBox.isChecked());

        final int shown = ShadowDialog.getShownDialogs().size();
        // The choice is now stored, so a second start shows no new dialog.
        start(null);
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
