/*
 * Animation listener that sets its SlidingPanel to GONE when an animation finishes, so the panel
 * no longer takes layout space; start and repeat events are ignored.
 */
package com.mivorio.dev439554.app400944;

import android.view.View;
import android.view.animation.Animation;

final class SlidingPanelHider implements Animation.AnimationListener {
    final SlidingPanel panel;

    SlidingPanelHider(final SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationStart(final Animation animation) {
        // Method body intentionally blank.
    }

    @Override
    public final void onAnimationEnd(final Animation animation) {
        panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(final Animation animation) {
        // Method body intentionally blank.
    }
}
