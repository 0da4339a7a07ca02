/*
 * Runs one of four refresh steps of a BBSActivity off the UI thread and then binds the matching
 * list on the UI thread. A sign of 0 to 3 picks the pair (refreshView1 then setListView01, and so
 * on), and any other value does nothing. The main activity's title progress bar is shown before
 * the work and hidden after it.
 */
package com.ralvadex.autoeasy.bbs;

import android.os.AsyncTask;

import com.ralvadex.autoeasy.MainActivity;

/**
 * 网络加载
 *
 */
public class BbsTask extends AsyncTask<String, String, String>{

	private BBSActivity activity;
	private int sign;
	
	public BbsTask(BBSActivity activity,int sign){
		this.sign = sign;
		this.activity = activity;
	}
	
	public BbsTask(){}
	@Override
	protected void onPreExecute(){
		MainActivity.mainActivity.setTitleButtonVisit(false);
		MainActivity.mainActivity.setTitleProgressBar(true);

	}
	
	@Override
	protected String doInBackground(String... params) {

		switch (sign) {
		case 0:
			activity.refreshView1();
			break;
		case 1:
			activity.refreshView2();
			break;
		case 2:
			activity.refreshView3();
			break;
		case 3:
			activity.refreshView4();
			break;
		default:
			break;
		}
		return null;
	}

	public int getSign() {
		return sign;
	}

	public void setSign(int sign) {
		this.sign = sign;
	}
	@Override
	protected void onPostExecute(String result){
		
		switch (sign) {
		case 0:
			activity.setListView01();
			break;
		case 1:
			activity.setListView02();
			break;
		case 2:
			activity.setListView03();
			break;
		case 3:
			activity.setListView04();
			break;
		default:
			break;
		}
		MainActivity.mainActivity.setTitleProgressBar(false);// 加载完成通知界面取消进度条
		// Only sign 0 leaves the title button visible afterwards.
		if(0 == sign){
			MainActivity.mainActivity.setTitleButtonVisit(true);
		}else{
			MainActivity.mainActivity.setTitleButtonVisit(false);
		}
	}
}
