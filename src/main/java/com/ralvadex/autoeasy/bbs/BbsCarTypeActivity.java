/*
 * Lists the car-type forums under one brand and opens BbsListActivity for a tapped entry. The
 * forums are fetched from a URL built from the int bsid extra. onCreate runs initView, which sets
 * the layout and URL, and then refreshView, which parses and binds.
 */
package com.ralvadex.autoeasy.bbs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.Adapter.BbsCarTypeAdapter;
import com.ralvadex.autoeasy.bbs.Object.BbsCarType;
import com.ralvadex.autoeasy.bbs.Object.BbsCarTypeParser;

import java.util.ArrayList;

public class BbsCarTypeActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	private ListView listView;

	private ArrayList<BbsCarType> BrandList;

	private String url = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initView();
		refreshView();
	}

	public void initView() {
		setLayout(R.layout.view_only_list);

		setTitleContent();

		// A missing bsid yields 0, and so a URL for bsid 0.
		int suffix = getIntent().getIntExtra("bsid", 0);
		url += "http://m.carforum.example/iphoneapi/v2/bbs_listbybigbrand/?bsid="
				+ suffix;

		listView = (ListView) findViewById(android.R.id.list);
		listView.setOnItemClickListener(this);
	}

	@Override
	public void refreshView() {
		BbsCarTypeParser bParser;
		try {
			bParser = new BbsCarTypeParser(url);
			// 执行BrandList创建
			bParser.Paser2Object();
			BrandList = bParser.getList();
		} catch (Exception e) {
			// Any exception while parsing counts as no data.
			BrandList = null;
		}

		if (BrandList != null && BrandList.size() > 0) {

			BbsCarTypeAdapter adapter = new BbsCarTypeAdapter(this);
			adapter.setList(BrandList);
			adapter.setListView(listView);
			listView.setAdapter(adapter);
		} else {
			// With no data, the error layout replaces the whole screen, list included.
			setContentView(R.layout.error);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent(this, BbsListActivity.class);
		// Passes bbsid, image and title on to the forum page.
		intent.putExtra("bbsid", BrandList.get(position).getBbsid());
		intent.putExtra("image", BrandList.get(position).getImage());
		intent.putExtra("title", BrandList.get(position).getBbsname());
		startActivity(intent);
	}

}
