/*
 * Turns a WebView download into a view intent carrying the URL and the reported MIME type, so the
 * viewer is picked by both. When no app resolves the intent, a short toast reports the error and
 * the download is dropped.
 */
package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

/**
 * Hands a download to the app that views its type.
 */
final class DownloadHandler implements DownloadListener {

	final Activity activity;

	DownloadHandler(final Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
		final Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), mimetype);
		try {
			activity.startActivity(intent);
		} catch (final ActivityNotFoundException ex) {
			Toast.makeText(activity, "Error loading URL", Toast.LENGTH_SHORT).show();
		}
	}
}
