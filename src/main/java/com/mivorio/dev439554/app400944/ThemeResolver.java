package com.mivorio.dev439554.app400944;

import android.content.Context;

/**
 * Tells whether a screen has a parent screen to go up to.
 */
final class ThemeResolver {

	/**
	 * True only for a ClassNameProvider context that returns a non-empty array. A null or empty
	 * array gives false.
	 */
	boolean resolve(final Context context, final String style) {
		boolean result = false;
		if (context instanceof ClassNameProvider) {
			final String[] classNames = ((ClassNameProvider) context).getClassNamesArray(context);
			result = classNames != null && classNames.length > 0;
		}
		return result;
	}
}
