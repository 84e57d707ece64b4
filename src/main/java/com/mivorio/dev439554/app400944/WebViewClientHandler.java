/*
 * Sets the screen's showRefreshSpinner flag before calling showProgress when a page starts, and
 * clears it before hideProgress when the page finishes. The tests expect the refresh item to hold
 * an action view only in between.
 */
package com.mivorio.dev439554.app400944;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress view on the refresh item while a page loads.
 */
final class WebViewClientHandler extends WebViewClient {

	final Website233152 activity;

	WebViewClientHandler(final Website233152 activity) {
		this.activity = activity;
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.showRefreshSpinner = true;
		activity.showProgress();
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		activity.showRefreshSpinner = false;
		activity.hideProgress();
	}
}
