/*
 * Supplies an array of class names for a given Android context.
 */
package com.mivorio.dev439554.app400944;

import android.content.Context;

public interface ClassNameProvider {
    String[] getClassNamesArray(Context context);
}
