/*
 * Lists share targets for an adapter view. The constructor reads parallel icon and title resource
 * arrays once, skipping the share_weixin and share_pengyouquan entries unless weixinIsRegistered
 * is true, and getView renders each kept entry as a label with its icon drawn above the text.
 */
package com.qualeto.android.activity.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.qualeto.android.R;
import com.qualeto.android.activity.domain.ShareItemResource;

import java.util.ArrayList;
import java.util.List;

public class ShareItemsAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<ShareItemResource> shareItems;

	public ShareItemsAdapter(Context context, boolean weixinIsRegistered) {
		this.inflater = LayoutInflater.from(context);
		Resources res = context.getResources();
		TypedArray icons = res.obtainTypedArray(R.array.share_items_icon);
		TypedArray names = res.obtainTypedArray(R.array.share_items_name);
		// The length comes from the titles array; icons are read at the same index, and a missing
		// resource id falls back to 0.
		int size = names.length();
		this.shareItems = new ArrayList<ShareItemResource>(size);
		for (int i = 0; i < size; i++) {
			int iconResId = icons.getResourceId(i, 0);
			// Skipped entries shift later ones down, so list positions can differ from array
			// indices: if index 1 is skipped, array index 2 becomes position 1.
			if (iconResId == R.drawable.share_weixin
					|| iconResId == R.drawable.share_pengyouquan) {
				if (!weixinIsRegistered) {
					continue;
				}
			}
			this.shareItems.add(new ShareItemResource(iconResId, names
					.getResourceId(i, 0)));
		}
		// Recycled only after the loop, because a recycled TypedArray can no longer be read.
		icons.recycle();
		names.recycle();
	}

	public int getCount() {
		return this.shareItems.size();
	}

	public ShareItemResource getItem(int position) {
		return this.shareItems.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null)
			convertView = this.inflater.inflate(R.layout.share_item, parent,
					false);
		ShareItemResource shareItemRes = getItem(position);
		display((TextView) convertView, shareItemRes.getIconResId(),
				shareItemRes.getTitleResId());
		return convertView;
	}

	private void display(TextView textView, int iconResId, int textResId) {
		textView.setText(textResId);
		textView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
		textView.setTag(textResId);
	}
}
