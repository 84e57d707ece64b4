package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;

/**
 * A base class for an ad to display
 */
public abstract class AdView {

	/**
	 * AdSelector sets visible and owner whenever it picks this view.
	 */
	boolean visible = false;
	AdOwner owner;

	/**
	 * Provides access to the layout of this ad view
	 *
	 * @return the view to inflate
	 */
	public View inflate(final LayoutInflater inflater) {

		View view = null;

		final int layoutId = getLayoutId();

		// Returns null when canShow is false, the inflater is null, or inflation yields nothing.
		// setUp's result does not change the return value.
		if (canShow() && null != inflater) {

			// Inflated with no parent, so the root's layout params apply only once the view is
			// added.
			view = inflater.inflate(layoutId, null);

			if (null != view) {
				setUp(view);
			}
		}

		return view;
	}

	/**
	 * Returns a value indicating whether the receiver has an ad to display
	 *
	 * @return true if ad is available, false if not
	 */
	abstract protected boolean canShow();

	/**
	 * Adds the view provided by the inflate method to the ViewGroup
	 * and starts any animation needed to display it.
	 *
	 * @param parent the view group to display the ad in
	 * @return true if ad is shown, false if not
	 */
	public boolean show(final Activity activity, final ViewGroup parent, final Direction direction) {

		boolean shown = false;

		if (null != activity && null != parent) {

			final View child = inflate(activity.getLayoutInflater());

			if (null != child) {
				parent.addView(child);

				// direction must not be null, since a switch on a null enum throws
				// NullPointerException. Cases not listed add the view without animation.
				switch (direction) {

					case UP:
						// On small screens the ad waits 20000 ms, slides off by its own height
						// over 500 ms, and is then set GONE.
						if (ScreenUtils.isSmallScreen(activity)) {
							final AnimationListener animationListener = new HideOnAnimationEnd(child);
							final Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f);
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1));
							animation.setAnimationListener(animationListener);
							// new Handler() binds to the calling thread's Looper, so show must run
							// on a thread that has one, such as the UI thread.
							new Handler().postDelayed(new AnimationStarter(child, animation), 20000);
						}
						break;
					case DOWN:
						if (ScreenUtils.isSmallScreen(activity)) {
							final AnimationListener animationListener = new HideOnAnimationEnd(child);
							final Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1));
							animation.setAnimationListener(animationListener);
							new Handler().postDelayed(new AnimationStarter(child, animation), 20000);
							break;
						}
						}

					// True whenever the child was added, whether or not an animation was
					// scheduled.
					shown = true;
				}
		}

		return shown;
	}

	/**
	 * Locates views in the inflated view, attaches listeners to them, and sets their visibility.
	 *
	 * @param view the view in which to look for the views of interest
	 */
	abstract protected boolean setUp(View view);

	/**
	 * Returns the layout id for the layout file to use for the ad
	 *
	 * @return the layout id
	 */
	abstract protected int getLayoutId();
}
