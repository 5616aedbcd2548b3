/*
 * Builds the main screen: a grid of share targets whose adapter gets the "weixin_registered" flag,
 * and one user row filled from intent extras. Without a "user" extra the row is hidden and setup
 * stops there. Otherwise the row shows the user with the detail, following and self extras, and is
 * then restyled for the skin that ImageLoader reads from preferences.
 */
package com.qualeto.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.qualeto.android.R;
import com.qualeto.android.activity.adapter.ShareItemsAdapter;
import com.qualeto.android.adapter.NewFriendItem;
import com.qualeto.android.model.helper.ImageLoader;
import com.qualeto.model.domain.mobile.MobileUser;
import com.qualeto.model.domain.mobile.MobileUserDetail;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		Intent intent = getIntent();
		((GridView) findViewById(R.id.share_items)).setAdapter(new ShareItemsAdapter(this,
				intent.getBooleanExtra("weixin_registered", false)));
		View row = findViewById(R.id.container);
		MobileUser user = (MobileUser) intent.getSerializableExtra("user");
		if (user == null) {
			row.setVisibility(View.GONE);
			return;
		}
		ImageLoader imageLoader = new ImageLoader(this);
		NewFriendItem item = new NewFriendItem(row);
		item.display(this, imageLoader, user,
				(MobileUserDetail) intent.getSerializableExtra("user_detail"),
				intent.getBooleanExtra("following", false), intent.getBooleanExtra("self", false));
		// The skin is read from preferences here, and the row is restyled only after display has
		// filled it.
		item.updateResources(imageLoader.skinMode());
	}
}
