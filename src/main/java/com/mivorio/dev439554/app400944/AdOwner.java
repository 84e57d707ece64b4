package com.mivorio.dev439554.app400944;

/**
 * Marks the object that selected an ad view.
 */
public interface AdOwner {
}
