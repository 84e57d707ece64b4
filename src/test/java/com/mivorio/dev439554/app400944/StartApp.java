/*
 * Builds Website233152 from an intent that carries the page system property, when set, as its
 * NAVIGATION_PAGE extra. It then prints the action bar title, the URL the WebView loaded last, the
 * banner's text and whether it is shown, and each options menu title. It also prints the latest
 * dialog's title if that dialog is still showing.
 */
package com.mivorio.dev439554.app400944;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ActionMenuView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, its host here, and prints what its screen shows.
 * Run it with: mvn -q test -Dtest=StartApp [-Dpage=/about.html]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Website233152.class);
        final String page = System.getProperty("page");
        if (page != null) {
            intent.putExtra("com.mivorio.dev439554.app400944.NAVIGATION_PAGE", page);
        }
        final Website233152 activity = Robolectric.buildActivity(Website233152.class, intent).setup().get();
        // Runs work posted during setup before anything is read.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Title:  " + activity.getSupportActionBar().getTitle());
        System.out.println("Page:   " + shadowOf(activity.webView).getLastLoadedUrl());
        final TextView banner = (TextView) activity.findViewById(R.id.adView);
        System.out.println("Banner: " + banner.getText() + (banner.isShown() ? " (visible)" : " (not visible)"));
        final Menu menu = optionsMenu(activity.getWindow().getDecorView());
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu:   " + menu.getItem(i).getTitle());
        }
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // There is no dialog when none was shown, and the latest one may already be dismissed.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf((AlertDialog) dialog).getTitle());
        }
    }

    /** The options menu that the action bar shows, found in the window's views. */
    static Menu optionsMenu(final View view) {
        // Searches depth first and returns the first ActionMenuView's menu, or null when the tree
        // has none; the loop condition stops at the first child subtree that yields a menu.
        Menu menu = null;
        if (view instanceof ActionMenuView) {
            menu = ((ActionMenuView) view).getMenu();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; menu == null && i < ((ViewGroup) view).getChildCount(); i++) {
                menu = optionsMenu(((ViewGroup) view).getChildAt(i));
            }
        }
        return menu;
    }
}
