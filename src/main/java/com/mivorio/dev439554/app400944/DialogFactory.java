/*
 * Builds the usage dialog whose checkbox becomes the stored analytics choice once OK is pressed,
 * while prepareDialog resets the box to the choice already stored.
 */
package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;

/**
 * Builds the usage-statistics dialog.
 */
final class DialogFactory {

	static Dialog createDialog(final Activity activity) {
		// The layout's root is the checkbox itself, and prepareDialog finds it again by
		// R.id.analytics_checkbox.
		final CheckBox checkBox = (CheckBox) activity.getLayoutInflater().inflate(R.layout.analytics_dialog, null);
		final Dialog dialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.analytics_title)
				.setMessage(R.string.analytics_message)
				.setView(checkBox)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface dialog, final int which) {
						// Only OK stores the box's state.
						AnalyticsHelper.setEnabledPref(activity, checkBox.isChecked());
					}
				})
				.create();
		// builds the content now, so that prepareDialog finds the checkbox before the first show
		dialog.create();
		return dialog;
	}

	static void prepareDialog(final Dialog dialog) {
		final CheckBox checkBox = dialog.findViewById(R.id.analytics_checkbox);
		// A change left unconfirmed at the last show is discarded here.
		checkBox.setChecked(AnalyticsHelper.isOptedIn(dialog.getContext()));
	}
}
