/*
 * Static helpers a screen calls on its action bar and options menu: turning on the up button,
 * copying the background from the theme's action bar style, inflating the shared menu and handling
 * its settings and home items.
 */
package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Sets up the action bar and the app-wide menu of a screen.
 */
public final class ActionBarHelper {

	/**
	 * Returns 0 when the package manager can't find the calling activity's component.
	 */
	static int getThemeId(final Activity activity) {
		int themeId = 0;
		try {
			themeId = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).getThemeResource();
		} catch (final PackageManager.NameNotFoundException e) {
		}
		return themeId;
	}

	static void setup(final ActionBar actionBar, final boolean homeAsUp, final boolean hasParent) {
		// Either flag turns on both the up arrow and the clickable home button.
		final boolean up = homeAsUp || hasParent;
		actionBar.setDisplayHomeAsUpEnabled(up);
		actionBar.setHomeButtonEnabled(up);
	}

	// sets the background that the theme's action bar style gives, if any
	static void applyTheme(final ActionBar actionBar, final int themeId) {
		final TypedArray theme = actionBar.getThemedContext().obtainStyledAttributes(themeId, new int[] { R.attr.actionBarStyle });
		final int styleId = theme.getResourceId(0, 0);
		theme.recycle();
		// Both lookups can come up empty: a styleId of 0 or a null drawable leaves the bar's
		// current background untouched.
		if (styleId != 0) {
			final TypedArray style = actionBar.getThemedContext().obtainStyledAttributes(styleId, new int[] { R.attr.background });
			final Drawable background = style.getDrawable(0);
			style.recycle();
			if (background != null) {
				actionBar.setBackgroundDrawable(background);
			}
		}
	}

	static void refreshTheme(final ActionBar actionBar, final int themeId) {
		// Skips screens that have no action bar.
		if (actionBar != null) {
			applyTheme(actionBar, themeId);
		}
	}

	static void inflateMenu(final MenuInflater inflater, final Menu menu) {
		inflater.inflate(R.menu.app_menu, menu);
	}

	static boolean handleOptionsItem(final Activity activity, final MenuItem item) {
		boolean handled = true;
		switch (item.getItemId()) {
			case R.id.settings:
				activity.startActivity(new Intent(activity, SettingsActivity.class));
				break;
			// Home finishes this screen instead of starting a parent one.
			case android.R.id.home:
				activity.finish();
				break;
			default:
				handled = false;
		}
		return handled;
	}
}
