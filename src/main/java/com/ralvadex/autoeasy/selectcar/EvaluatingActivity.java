/*
 * Lists road-test reviews for the car named by the carid extra and opens the selected one in
 * EvaluatingDetailActivity, passing along this screen's title. downLoadTask parses the list in the
 * background, and refreshView then attaches an adapter on the UI thread. The progress indicator
 * the task toggles belongs to BrandTypeActivity's static activity, not to this screen.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Adapter.EvaluatListAdapter;
import com.ralvadex.autoeasy.selectcar.Object.Evaluat;
import com.ralvadex.autoeasy.selectcar.Object.EvaluatParser;

import java.util.ArrayList;

public class EvaluatingActivity extends BaseActivity implements AdapterView.OnItemClickListener{
	private final String TITLE="title";
	private final String NEWSID="newsid";
	private String title;
	private ListView listView;
	private ArrayList<Evaluat> list;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title=getIntent().getStringExtra(TITLE);
		setContentView(R.layout.view_only_list);
		listView=(ListView)findViewById(android.R.id.list);
		new downLoadTask().execute("");
	}

	@Override
	public void downLoadData() {
		// A missing carid extra puts 0 in the URL; list is whatever the parser returns, null
		// included.
		EvaluatParser parser=new EvaluatParser("http://m.carinfo.example/iphoneapi/v2/autotest/?carid="+getIntent().getIntExtra("carid",0));
		list=parser.Paser2Object();
	}

	@Override
	public void refreshView() {
		// With a null or empty list, neither an adapter nor a click listener is set, so the screen
		// shows an empty list.
		if(list!=null&&list.size()>0){
			EvaluatListAdapter adapter=new EvaluatListAdapter(this);
			adapter.setList(list);
			adapter.setListView(listView);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {//列表点击事件
		Evaluat eva =list.get(position);
		Intent intent=new Intent(this,EvaluatingDetailActivity.class);
		// The title passes through to the detail screen, and newsid is the review's ID, which the
		// detail screen appends to its content URL.
		intent.putExtra(TITLE, title);
		intent.putExtra(NEWSID, eva.getNewsid());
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
