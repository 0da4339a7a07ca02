/*
 * Shows one car series: its reference price and picture at the top, a favorite button, and six
 * tabs that each host another activity, switched by six buttons. The series id and title come from
 * the carid and title intent extras. BrandTypeTask fetches the series on a worker thread, and
 * refreshView then fills the header. Favorites are rows in FAV_CARContentProvider keyed by carid,
 * and flag mirrors whether such a row exists, so the favorite button either deletes or inserts.
 * The static activity field lets the background tasks reach this screen's title progress bar.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.TabBaseActivity;
import com.ralvadex.autoeasy.db.provider.FAV_CARContentProvider;
import com.ralvadex.autoeasy.picture.PictureActivity;
import com.ralvadex.autoeasy.selectcar.Object.BrandType;
import com.ralvadex.autoeasy.selectcar.Object.BrandTypeParser;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.widget.RemoteImageView;

import java.io.IOException;

public class BrandTypeActivity extends TabBaseActivity implements
		View.OnClickListener {
	/**
	 * True while a favorite row for this series is believed to exist. onCreate sets it from the
	 * provider, and saveCar and deleteCar flip it.
	 */
	private boolean flag;
	/**
	 * Series id from the carid extra, 0 when absent. It is used in the API URL, in the tab intents
	 * and in the favorite query and delete.
	 */
	private int suffix;
	private String title;
	private RemoteImageView image01;
	private TextView view01;
	/**
	 * One button per tab, where index i selects tab i. The array is sized by the static constant
	 * BUTTONSIZE, which is set before any instance field initializer runs.
	 */
	private Button[] button = new Button[BUTTONSIZE];
	private Button fav_button;
	private TabHost mTabHost;
	private static final int BUTTONSIZE = 6;
	/**
	 * This screen's own series, null until its task has loaded it.
	 */
	BrandType brandType;
	ContentResolver contentResolver;
	String TAG = "BrandTypeActivity";
	/**
	 * Set to the newest instance in onCreate and read by the tasks to toggle the title progress
	 * bar, so it points at the last created screen.
	 */
	public static BrandTypeActivity activity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.view_brandtype);
		// Assigned before BrandTypeTask starts, because its onPreExecute runs inside execute and
		// reads this field.
		activity = this;
		suffix = getIntent().getIntExtra("carid", 0);
		title = getIntent().getStringExtra("title");
		setTitleContent(title);
		// Must come first: changeButtonBg uses the buttons it looks up, and the favorite query
		// below uses the ContentResolver it stores.
		initView();
		changeButtonBg(0);
		new BrandTypeTask().execute("");
		addTab();
		// Queries by suffix rather than brandType because the download has not finished yet. A
		// matching row changes the button label and sets flag.
		Cursor cursor = contentResolver.query(FAV_CARContentProvider.CONTENT_URI,
				null, "carid = " + this.suffix, null, null);
		if (cursor != null && cursor.getCount() > 0) {
			fav_button.setText("取消收藏");
			flag = true;
		}
		if (cursor != null) {
			cursor.close();
		}
	}

	public void DownLoadData() {
		// Runs on the worker thread. brandType is whatever the parser returns, possibly null,
		// which refreshView and onClick both check.
		BrandTypeParser bParser = new BrandTypeParser(
				"http://m.carguide.example/iphoneapi/v2/getcartypelist/?carid=" + suffix);
		brandType = bParser.Paser2Object();
	}

	public void refreshView() {
		if (brandType != null) {
			// Appends the unit 万 to the reference price, so a price of 12.5 is shown as 12.5万.
			view01.setText(brandType.getCsReferPrice() + "万");
			// The picture is requested only when its URL string is non-empty; otherwise the view
			// keeps what it shows.
			if (brandType.getCsPic().length() > 0) {
				image01.setDefaultImage(R.drawable.default_image);
				image01.setImageUrl(brandType.getCsPic());
			}
		}
	}

	public void addTab() {
		// Builds six tabs in the same order as button[0..5], and each launches its activity with
		// the carid and title extras.
		mTabHost = this.getTabHost();
		TabHost.TabSpec mTabSpec1 = mTabHost.newTabSpec("selectCar");
		Intent intent01 = new Intent(this, CarSummaryActivity.class);
		intent01.putExtra("carid", suffix).putExtra("title", title);
		mTabSpec1.setContent(intent01);
		mTabSpec1.setIndicator("", getResources()
				.getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec1);
		TabHost.TabSpec mTabSpec2 = mTabHost.newTabSpec("CommentActivity");
		Intent intent02 = new Intent(this, CommentActivity.class);
		intent02.putExtra("carid", suffix).putExtra("title", title);
		mTabSpec2.setContent(intent02);
		mTabSpec2.setIndicator("", getResources()
				.getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec2);
		TabHost.TabSpec mTabSpec3 = mTabHost.newTabSpec("PictureActivity");
		Intent intent03 = new Intent(this, PictureActivity.class);
		intent03.putExtra("carid", suffix).putExtra("title", title);
		mTabSpec3.setContent(intent03);
		mTabSpec3.setIndicator("", getResources()
				.getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec3);
		TabHost.TabSpec mTabSpec4 = mTabHost.newTabSpec("EvaluatingActivity");
		Intent intent04 = new Intent(this, EvaluatingActivity.class);
		intent04.putExtra("carid", suffix).putExtra("title", title);
		mTabSpec4.setContent(intent04);
		mTabSpec4.setIndicator("", getResources()
				.getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec4);
		TabHost.TabSpec mTabSpec5 = mTabHost.newTabSpec("DealerActivity");
		Intent intent05 = new Intent(this, DealerActivity.class);
		intent05.putExtra("carid", suffix).putExtra("title", title);
		mTabSpec5.setContent(intent05);
		mTabSpec5.setIndicator("", getResources()
				.getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec5);
		TabHost.TabSpec mTabSpec6 = mTabHost.newTabSpec("PromotionActivity");
		Intent intent06 = new Intent(this, PromotionActivity.class);
		intent06.putExtra("carid", suffix).putExtra("title", title);
		mTabSpec6.setContent(intent06);
		mTabSpec6.setIndicator("", getResources()
				.getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec6);

		// Tab 0 matches the changeButtonBg(0) call in onCreate.
		mTabHost.setCurrentTab(0);
	}

	public void initView() {
		button[0] = (Button) findViewById(R.id.brandType_button01);
		button[0].setOnClickListener(onClickListener);
		button[1] = (Button) findViewById(R.id.brandType_button02);
		button[1].setOnClickListener(onClickListener);
		button[2] = (Button) findViewById(R.id.brandType_button03);
		button[2].setOnClickListener(onClickListener);
		button[3] = (Button) findViewById(R.id.brandType_button04);
		button[3].setOnClickListener(onClickListener);
		button[4] = (Button) findViewById(R.id.brandType_button05);
		button[4].setOnClickListener(onClickListener);
		button[5] = (Button) findViewById(R.id.brandType_button06);
		button[5].setOnClickListener(onClickListener);
		view01 = (TextView) findViewById(R.id.brandType_text11);
		image01 = (RemoteImageView) findViewById(R.id.brandType_image);
		fav_button = (Button) findViewById(R.id.brandType_button_save);
		fav_button.setOnClickListener(this);
		contentResolver = getContentResolver();
		((ImageView) findViewById(R.id.titleLeft))
				.setBackgroundResource(R.drawable.auto_icon2);
	}

	/**
	 * Maps each navigation button to its tab index and does nothing when that tab is already
	 * current. This relies on the button order matching the tab order set in addTab.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.brandType_button01:
				if (mTabHost.getCurrentTab() != 0) {
					mTabHost.setCurrentTab(0);
					changeButtonBg(0);
				}
				break;
			case R.id.brandType_button02:
				if (mTabHost.getCurrentTab() != 1) {
					mTabHost.setCurrentTab(1);
					changeButtonBg(1);
				}
				break;
			case R.id.brandType_button03:
				if (mTabHost.getCurrentTab() != 2) {
					mTabHost.setCurrentTab(2);
					changeButtonBg(2);
				}
				break;
			case R.id.brandType_button04:
				if (mTabHost.getCurrentTab() != 3) {
					mTabHost.setCurrentTab(3);
					changeButtonBg(3);
				}
				break;
			case R.id.brandType_button05:
				if (mTabHost.getCurrentTab() != 4) {
					mTabHost.setCurrentTab(4);
					changeButtonBg(4);
				}
				break;
			case R.id.brandType_button06:
				if (mTabHost.getCurrentTab() != 5) {
					mTabHost.setCurrentTab(5);
					changeButtonBg(5);
				}
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Highlights only button[num]. For example, num = 2 gives button 2 the navigation background
	 * and the other five a transparent one, and a num outside 0..5 leaves all six transparent.
	 */
	public void changeButtonBg(int num) {
		for (int i = 0; i < BUTTONSIZE; i++) {
			if (i == num) {
				button[i].setBackgroundResource(R.drawable.navigation_button_bg);
			} else {
				button[i].setBackgroundResource(R.drawable.transparent);
			}

		}
	}

	/**
	 * Looks up the row by brandType's id, so brandType must already be loaded. The cursor is
	 * closed before the result is returned.
	 */
	public boolean isSaved() {
		Cursor cursor = contentResolver.query(FAV_CARContentProvider.CONTENT_URI,
				null, "carid = " + brandType.getID(), null, null);
		boolean saved = cursor != null && cursor.getCount() > 0;
		if (cursor != null) {
			cursor.close();
		}
		return saved;
	}

	/**
	 * The caller must ensure brandType is non-null, as onClick does.
	 */
	public void saveCar() {
		ContentValues cv = new ContentValues();
		cv.put("carid", brandType.getID());
		cv.put("carname", brandType.getShowName());
		// Stored under the column rang as the same price text the header shows.
		cv.put("rang", brandType.getCsReferPrice() + "万");
		// Only when the image view has a drawable is a PNG named after getAllSpell written and its
		// path recorded. If saving throws an IOException, the row is still inserted, just without
		// imagepath.
		if (this.image01.getDrawable() != null) {
			try {
				ToolBox.saveBitmap(BrandTypeActivity.this,
						brandType.getAllSpell(),
						ToolBox.drawableToBitmap(this.image01.getDrawable()));
				cv.put("imagepath",
						"/sdcard/autoeasy/" + brandType.getAllSpell() + ".png");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		contentResolver.insert(FAV_CARContentProvider.CONTENT_URI, cv);
		ToolBox.showToast(BrandTypeActivity.this, "收藏成功");
		// The label and flag change after the insert, so the next click deletes.
		fav_button.setText("取消收藏");
		flag = true;
	}

	public void deleteCar() {
		// Deletes by the intent's carid, the one onCreate found saved, so it works before
		// brandType is loaded.
		contentResolver.delete(FAV_CARContentProvider.CONTENT_URI, "carid = "
				+ suffix, null);
		// The toast uses the intent title, which is available even before the download completes.
		ToolBox.showToast(BrandTypeActivity.this, title
				+ "-已从收藏夹移除");
		fav_button.setText("收藏");
		flag = false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.brandType_button_save:
			// flag picks the action. True deletes the row. False inserts one, but only once
			// brandType has loaded; otherwise a toast is shown instead.
			if (flag == true) {
				this.deleteCar();
			} else {
				if (brandType != null) {
					this.saveCar();
				} else {
					ToolBox.showToast(BrandTypeActivity.this, "记录不存在，无法保存");
				}

			}
		}
	}

	/**
	 * Fetches the series on a worker thread. The progress bar toggle and refreshView run on the UI
	 * thread in the pre and post steps.
	 */
	class BrandTypeTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			BrandTypeActivity.activity.setTitleProgressBar(true);

		}

		@Override
		protected String doInBackground(String... params) {
			DownLoadData();
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// 异步任务执行结束之后调用refreshView()函数刷新页面
			refreshView();
			BrandTypeActivity.activity.setTitleProgressBar(false);
		}
	}
}
