/*
 * Tells a PictureActivity's picture adapter to redraw before and after a background run keyed by
 * sign, and closes the progress dialog at the end when one is present.
 */
package com.ralvadex.autoeasy.picture.Task;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.ralvadex.autoeasy.picture.PictureActivity;

public class DownloadImageTask extends AsyncTask<String, String, String> {

	private PictureActivity activity;
	private int sign;
	private ProgressDialog progressDialog;

	public DownloadImageTask(PictureActivity activity, int sign) {
		super();
		this.activity = activity;
		this.sign = sign;
	}

	/**
	 * Leaves activity null, so the pre and post steps need the two-argument constructor.
	 */
	public DownloadImageTask() {

	}

	@Override
	protected String doInBackground(String... params) {
		switch (sign) {
		case 0:

			break;
		}
		return null;
	}

	@Override
	protected void onPreExecute() {
		activity.picAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onPostExecute(String result) {
		activity.picAdapter.notifyDataSetChanged();
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
