/*
 * Lists the models of one series grouped by year and opens CarTypeActivity for a tapped row.
 * BrandTypeActivity launches it as a tab. BrandTypeTask downloads the series for the carid extra
 * on a worker thread. onPostExecute calls refreshView only when the result is non-null.
 * refreshView flattens the per-year map into one list, which the adapter and onItemClick share by
 * position.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvadex.autoeasy.BaseListActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Adapter.BrandTypeAdapter;
import com.ralvadex.autoeasy.selectcar.Object.BrandType;
import com.ralvadex.autoeasy.selectcar.Object.BrandTypeParser;
import com.ralvadex.autoeasy.selectcar.Object.CarSummary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class CarSummaryActivity extends BaseListActivity implements AdapterView.OnItemClickListener{
	private final String TAG="CarSummaryActivity"; 
	private ListView listView;
	private BrandType brandType;
	private HashMap<String,ArrayList<CarSummary>> hashMap;
	private ArrayList<CarSummary> arrayList;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		initView();
		new BrandTypeTask().execute("");
	}

	public void initView(){
		setContentView(R.layout.view_only_list);
		listView = getListView();
	}
	
	public void DownLoadData() {
		// Sends the same getcartypelist request as BrandTypeActivity, made again inside this
		// activity.
		BrandTypeParser bParser = new BrandTypeParser(
				"http://m.carguide.example/iphoneapi/v2/getcartypelist/?carid=" + getIntent().getIntExtra("carid", 0));
		brandType=bParser.Paser2Object();
	}
	
	public void refreshView(){
		// For each year in yearList order, a header CarSummary(year) is added, followed by that
		// year's entries. For example, years 2010 with two cars and 2011 with one give position 0
		// as a header, positions 1 and 2 as cars, position 3 as a header and position 4 as a car.
		ArrayList<String> yearList = brandType.getYearlist();
		hashMap = brandType.getHashMap();
		arrayList = new ArrayList<CarSummary>();
		if(yearList!=null && hashMap!=null){
			for(String str:yearList){
				// Every year in yearList must be a key in hashMap, because the result of get is
				// iterated directly.
				Iterator<CarSummary> it = hashMap.get(str).iterator();
				arrayList.add(new CarSummary(str));
				while(it.hasNext()){
					arrayList.add(it.next());
				}
			}
		}
		
         if (arrayList != null) {
                 BrandTypeAdapter bTypeAdapter = new BrandTypeAdapter(arrayList, this,
                                  listView);
                 listView.setAdapter(bTypeAdapter);
                 listView.setOnItemClickListener(this);
         }
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// position indexes arrayList directly, headers included, because it is the list the
		// adapter was built from.
		if (arrayList != null) {
            CarSummary carSummary = arrayList.get(position);
            // 点击显示某一类下的细节
            Intent intent = new Intent(this, CarTypeActivity.class);
            intent.putExtra("carID", carSummary.getCarID());
            intent.putExtra("carName", carSummary.getCarName());
            // The next screen's title is the series name, not the tapped model's name.
            intent.putExtra("title", brandType.getShowName());
            startActivity(intent);
    }
	}
	
	class BrandTypeTask extends AsyncTask<String, Void, String>{

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... params) {
			DownLoadData();
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			//异步任务执行结束之后调用refreshView()函数刷新页面
			if(brandType!=null){
			refreshView();
			}else{
				Log.i(TAG, "brandType is null");
			}
		}
	}

}
