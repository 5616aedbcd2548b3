/*
 * A serializable user with a screen name and an image file name, so it can travel as an intent
 * extra.
 */
package com.qualeto.model.domain.mobile;

import java.io.Serializable;

public class MobileUser implements Serializable {
	private String screenName;
	private String imageName;

	public MobileUser(String screenName, String imageName) {
		this.screenName = screenName;
		this.imageName = imageName;
	}

	public String getScreenName() {
		return this.screenName;
	}

	public String getImageName() {
		return this.imageName;
	}
}
