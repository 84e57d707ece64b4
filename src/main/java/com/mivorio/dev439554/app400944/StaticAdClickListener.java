/*
 * Opens the static ad's URL when its view is clicked and records an analytics event for the
 * outcome.
 */
package com.mivorio.dev439554.app400944;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

final class StaticAdClickListener implements View.OnClickListener {
	
	StaticAdClickListener(final StaticAdView staticAd) {
		this.staticAd = staticAd;
	}
	
	@Override
	public void onClick(final View v) {
		
		final Context context = v.getContext();

		// Nothing happens if the view has no context or the ad has no URL.
		if (null != context && null != staticAd.url) {
			try {
				UrlOpener.open(context, staticAd.url);
				AnalyticsHelper.trackEvent("Static Ad", "Clicked");
			} catch (final ActivityNotFoundException ex) {
				Toast.makeText(context, "Error loading URL", Toast.LENGTH_SHORT).show();
				AnalyticsHelper.trackEvent("Static Ad", "Click Failed (Browser Not Found)");
			}
		}
	}

	final StaticAdView staticAd;
}
