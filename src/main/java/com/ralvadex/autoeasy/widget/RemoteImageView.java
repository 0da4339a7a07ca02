/*
 * Shows a placeholder at once, then fetches the picture with HttpURLConnection in an AsyncTask and
 * decodes it with BitmapFactory. Each setImageUrl call records the URL and position it wants and
 * starts its own task. When a task finishes on the UI thread, it applies its bitmap only if those
 * fields still match, so the latest request wins even when several tasks overlap.
 */
package com.ralvadex.autoeasy.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An ImageView that shows a picture from an http URL. The picture is downloaded on a background
 * task and set on the UI thread; the default image shows meanwhile and when the download fails.
 */
public class RemoteImageView extends ImageView {

	private static final String TAG = "RemoteImageView";

	/**
	 * 0 means no default image has been given.
	 */
	private int mDefaultImage;

	/**
	 * The URL and list position this view was last asked to show. A download that finishes after
	 * the view was asked for something else is dropped.
	 */
	private String mUrl;

	/**
	 * -1 is the value used when no list position applies, so two non-list requests compare by URL
	 * alone.
	 */
	private int mPosition = -1;

	public RemoteImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows resId at once and keeps it for the time a download runs or after it fails.
	 */
	public void setDefaultImage(int resId) {
		mDefaultImage = resId;
		setImageResource(resId);
	}

	public void setImageUrl(String url) {
		setImageUrl(url, -1, null);
	}

	/**
	 * List form: position is the row's position in the adapter. The picture is set only if this
	 * view still shows that row (and that URL) when it arrives, so a recycled row never gets the
	 * picture of the row it showed before.
	 */
	public void setImageUrl(String url, int position, ListView listView) {
		// Recorded before the task starts, since a task that finishes later checks against these
		// fields.
		mUrl = url;
		mPosition = position;
		if (mDefaultImage != 0) {
			setImageResource(mDefaultImage);
		}
		// A null or empty URL starts no task, so the view keeps the default image, or its previous
		// picture if no default was set.
		if (url != null && url.length() > 0) {
			new DownloadTask(url, position).execute();
		}
	}

	class DownloadTask extends AsyncTask<Void, Void, Bitmap> {

		private String url;

		private int position;

		DownloadTask(String url, int position) {
			this.url = url;
			this.position = position;
		}

		/**
		 * Blocking GET of url decoded as a bitmap; null on any failure or an answer other than 200.
		 */
		@Override
		protected Bitmap doInBackground(Void... params) {
			HttpURLConnection conn = null;
			try {
				conn = (HttpURLConnection) new URL(url).openConnection();
				// A non-200 answer is treated like a failure and leaves the default image in
				// place.
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream is = conn.getInputStream();
				try {
					return BitmapFactory.decodeStream(is);
				} finally {
					is.close();
				}
			} catch (Exception e) {
				Log.e(TAG, "error :" + e.toString() + " : " + url);
				return null;
			} finally {
				if (conn != null) {
					conn.disconnect();
				}
			}
		}

		@Override
		protected void onPostExecute(Bitmap bitmap) {
			// The view was given another URL or row meanwhile: leave it alone.
			if (bitmap != null && url.equals(mUrl) && position == mPosition) {
				setImageBitmap(bitmap);
			}
		}
	}

}
