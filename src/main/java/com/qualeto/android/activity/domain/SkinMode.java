/*
 * Day or night skin; preferences store and parse its name.
 */
package com.qualeto.android.activity.domain;

public enum SkinMode {
	DAY, NIGHT
}
