package com.mivorio.dev439554.app400944;

import android.graphics.BitmapFactory;

/**
 * Calculates a power-of-two sample size that keeps a bitmap within the
 * known maximum texture size.
 */
public final class BitmapSampler {

    /**
     * Zero or less means unknown, and calculateInSampleSize then assumes 1024.
     */
    static int maxTextureWidth;

    static int maxTextureHeight;

	static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;

        int maxWidth;
        int maxHeight;
        int reqBitmapWidth;
        int reqBitmapHeight;

        if (0 < maxTextureWidth)
        {
            maxWidth = maxTextureWidth;
        } else
        {
            maxWidth = 1024;
        }
        if (0 < maxTextureHeight)
        {
            maxHeight = maxTextureHeight;
        } else
        {
            maxHeight = 1024;
        }
        // Below 1024 the texture limit replaces the requested size outright rather than capping
        // it.
        if (1024 <= maxWidth)
        {
            reqBitmapWidth = reqWidth;
        } else
        {
            reqBitmapWidth = maxWidth;
        }
        if (1024 <= maxHeight)
        {
            reqBitmapHeight = reqHeight;
        } else
        {
            reqBitmapHeight = maxHeight;
        }
		
		// Calculate the smallest inSampleSize value that is a power of 2 and keeps both
		// height and width within the limits.
		int inSampleSize = 1;
		// For example, a 4000x3000 source with 1024x768 requested and a 2048 limit tries widths
		// 4000, 2000 and 1000, giving inSampleSize 4 (1000x750).
		while (height / inSampleSize > reqBitmapHeight || width / inSampleSize > reqBitmapWidth) {
			inSampleSize *= 2;
		}
		
		return inSampleSize;
	}	
}
