package com.mivorio.dev439554.app400944;

/**
 * Direction in which a banner is shown.
 */
public enum Direction {
  /**
   * The two-argument showBanner always uses NONE.
   */
  NONE,
  DOWN,
  UP
}
