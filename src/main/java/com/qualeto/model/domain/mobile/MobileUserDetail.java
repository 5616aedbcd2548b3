/*
 * Serializable counts of followings, fans and comment likes from others, sent beside MobileUser as
 * the "user_detail" intent extra. Values are stored as given, with no range checks.
 */
package com.qualeto.model.domain.mobile;

import java.io.Serializable;

public class MobileUserDetail implements Serializable {
	private int numFollowings;
	private int numFans;
	private int numCommentLikesByOthers;

	public MobileUserDetail(int numFollowings, int numFans, int numCommentLikesByOthers) {
		this.numFollowings = numFollowings;
		this.numFans = numFans;
		this.numCommentLikesByOthers = numCommentLikesByOthers;
	}

	public int getNumFollowings() {
		return this.numFollowings;
	}

	public int getNumFans() {
		return this.numFans;
	}

	public int getNumCommentLikesByOthers() {
		return this.numCommentLikesByOthers;
	}
}
