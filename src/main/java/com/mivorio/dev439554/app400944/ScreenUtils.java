package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen utilities
 */
public final class ScreenUtils {
  /** Largest height in pixels that still counts as a small screen. */
  private static final int MAX_SMALL_DIMENSION = 500;

  /**
   * Determines if the given context is for a small screen, that is one whose height is at most
   * {@link #MAX_SMALL_DIMENSION} pixels.
   *
   * @param context the context for a screen to examine. If this is an Activity, the metrics of its
   *     default display are used, else those of its resources.
   * @return true if the screen is small, false if it is not or the context is null.
   */
  public static boolean isSmallScreen(Context context) {
    DisplayMetrics displayMetrics = new DisplayMetrics();
    if (context != null) {
      if (context instanceof Activity) {
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      } else {
        // A non-Activity context with null resources keeps the zeroed metrics: height 0, which
        // counts as small.
        Resources res = context.getResources();
        if (res != null) {
          displayMetrics = res.getDisplayMetrics();
        }
      }
    }
    // Starts true so that a null context reports not small.
    boolean isTallScreen = true;
    if (context != null && displayMetrics != null) {
      // A height of 500 pixels is small; 501 is not.
      isTallScreen = displayMetrics.heightPixels > MAX_SMALL_DIMENSION;
    }
    return !isTallScreen;
  }
}
