/*
 * Binds one user row (avatar, name, optional description and follow button) and restyles it for
 * the day or night skin. The four-argument display fills every view, tags the avatar and container
 * with the screen name, and tags the follow button with the user and the follow state. The other
 * overloads call it first and then override the name, the follow button's visibility or the
 * description text.
 */
package com.qualeto.android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualeto.android.R;
import com.qualeto.android.activity.domain.SkinMode;
import com.qualeto.android.model.helper.ImageLoader;
import com.qualeto.android.util.Utils;
import com.qualeto.model.domain.mobile.MobileUser;
import com.qualeto.model.domain.mobile.MobileUserDetail;

public class NewFriendItem extends SkinViewHolder {
    private ImageView avatar;
    private TextView screenName;
    protected TextView description;
    private Button follow;
    private LinearLayout container;

    public NewFriendItem(View view) {
        super(view);
        avatar = view.findViewById(R.id.avatar);
        screenName = view.findViewById(R.id.screen_name);
        description = view.findViewById(R.id.description);
        follow = view.findViewById(R.id.follow);
        container = view.findViewById(R.id.container);
    }

    /**
     * A null description hides that view, while any non-null text, even an empty one, shows it.
     */
    public void display(ImageLoader imageLoader, MobileUser user, boolean isFollowing, String discription) {

        String screenname = user.getScreenName();
        avatar.setTag(screenname);
        screenName.setText(screenname);
        container.setTag(screenname);
        imageLoader.displayRoundAvatar(user.getImageName(), avatar);
        if(discription != null){
            description.setVisibility(View.VISIBLE);
            description.setText(discription);
        }else{
            description.setVisibility(View.GONE);
        }

        // Only the following state has a night variant; the not-following background is btn_follow
        // in both modes.
        if(imageLoader.isDayMode()){
            follow.setBackgroundResource(isFollowing ? R.drawable.btn_follow_cancel : R.drawable.btn_follow);
        }else{
            follow.setBackgroundResource(isFollowing ? R.drawable.btn_follow_cancel_night : R.drawable.btn_follow);
        }

        follow.setTag(user);
        follow.setTag(R.id.user_info_tag, isFollowing);



    }


    /**
     * This runs after the base call, so the label shows contactName while the tags still hold the
     * screen name.
     */
    public void display(ImageLoader imageLoader, MobileUser user, boolean isFollowing, String discription, String contactName) {
        display(imageLoader, user, isFollowing, discription);
        screenName.setText(contactName);
    }

    public void display(ImageLoader imageLoader, MobileUser user, boolean isFollowing, String discription, boolean isSelf) {
        display(imageLoader, user, isFollowing, discription);
        follow.setVisibility(isSelf ? View.GONE : View.VISIBLE);
    }


    /**
     * The description becomes the formatted followings and fans counts, then an inline heart
     * image, then the count of comment likes by others, for example the formatted counts, a heart,
     * then 5.
     */
    public void display(final Context context, final ImageLoader imageLoader, MobileUser user, MobileUserDetail mobileUserDetail, boolean isFollowing, boolean isSelf) {
        description.setText("");
        display(imageLoader, user, isFollowing,
                String.format(context.getString(R.string.user_list_item_description),
                        mobileUserDetail.getNumFollowings(), mobileUserDetail.getNumFans()));

        // Html.fromHtml asks the getter for the img tag's drawable. setBounds to the intrinsic
        // size is required, or the image is drawn with no size.
        description.append(Html.fromHtml("<img/>", new Html.ImageGetter() {
            public Drawable getDrawable(String source) {
                Drawable d;
                if(imageLoader.skinMode() == SkinMode.NIGHT){
                    d = context.getResources().getDrawable(R.drawable.heart_night);
                }else{
                    d = context.getResources().getDrawable(R.drawable.heart);
                }
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                return d;
            }
        }, null));
        description.append(String.valueOf(mobileUserDetail.getNumCommentLikesByOthers()));
        follow.setVisibility(isSelf ? View.GONE : View.VISIBLE);
    }

    /**
     * The follow button is not restyled here; its night background is chosen in display instead.
     */
    @Override
    public void updateResources(SkinMode skinMode) {
        Utils.updateViewBackgroundResource(container, R.drawable.round_corner_item_single_bg, R.drawable.round_corner_item_single_bg_night, skinMode);
        Utils.updateTextColor(screenName, R.color.comment_screen_name, R.color.color_4, skinMode);
        Utils.updateTextColor(description, R.color.user_description, R.color.color_9, skinMode);
    }
}
