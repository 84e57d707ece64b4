package com.mivorio.dev439554.app400944;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a URL in the app that views it.
 */
final class UrlOpener {

	/**
	 * @throws android.content.ActivityNotFoundException when no app views the URL
	 */
	static void open(final Context context, final String url) {
		// No type is set, so any app that views this URL may take it. Callers must catch the
		// exception.
		final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		context.startActivity(intent);
	}
}
