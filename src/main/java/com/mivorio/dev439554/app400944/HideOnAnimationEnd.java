package com.mivorio.dev439554.app400944;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEnd implements Animation.AnimationListener {
	
	/**
	 * Weak, so a pending animation end does not keep a removed view in memory.
	 */
	final WeakReference<View> viewRef;
	final int hiddenVisibility;

    /**
     * Constructor.
     * @param view the view that will be hidden at the end of the animation.
     */
	public HideOnAnimationEnd(final View view) {
		this.viewRef = new WeakReference<View>(view);
		this.hiddenVisibility = View.GONE;
	}
	
	@Override
	public final void onAnimationEnd(final Animation animation) {
		View view = this.viewRef.get();
		if (view != null) {
			// GONE also frees the layout space, and AnimationStarter skips views in this state.
			view.setVisibility(this.hiddenVisibility);
		}
	}

	@Override
	public final void onAnimationRepeat(final Animation animation) {
		// Method body intentionally blank.
	}

	@Override
	public final void onAnimationStart(final Animation animation) {
		// Method body intentionally blank.
	}
}
