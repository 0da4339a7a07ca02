/*
 * Lists car brands fetched from a web API and opens BrandTypeActivity for the one tapped. The
 * intent's boolean Price extra picks the request: true fetches by price with the type extra, and
 * false fetches by the bsid extra. The fetch runs on downLoadTask's worker thread and fills
 * BrandList. refreshView then binds that list to the ListView on the UI thread, or swaps the
 * screen to an error layout when nothing came back.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Adapter.BrandListAdapter;
import com.ralvadex.autoeasy.selectcar.Object.Brand;
import com.ralvadex.autoeasy.selectcar.Object.BrandDetailParser;

import java.util.ArrayList;

public class BrandListActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {
	private final String TAG = "BrandListActivity";
	private ArrayList<Brand> BrandList;

	private int suffix;
	private ListView listView;
	private boolean flag;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read before the task starts, because doInBackground branches on it.
		flag=getIntent().getBooleanExtra("Price", false);
		setLayout(R.layout.view_only_list);
		setTitleContent();
		new downLoadTask().execute("");
		
		
	}

	@Override
	public void downLoadData() {
		// Defaults to 0 when the intent has no bsid extra.
		suffix = getIntent().getIntExtra("bsid", 0);
		BrandDetailParser bParser = new BrandDetailParser(
				"http://m.carguide.example/iphoneapi/v2/getbrand/?bsid=" + suffix);
		BrandList = bParser.Paser2Object();
	}
	public void downLoadData2(){
		// Defaults to 1 when the intent has no type extra.
		int index=getIntent().getIntExtra("type", 1);
		Log.i(TAG, "Type : "+index);
		BrandDetailParser bParser = new BrandDetailParser(
				"http://m.carguide.example/iphoneapi/v2/searchbyprice/?type=" + index);
		this.BrandList=bParser.Paser2Object();
	}
	
	
	public void refreshView() {
		if (BrandList != null && BrandList.size() > 0) {
			listView = (ListView) findViewById(android.R.id.list);
			BrandListAdapter adapter = new BrandListAdapter(this);
			adapter.setList(BrandList);
			adapter.setListView(listView);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		} else {
			// A null list and an empty list both end up here.
			setContentView(R.layout.error);
		}
		super.refreshView();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, BrandTypeActivity.class);
		// position indexes BrandList directly, because the adapter was given that same list.
		intent.putExtra("carid", BrandList.get(position).getId());
		intent.putExtra("title", BrandList.get(position).getEName());
		startActivity(intent);
	}
	
	class downLoadTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			setTitleProgressBar(true);
		}

		@Override
		protected String doInBackground(String... params) {
			if(flag==true){
				downLoadData2();
			}else{
				downLoadData();
			}
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// 异步任务执行结束之后调用refreshView()函数刷新页面
			
			refreshView();
			setTitleProgressBar(false);
		}
	}

}
