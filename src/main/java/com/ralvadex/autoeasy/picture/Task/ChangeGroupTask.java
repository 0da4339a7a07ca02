/*
 * Runs PictureActivity.downLoad with the current sign on a worker thread, then calls refreshView
 * with the same sign on the UI thread, with BrandTypeActivity's title progress bar shown in
 * between.
 */
package com.ralvadex.autoeasy.picture.Task;

import android.os.AsyncTask;

import com.ralvadex.autoeasy.picture.PictureActivity;
import com.ralvadex.autoeasy.selectcar.BrandTypeActivity;

public class ChangeGroupTask extends AsyncTask<String, String, String> {
	public ChangeGroupTask() {
	}

	public ChangeGroupTask(PictureActivity activity) {
		super();
		this.activity = activity;
	}

	private PictureActivity activity;
	private int sign;

	@Override
	protected void onPreExecute() {
		// Reads the static BrandTypeActivity.activity, so a BrandTypeActivity must already have
		// been created.
		BrandTypeActivity.activity.setTitleProgressBar(true);
	}

	@Override
	protected String doInBackground(String... params) {
		activity.downLoad(sign);
		return null;

	}

	public int getSign() {
		return sign;
	}

	/**
	 * Call this before execute; otherwise sign stays 0.
	 */
	public void setSign(int sign) {
		this.sign = sign;
	}

	@Override
	protected void onPostExecute(String result) {
		activity.refreshView(sign);
		BrandTypeActivity.activity.setTitleProgressBar(false);
	}
}
