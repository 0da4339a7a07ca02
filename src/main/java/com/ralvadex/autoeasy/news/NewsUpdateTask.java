/*
 * Fetches one more page of a news column off the main thread through NewsActivity.getList and
 * appends it with updateList for column 0 or updateList2 otherwise, showing the title progress bar
 * meanwhile. A null or empty page appends nothing. Needs the three-argument constructor, as the
 * task methods use activity.
 */
package com.ralvadex.autoeasy.news;

import android.os.AsyncTask;
import android.util.Log;

import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.news.Object.News;

import java.util.ArrayList;

public class NewsUpdateTask extends AsyncTask<String,String,String>{
	private NewsActivity activity;
	private String url;
	private ArrayList<News>list;
	private String TAG="NewsUpdateTask";
	private int flag;
	public NewsUpdateTask()
	{
		
	}
	public NewsUpdateTask(NewsActivity activity,String url,int flag)
	{
		this.url=url;
		this.activity=activity;
		this.flag=flag;
	}
	@Override
	protected void onPreExecute() {
		MainActivity.mainActivity.setTitleProgressBar2(true);
	}

	@Override
	protected String doInBackground(String... arg0)
	{
		list = activity.getList(url);
		return null;
	}
	@Override
	protected void onPostExecute(String result) 
	{
		if (list!=null&&list.size()>0) 
		{
			// Matching tempid only logs; the page is appended in either case.
			if (activity.tempid.equals(list.get(0).getModifytime())) 
			{
				Log.i(TAG, "No Date for refresh");
			}
			
			if (flag==0) {
				activity.updateList(list);
			}else {
				activity.updateList2(list);
			}
		}
		MainActivity.mainActivity.setTitleProgressBar2(false);
	}


}
