/*
 * A do-nothing AdView that reports failure from every override: no layout id, no setup, never
 * showable, show returns false without touching the container, and inflate yields no view.
 */
package com.mivorio.dev439554.app400944;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Banner that never shows anything.
 */
public final class NoBannerAd extends AdView {
  @Override
  protected final int getLayoutId() {
    // Zero is not a valid Android resource id.
    return 0;
  }

  @Override
  protected final boolean setUp(View view) {
    return false;
  }

  @Override
  protected final boolean canShow() {
    return false;
  }

  @Override
  public final boolean show(Activity activity, ViewGroup container, Direction direction) {
    return false;
  }

  @Override
  public final View inflate(LayoutInflater inflater) {
    return null;
  }
}
