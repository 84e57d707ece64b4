package com.mivorio.dev439554.app400944;

/**
 * Adds nothing, so implementers need only getClassNamesArray.
 */
public interface ClassNameSource extends ClassNameProvider {
    // currently identical to ClassNameProvider
}
