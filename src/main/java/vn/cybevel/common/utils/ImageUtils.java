package vn.cybevel.common.utils;

import android.content.Context;
import android.util.TypedValue;

public class ImageUtils {

	/**
	 * The size of dp density-independent pixels on this display, in pixels.
	 */
	public static int getDisplayDp(Context context, int dp) {
		return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics()));
	}
}
