/*
 * Ad view that never displays: inflate returns null, show returns false without touching the
 * parent, and canShow and setUp report false.
 */
package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledSamsungAd extends AdView {
	
	@Override
	public View inflate(final LayoutInflater inflater) {
		return null;
	}
	
	@Override
	protected boolean canShow() {
		return false;
	}

	@Override
	public boolean show(final Activity activity, final ViewGroup parent, final Direction direction) {
		return false;
	}

	@Override
	protected boolean setUp(View view) {
		return false;
	}

	@Override
	protected int getLayoutId() {
		// Layout id 0 is never inflated, because inflate is overridden to return null.
		return 0;
	}
}
