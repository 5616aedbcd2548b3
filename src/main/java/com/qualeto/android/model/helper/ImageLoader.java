/*
 * Reads the current skin from default shared preferences and draws stored avatar images as
 * circles. The skin defaults to DAY when no preference is set. The avatar is decoded from the
 * app's files directory, cropped to its centred square and painted through a clamped bitmap shader
 * into a circle that fills that square.
 */
package com.qualeto.android.model.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.qualeto.android.activity.domain.SkinMode;
import com.qualeto.android.util.Constants;

public class ImageLoader {
	private Context context;

	public ImageLoader(Context context) {
		this.context = context;
	}

	public SkinMode skinMode() {
		// valueOf throws IllegalArgumentException if the stored string is not exactly DAY or
		// NIGHT.
		return SkinMode.valueOf(PreferenceManager.getDefaultSharedPreferences(this.context)
				.getString(Constants.CURRENT_SKIN, SkinMode.DAY.name()));
	}

	public boolean isDayMode() {
		return skinMode() == SkinMode.DAY;
	}

	public void displayRoundAvatar(String imageName, ImageView imageView) {
		Bitmap source = BitmapFactory.decodeFile(this.context.getFilesDir() + "/" + imageName);
		// A missing or undecodable file clears the view instead of leaving an old image.
		if (source == null) {
			imageView.setImageBitmap(null);
			return;
		}
		// Example: a 6x4 image gives size 4 and a crop starting at x 1, y 0.
		int size = Math.min(source.getWidth(), source.getHeight());
		source = Bitmap.createBitmap(source, (source.getWidth() - size) / 2,
				(source.getHeight() - size) / 2, size, size);
		Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(round).drawCircle(size / 2f, size / 2f, size / 2f, paint);
		imageView.setImageBitmap(round);
	}
}
