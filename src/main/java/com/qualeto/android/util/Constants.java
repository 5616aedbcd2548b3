/*
 * Holds app-wide constants for dialog width, screen brightness, popup dismissal delay, article
 * text and the current skin name.
 */
package com.qualeto.android.util;

public class Constants {
	public static final double DIALOG_WIDTH_RATIO = 0.97;
	public static final float BRIGHTNESS_DEFAULT_VALUE_IN_PREFS = -1;
	public static final float MIN_SCREEN_BRIGHTNESS = 0.01f;
	public static final int POPUP_WINDOW_DELAY_DISMISS_IN_MS = 50;
	public static final float ARTICLE_MIN_TEXT_SIZE_IN_SP = 15f;
	public static final String ARTICLE_CONTENT_ELEMENT_ID = "article";
	public static final String CURRENT_SKIN = "current_skin";
}
