/*
 * Robolectric tests that launch MainActivity with different intent extras and inspect the
 * resulting views. launch builds and sets up the activity and returns the share grid's adapter.
 * row launches with an empty intent, so the row starts hidden, and wraps the container in a fresh
 * NewFriendItem for direct display calls. setNightSkin writes the skin preference that ImageLoader
 * reads, so it must run before the launch or display it should affect. resId recovers which
 * drawable resource a Drawable was loaded from.
 */
package com.qualeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.preference.PreferenceManager;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.qualeto.android.R;
import com.qualeto.android.activity.domain.SkinMode;
import com.qualeto.android.adapter.NewFriendItem;
import com.qualeto.android.model.helper.ImageLoader;
import com.qualeto.android.util.Constants;
import com.qualeto.model.domain.mobile.MobileUser;
import com.qualeto.model.domain.mobile.MobileUserDetail;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Context context = RuntimeEnvironment.getApplication();
	private ImageLoader loader = new ImageLoader(context);
	private MobileUser user = new MobileUser("ann", "ann.png");
	private MainActivity activity;

	private ListAdapter launch(Intent intent) {
		// setup drives the activity through creation and resume, so onCreate has set the adapter
		// before it is read.
		activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		return ((GridView) activity.findViewById(R.id.share_items)).getAdapter();
	}

	private View find(int id) {
		return activity.findViewById(id);
	}

	private TextView text(int id) {
		return (TextView) find(id);
	}

	private NewFriendItem row() {
		launch(new Intent());
		return new NewFriendItem(find(R.id.container));
	}

	private void setNightSkin() {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString(Constants.CURRENT_SKIN, "NIGHT").commit();
	}

	private static int resId(Drawable drawable) {
		// Relies on Robolectric's shadow recording the resource id the drawable was loaded from.
		return shadowOf(drawable).getCreatedFromResId();
	}

	@Test
	public void showsTheUserDetailInTheNightSkin() {
		setNightSkin();
		// With weixin_registered true the grid is expected to hold four share targets.
		assertEquals(4, launch(new Intent().putExtra("weixin_registered", true).putExtra("self", true)
				.putExtra("user", user).putExtra("user_detail", new MobileUserDetail(3, 5, 7))).getCount());
		Spanned description = (Spanned) text(R.id.description).getText();
		// The counts 3 and 5 appear as text, and 7 follows an object replacement character, which
		// is where the heart ImageSpan sits.
		assertEquals("Following 3 \u00b7 Fans 5 \u00b7 \ufffc7", description.toString());
		assertEquals(R.drawable.heart_night, resId(description.getSpans(0, 99, ImageSpan.class)[0].getDrawable()));
		assertEquals(R.drawable.round_corner_item_single_bg_night, resId(find(R.id.container).getBackground()));
		assertEquals(context.getColor(R.color.color_4), text(R.id.screen_name).getCurrentTextColor());
		assertEquals(View.GONE, find(R.id.follow).getVisibility());
	}

	@Test
	public void withoutExtrasHidesTheRowAndWeChatTargets() {
		ListAdapter adapter = launch(new Intent());
		assertEquals(View.GONE, find(R.id.container).getVisibility());
		// Position 1 is expected to be email when no WeChat flag is passed.
		TextView email = (TextView) adapter.getView(1, null, null);
		assertEquals("Email", email.getText().toString());
		assertEquals(R.string.share_email, email.getTag());
		assertEquals(R.drawable.share_email, resId(email.getCompoundDrawables()[1]));
		// Passing the old view as convertView must return that same TextView, rebound to position
		// 0's text.
		assertEquals(email, adapter.getView(0, email, null));
		assertEquals("Weibo", email.getText().toString());
	}

	@Test
	public void rowShowsUserAndFollowStateBySkin() throws Exception {
		// A 6x4 image is saved so the centred square crop yields a round avatar 4 pixels wide.
		ImageIO.write(new BufferedImage(6, 4, BufferedImage.TYPE_INT_RGB), "png", new File(context.getFilesDir(), "ann.png"));
		NewFriendItem item = row();
		View follow = find(R.id.follow);
		item.display(loader, user, false, null);
		assertEquals(4, ((ImageView) find(R.id.avatar)).getDrawable().getIntrinsicWidth());
		assertEquals("ann", find(R.id.avatar).getTag());
		assertEquals("ann", find(R.id.container).getTag());
		assertEquals("ann", text(R.id.screen_name).getText().toString());
		assertEquals(View.GONE, find(R.id.description).getVisibility());
		assertEquals(R.drawable.btn_follow, resId(follow.getBackground()));
		assertEquals(user, follow.getTag());
		// The user_info_tag slot records the following flag given to display.
		assertEquals(false, follow.getTag(R.id.user_info_tag));
		// With following true the button switches to the cancel drawable. Setting the night skin
		// afterwards changes it on the next display, because the skin is read from preferences on
		// each call.
		item.display(loader, user, true, "hi");
		assertEquals(R.drawable.btn_follow_cancel, resId(follow.getBackground()));
		setNightSkin();
		item.display(loader, user, true, "hi");
		assertEquals(R.drawable.btn_follow_cancel_night, resId(follow.getBackground()));
		assertEquals(true, follow.getTag(R.id.user_info_tag));
	}

	@Test
	public void rowShowsContactNameInPlaceOfScreenName() {
		// A contact name replaces the shown screen name, but the container tag still holds the
		// screen name.
		row().display(loader, user, false, null, "Ann Lee");
		assertEquals("Ann Lee", text(R.id.screen_name).getText().toString());
		assertEquals("ann", find(R.id.container).getTag());
	}

	@Test
	public void rowHidesFollowButtonForSelf() {
		NewFriendItem item = row();
		// The trailing boolean hides the follow button when true and shows it again when false.
		item.display(loader, user, false, null, true);
		assertEquals(View.GONE, find(R.id.follow).getVisibility());
		item.display(loader, user, false, null, false);
		assertEquals(View.VISIBLE, find(R.id.follow).getVisibility());
	}

	@Test
	public void rowDaySkinTakesTheDayBackgroundAndColours() {
		// updateResources is called directly with DAY, whatever skin the preference stores.
		row().updateResources(SkinMode.DAY);
		assertEquals(R.drawable.round_corner_item_single_bg, resId(find(R.id.container).getBackground()));
		assertEquals(context.getColor(R.color.comment_screen_name), text(R.id.screen_name).getCurrentTextColor());
	}
}
