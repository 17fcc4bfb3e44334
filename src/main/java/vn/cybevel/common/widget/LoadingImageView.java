package vn.cybevel.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

import vn.cybevel.common.async.BaseServiceAsyncTask;

/**
 * An ImageView that loads its image from a URL.
 */
public class LoadingImageView extends ImageView {

	public LoadingImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Loads the image off the main thread and shows it; a URL that fails leaves the view empty.
	 */
	public void setUrl(final String url) {
		setImageDrawable(null);
		new BaseServiceAsyncTask() {
			Bitmap bitmap;

			@Override
			protected void inBackground(Object... params) throws Exception {
				InputStream in = new URL(url).openStream();
				try {
					bitmap = BitmapFactory.decodeStream(in);
				} finally {
					in.close();
				}
			}

			@Override
			protected void onPost() {
				setImageBitmap(bitmap);
			}
		}.execute();
	}
}
