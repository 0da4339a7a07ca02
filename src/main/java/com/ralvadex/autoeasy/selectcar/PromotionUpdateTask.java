/*
 * Fetches one more page of promotions for PromotionActivity. It shows the footer progress bar,
 * calls the activity's getList on a worker thread, then hands the result to updateList and hides
 * the bar on the UI thread.
 */
package com.ralvadex.autoeasy.selectcar;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.ralvadex.autoeasy.news.Object.Promotion;

import java.util.ArrayList;

public class PromotionUpdateTask extends AsyncTask<String, String, String>{
		private String TAG = "NewsUpdateTask";
		private ArrayList<Promotion> list;
		private String url;
		private PromotionActivity activity;
		public PromotionUpdateTask(){}
		/**
		 * The activity supplies the progress bar, getList and updateList, and url is the full
		 * next-page address built by the activity's onClick.
		 */
		public PromotionUpdateTask(PromotionActivity activity,String url) {
			this.url = url;
			this.activity =activity;
		}
		@Override
		protected void onPreExecute() {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		@Override
		protected String doInBackground(String... params) {
			Log.i(TAG, "URL : " + url);
			list=activity.getList(url);
			return null;
		}
		@Override
		protected void onPostExecute(String result) {
			// The fetched list may be null, in which case updateList appends nothing but still
			// notifies the adapter.
			activity.updateList(list);
			activity.progressBar.setVisibility(View.INVISIBLE);
		}

}
