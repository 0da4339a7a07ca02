/*
 * Lists promotions for the car in the carid extra and the saved city, with a footer button that
 * fetches the next page and appends it. downLoadTask fills list in the background and refreshView
 * sets the adapter. A footer click starts PromotionUpdateTask, which calls getList on a worker
 * thread and updateList on the UI thread; both share this activity's parser and list. Selecting a
 * row opens PromotionDetailActivity.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.ralvadex.autoeasy.BaseListActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Object.Promotion;
import com.ralvadex.autoeasy.news.Object.PromotionParser;
import com.ralvadex.autoeasy.selectcar.Adapter.PromotionAdapter;
import com.ralvadex.autoeasy.tool.ToolBox;

import java.util.ArrayList;

public class PromotionActivity extends BaseListActivity implements View.OnClickListener,AdapterView.OnItemClickListener{
	private ListView listView;
	private ArrayList<Promotion> list;
	private PromotionAdapter promotionAdapter;
	private String url="";
	private final String TAG="PromotionActivity";
	PromotionParser parser;
	public ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.view_only_list);
		// The city ID comes from the autoeasy preferences and defaults to "201" when none is
		// stored; carid defaults to 0.
		url="http://m.carinfo.example/appapi/Preferential/List.ashx?serialid="+getIntent().getIntExtra("carid",0)+"&cityid="+getSharedPreferences("autoeasy",Context.MODE_PRIVATE).getString("cityid", "201");
		// A single parser is reused: getList later replaces its URL, so every page load goes
		// through this object.
		parser=new PromotionParser(url);
		initView();
		// The task starts before super.onCreate, after initView has bound the list and footer that
		// the task's refreshView uses.
		new 	downLoadTask().execute("");
		super.onCreate(savedInstanceState);
	}

	public void downLoadData() {
		list=parser.Paser2Object();
	}

	public void refreshView() {
		// The adapter is kept even when list is empty, so updateList can notify it; the ListView
		// only receives it when there are items.
		promotionAdapter = new PromotionAdapter(list,this,listView);
		if(list!=null&&list.size()>0){
				listView.setAdapter(promotionAdapter);	
		}
	}

	public void initView() {
		listView = getListView();
		listView.setOnItemClickListener(this);
		// The footer's update_button loads the next page while its progress bar shows.
		View footer = LayoutInflater.from(this).inflate(R.layout.adapter_footerview, null);
		listView.addFooterView(footer, null, false);
		footer.findViewById(R.id.update_button).setOnClickListener(this);
		progressBar = (ProgressBar) footer.findViewById(R.id.progressbar);
	}
	public ArrayList<Promotion> getList(String url){
		// Runs on the PromotionUpdateTask worker thread; ToolBox.changeSpace is applied to the URL
		// before it becomes the parser's new URL.
		parser.setUrl(ToolBox.changeSpace(url));
		return parser.Paser2Object();
	}
	public void updateList(ArrayList<Promotion> list2){
		// A failed page request gives null, and nothing is appended.
		for(int i=0;list2!=null&&i<list2.size();i++){
			// Items are appended to the same list the adapter was built with, which is why
			// notifyDataSetChanged is enough to show them.
			list.add(list2.get(i));
		}
		if(promotionAdapter!=null){
			promotionAdapter.notifyDataSetChanged();
		}
		
	}
	
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.update_button:
			// The next page is requested by appending the last item's publish time to the base URL
			// as the time parameter, so this needs a non-null, non-empty list.
			String temp=url+"&time="+list.get(list.size()-1).getPublishTime();
			Log.i(TAG, temp);
			PromotionUpdateTask task =new PromotionUpdateTask(this,temp);
			task.execute("");
			break;
		}
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent=new Intent(this,PromotionDetailActivity.class);
		// The position indexes list directly; the footer was added as not selectable, so clicks
		// come from list rows.
		intent.putExtra("newsid", list.get(position).getID());
		intent.putExtra("title",getIntent().getStringExtra("title"));
		intent.putExtra("title1",list.get(position).getTitle());
		intent.putExtra("date",list.get(position).getPublishTime());
		startActivity(intent);
	}
	/**
	 *AsyncTask 同步显示进度条
	 */
	class downLoadTask extends AsyncTask<String, Void, String> {
		
		@Override
		protected void onPreExecute() {
			BrandTypeActivity.activity.setTitleProgressBar(true);
		}

		@Override
		protected String doInBackground(String... params) {
				downLoadData();
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			refreshView();
			BrandTypeActivity.activity.setTitleProgressBar(false);
		}
		
	}
	
}
