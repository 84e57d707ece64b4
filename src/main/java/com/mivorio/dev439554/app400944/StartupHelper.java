package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.preference.PreferenceManager;

/**
 * Asks for the analytics choice on the first start.
 */
final class StartupHelper {

	static void start(final Activity activity) {
		// Only whether the key exists matters, not its value. It stays absent until the dialog's
		// OK stores it, so the dialog returns on every start until then.
		if (!PreferenceManager.getDefaultSharedPreferences(activity).contains("enable_analytics")) {
			// Id 0 is passed to the activity's onCreateDialog and onPrepareDialog.
			activity.showDialog(0);
		}
	}
}
