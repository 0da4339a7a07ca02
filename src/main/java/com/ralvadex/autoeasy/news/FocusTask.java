/*
 * Fetches the focus-image list off the main thread through the activity's downLoadFocusData, then
 * has the activity rebuild its gallery on the UI thread. Needs the constructor taking an activity.
 */
package com.ralvadex.autoeasy.news;

import android.os.AsyncTask;

public class FocusTask extends AsyncTask<String,String,String>{
	private NewsActivity activity;
	private int sign;
	public FocusTask(NewsActivity activity)
	{
		this.activity=activity;
	}
	public FocusTask()
	{
		
	}
	
	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected String doInBackground(String... arg0) 
	{
		activity.downLoadFocusData("http://m.carnews.example/iphoneapi/v2/focusimg/");
		return null;
	}
	public int getSign() {
		return sign;
	}
	public void setSign(int sign) {
		this.sign = sign;
	}
	@Override
	protected void onPostExecute(String result) 
	{
		
		activity.refreshFocusView();
	}
}
