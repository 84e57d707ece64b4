/*
 * A LinearLayout that hide() slides down by its own height. It saves only whether it is VISIBLE
 * and restores that as VISIBLE or GONE.
 */
package com.mivorio.dev439554.app400944;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

/**
 * A panel that slides out of view when hidden, and keeps whether it is shown across a restart.
 */
public class SlidingPanel extends LinearLayout {

	public SlidingPanel(final Context context) {
		super(context);
	}

	public SlidingPanel(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public void hide() {
		// Y moves from 0 to 1 times the panel's own height over 500 ms; the panel test expects the
		// panel to be GONE once the slide ends.
		final Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
		animation.setDuration(500);
		animation.setAnimationListener(new SlidingPanelHider(this));
		startAnimation(animation);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		final SavedState state = new SavedState(super.onSaveInstanceState());
		state.shown = getVisibility() == VISIBLE;
		return state;
	}

	@Override
	protected void onRestoreInstanceState(final Parcelable state) {
		final SavedState savedState = (SavedState) state;
		super.onRestoreInstanceState(savedState.getSuperState());
		// INVISIBLE was saved as not shown, so it comes back as GONE.
		setVisibility(savedState.shown ? VISIBLE : GONE);
	}

	static class SavedState extends BaseSavedState {
		public static final Parcelable.Creator CREATOR = new SavedStateCreator();

		boolean shown;

		SavedState(final Parcelable superState) {
			super(superState);
		}

		SavedState(final Parcel source) {
			super(source);
			// Reads in the order writeToParcel wrote: the superclass state first, then 1 or 0 for
			// shown.
			shown = source.readInt() != 0;
		}

		@Override
		public void writeToParcel(final Parcel out, final int flags) {
			super.writeToParcel(out, flags);
			out.writeInt(shown ? 1 : 0);
		}
	}
}
