/*
 * Holds a pair of Android resource ids, one for an icon and one for a title, exactly as given.
 */
package com.qualeto.android.activity.domain;

public class ShareItemResource {
	private int iconResId;
	private int titleResId;

	public ShareItemResource(int iconResId, int titleResId) {
		this.iconResId = iconResId;
		this.titleResId = titleResId;
	}

	public int getIconResId() {
		return this.iconResId;
	}

	public int getTitleResId() {
		return this.titleResId;
	}
}
