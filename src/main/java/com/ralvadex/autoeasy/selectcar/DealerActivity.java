/*
 * Lists local dealers for a car series under three tabs: all dealers, 4S stores and comprehensive
 * stores. onCreate sets the title, relabels the buttons of the shared review layout, brackets the
 * first button and starts downLoadTask. In the background, downLoadData builds the URL from the
 * "carid" extra and the saved city and parses the response. refreshView then merges the two dealer
 * groups into allList, shows it and attaches the listeners. tempList points at the list on screen,
 * so row taps index the right dealers.
 */
package com.ralvadex.autoeasy.selectcar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Adapter.DealerAdapter;
import com.ralvadex.autoeasy.selectcar.Object.Dealer;
import com.ralvadex.autoeasy.selectcar.Object.DealerParser;

import java.util.ArrayList;

public class DealerActivity extends Activity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private final String VENDORID = "VendorID";
	private final String VENDORNAME = "vendorName";
	private final String VENDORFULLNAME = "vendorFullName";
	private final String VENDORTEL = "vendorTel";
	private final String VENDORSALEADDR = "vendorSaleAddr";
	private final String CALLCENTERNUMBER = "CallCenterNumber";
	private final String VENDORSITE = "Vendorsite";
	private static final int BUTTONSIZE = 3;
	private Button[] button = new Button[BUTTONSIZE];
	private ArrayList<Dealer> zongheList;
	private ArrayList<Dealer> fourSlist;
	private ArrayList<Dealer> allList;
	/**
	 * The same list the current adapter holds; onItemClick reads from it by row index.
	 */
	private ArrayList<Dealer> tempList;
	private ListView listView;
	private DealerParser dealerParser;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String showname = getIntent().getStringExtra("title");
		// The "title" extra is appended as is, so a missing extra shows as "null".
		setTitle("本地经销商 - " + showname);
		// Reuses the review screen's layout, which supplies the three buttons and the list;
		// initView replaces the button labels.
		this.setContentView(R.layout.view_comment);
		initView();
		changeButtonBg(0);
		// Gives allList an empty value until refreshView replaces it with the merged result.
		allList = new ArrayList<Dealer>();
		new downLoadTask().execute("");

	}

	public void downLoadData() {
		StringBuffer sb = new StringBuffer();

		sb.append("http://m.ralvadex.com/iphoneapi/v2/getvendorbyserid/?carid=");
		// A missing "carid" extra gives 0.
		sb.append(this.getIntent().getIntExtra("carid", 0));
		sb.append("&city=");
		// The city id is read from the "autoeasy" preferences, falling back to the literal "201"
		// when none was saved.
		SharedPreferences sharedPreferences = this.getSharedPreferences(
				"autoeasy", MODE_PRIVATE);
		sb.append(sharedPreferences.getString("cityid", "201"));
		dealerParser = new DealerParser(sb.toString());
		dealerParser.Paser2Object();
	}

	public void refreshView() {
		// Button listeners are attached only after parsing, so onClick never runs with
		// dealerParser unset.
		button[0].setOnClickListener(this);
		button[1].setOnClickListener(this);
		button[2].setOnClickListener(this);
		fourSlist = dealerParser.getFourList();
		zongheList = dealerParser.getZongheList();
		// A fresh list each time, filled with 4S dealers first and then comprehensive ones; for
		// example, 2 and 3 dealers give 5 rows in that order.
		allList = new ArrayList<Dealer>();
		if (fourSlist != null)
			copyList(fourSlist);
		if (zongheList != null)
			copyList(zongheList);
		if (allList != null) {
			tempList = allList;
			listView.setAdapter(new DealerAdapter(allList, this));
			listView.setOnItemClickListener(this);
		}
	}

	public void initView() {
		button[0] = (Button) findViewById(R.id.brandComment_button01);
		button[0].setText("全部");
		button[1] = (Button) findViewById(R.id.brandComment_button02);
		button[1].setText("4S店");
		button[2] = (Button) findViewById(R.id.brandComment_button03);
		button[2].setText("综合店");
		listView = (ListView) findViewById(android.R.id.list);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.brandComment_button01:
			changeButtonBg(0);
			if (allList != null) {
				tempList = allList;
				listView.setAdapter(new DealerAdapter(tempList, this));
			}
			break;
		case R.id.brandComment_button02:
			changeButtonBg(1);
			if (fourSlist != null) {
				tempList = fourSlist;
				listView.setAdapter(new DealerAdapter(tempList, this));
			}
			break;
		case R.id.brandComment_button03:
			changeButtonBg(2);
			if (zongheList != null) {
				tempList = zongheList;
				listView.setAdapter(new DealerAdapter(tempList, this));
			}
			break;
		}
	}

	/**
	 * Appends into the allList field rather than returning a new list, so allList has to be reset
	 * before the copies.
	 */
	public void copyList(ArrayList<Dealer> dealers) {
		for (int i = 0; i < dealers.size(); i++) {
			allList.add(dealers.get(i));
		}
	}

	class downLoadTask extends AsyncTask<String, Void, String> {
		@Override
		protected void onPreExecute() {
			// The progress bar belongs to BrandTypeActivity and is reached through its static
			// activity field.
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

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		// No header view is added, so index is the position in tempList.
		Dealer dealer = tempList.get(index);
		Intent intent = new Intent(this, DealerDetailActivity.class);
		intent.putExtra(VENDORID, dealer.getVendorID());
		intent.putExtra(VENDORFULLNAME, dealer.getVendorFullName());
		intent.putExtra(VENDORNAME, dealer.getVendorName());
		intent.putExtra(VENDORSALEADDR, dealer.getVendorSaleAddr());
		intent.putExtra(VENDORSITE, dealer.getVendorsite());
		intent.putExtra(VENDORTEL, dealer.getVendorTel());
		intent.putExtra(CALLCENTERNUMBER, dealer.getCallCenterNumber());
		startActivity(intent);
	}

	// Marks the selected button with brackets and strips them from the others
	public void changeButtonBg(int number) {
		String temp;
		for (int i = 0; i < BUTTONSIZE; i++) {
			if (i == number) {

				temp = button[i].getText().toString();
				if (!temp.startsWith("[")) {
					button[i].setText("[" + temp + "]");
				}
			} else {
				temp = button[i].getText().toString();
				if (temp.startsWith("[")) {
					// Drops the first and last characters; for example, "[4S店]" becomes "4S店".
					button[i].setText(temp.substring(1, temp.length() - 1));
				}
			}
		}
	}

}
