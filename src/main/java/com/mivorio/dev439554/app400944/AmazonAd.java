/*
 * An AdView with no working behavior: inflate returns null, canShow, show and setUp return false,
 * and the layout id is 0, so it never produces or shows a view.
 */
package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class AmazonAd extends AdView {

	@Override
	public final View inflate(LayoutInflater inflater) {
		return null;
	}

	@Override
	protected final boolean canShow() {
		return false;
	}

	@Override
	public final boolean show(Activity activity, ViewGroup parent, Direction animationDirection) {
		return false;
	}

	@Override
	protected final boolean setUp(View adView) {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}
}
