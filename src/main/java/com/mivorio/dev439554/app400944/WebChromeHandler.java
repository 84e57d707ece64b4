/*
 * Answers each geolocation prompt from the page with the screen's geolocationEnabled field as read
 * at that moment. It tells WebView not to keep the answer, so later prompts ask again.
 */
package com.mivorio.dev439554.app400944;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers the page's geolocation requests as the screen allows.
 */
final class WebChromeHandler extends WebChromeClient {

	final Website233152 activity;

	WebChromeHandler(final Website233152 activity) {
		this.activity = activity;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		callback.invoke(origin, activity.geolocationEnabled, false);
	}
}
