/*
 * Hosts the car-selection screen, which has two modes switched by two buttons: a brand list read
 * from the bundled "brand" asset and a fixed list of price bands from a string-array resource. The
 * flag field records the current mode. It decides both what a list click means and whether a
 * button tap switches modes. A click in either mode starts BrandListActivity, carrying the brand's
 * id and name in brand mode, or the band's number and label in price mode. Brand data is parsed
 * once and kept in BrandList for later switches back.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.ralvadex.autoeasy.BaseListActivity;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.selectcar.Adapter.BrandAdapter;
import com.ralvadex.autoeasy.selectcar.Object.Brand;
import com.ralvadex.autoeasy.selectcar.Object.BrandParser;
import com.ralvadex.autoeasy.tool.ToolBox;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SelectCarActivity extends BaseListActivity implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	
	String TAG = "SelectCarActivity";

	// 第一个按钮
	private Button button01;
	// 第二个按钮
	private Button button02;
	// Listview
	private ListView listView;

	private String strs[];


	/**
	 *品牌列表
	 */
	ArrayList<Brand> BrandList;

	/**
	 * 记录现在在干什么，0表示在查询品牌，1表示查询价格
	 */
	private int flag;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView has to run first, because setBrandView uses the list view and buttons that it
		// sets up.
		initView();
		setBrandView();
	}

	@Override
	protected void onResume() {
		MainActivity.mainActivity.setTitleButtonVisit(false);
		super.onResume();
	}

	/**
	 * 初始化页面
	 * 
	 * @return void
	 */
	public void initView() {
		// Android requires window features to be requested before setContentView is called.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.view_selectcar);

		button01 = (Button) findViewById(R.id.select_button01);
		button01.setOnClickListener(this);

		button02 = (Button) findViewById(R.id.select_button02);
		button02.setOnClickListener(this);

		listView = getListView();
	}

	/**
	 * 读取品牌数据
	 */
	public void downloadData() {
		InputStream in;
		try {
			in = getResources().getAssets().open("brand");
			BrandParser bParser = new BrandParser(
					ToolBox.convertStreamToString(in));
			BrandList = bParser.Paser2Object();
		}
		catch (IOException e) {
			BrandList = null;
		}
	}

	/**
	 * 设置品牌列表
	 * @return void
	 */
	public void setBrandView() {

		// Data is loaded only once; switching back from price mode reuses the already parsed list.
		if (BrandList == null) {
			downloadData();
		}

		if (BrandList != null && BrandList.size() > 0) {
			BrandAdapter adapter = new BrandAdapter(this);
			adapter.setList(BrandList);
			adapter.setListView(listView);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		}
		else {
			// The error layout replaces the whole content, and the flag is still set to brand mode
			// below.
			setContentView(R.layout.error);
		}

		flag = 0;
		button01.setBackgroundResource(R.drawable.navigation_button_bg);
		button02.setBackgroundResource(R.drawable.transparent);
	}

	/**
	 * 
	 * @Description:按价格选车
	 * @return void
	 */
	public void setPrice() {
		strs = getResources().getStringArray(R.array.select_by_price_array);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.adapter_price, R.id.price_text, strs);

		listView.setAdapter(adapter);
		flag = 1;
		button02.setBackgroundResource(R.drawable.navigation_button_bg);
		button01.setBackgroundResource(R.drawable.transparent);
	}

	/**
	 * 根据不同的类别设置不同的选择接口
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		if (flag == 0) {
			

			Intent intent = new Intent(this, BrandListActivity.class);
			// Positions map directly into BrandList; header items are disabled by BrandAdapter, so
			// only brand entries are clicked here.
			intent.putExtra("bsid", BrandList.get(position).getId());
			intent.putExtra("title", BrandList.get(position).getName());
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);

		}
		else if (flag == 1) {

			Intent intent = new Intent(this, BrandListActivity.class);
			// Price bands are numbered from 1, so the first entry (position 0) sends type 1 along
			// with the Price marker.
			intent.putExtra("type", position + 1).putExtra("Price", true);
			intent.putExtra("title", strs[position]);
			startActivity(intent);

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.select_button01:
				// Tapping the button of the mode already shown does nothing; only a tap on the
				// other mode's button rebuilds the list.
				if (flag == 1) {
					setBrandView();
				}
				break;
	
			case R.id.select_button02:
				if (flag == 0) {
					setPrice();
				}
				break;
			default:
				break;
		}

	}

}
