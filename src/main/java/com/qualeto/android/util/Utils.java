/*
 * Picks the day or night resource for a view's background or a text view's colour. Any skin other
 * than NIGHT, null included, selects the day value.
 */
package com.qualeto.android.util;

import android.view.View;
import android.widget.TextView;

import com.qualeto.android.activity.domain.SkinMode;

public class Utils {
	public static void updateViewBackgroundResource(View view, int dayResId, int nightResId,
			SkinMode skinMode) {
		view.setBackgroundResource(skinMode == SkinMode.NIGHT ? nightResId : dayResId);
	}

	public static void updateTextColor(TextView textView, int dayColorResId, int nightColorResId,
			SkinMode skinMode) {
		textView.setTextColor(textView.getContext().getColor(
				skinMode == SkinMode.NIGHT ? nightColorResId : dayColorResId));
	}
}
