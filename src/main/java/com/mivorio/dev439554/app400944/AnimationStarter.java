package com.mivorio.dev439554.app400944;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

/**
 * Starts the animation if the view still exists and is not hidden.
 */
final class AnimationStarter implements Runnable {

    /**
     * Weak, so a delayed post does not keep a removed view in memory.
     */
    private final WeakReference<View> viewRef;
    private final Animation animation;

    /**
     * Creates an Animation Starter for the given view and animation
     * @param view the view to be animated
     * @param animation the animation to be performed
     */
    public AnimationStarter(final View view, final Animation animation) {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public void run() {
        final View view = this.viewRef.get();
        // Skips a view that has been collected or already set GONE, so a hidden ad is not animated
        // again.
        if (view != null && animation != null && view.getVisibility() != View.GONE)
        {
            view.startAnimation(animation);
        }
    }
}
