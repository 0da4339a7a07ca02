/*
 * Hosts the four main screens as tabs of a TabHost and switches them from four bottom buttons.
 * index holds the current tab; each button click sets it, repaints the buttons through
 * swichButtonBG, switches the tab and renames the custom title. The back key and an exit menu item
 * use ToolCity's exit dialog, and the static mainActivity lets other classes reach this instance,
 * as BaseListActivity.ExitDialog does to finish it.
 */
package com.ralvadex.autoeasy;

import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import com.ralvadex.autoeasy.bbs.BBSActivity;
import com.ralvadex.autoeasy.favorite.FavoriteList;
import com.ralvadex.autoeasy.news.NewsActivity;
import com.ralvadex.autoeasy.selectcar.SelectCarActivity;
import com.ralvadex.autoeasy.tool.ToolCity;
import com.mobclick.android.MobclickAgent;

public class MainActivity extends TabActivity implements View.OnClickListener {

	/**
	 * Declared above button because field initialisers run in textual order; declared below it,
	 * this would still be 0 and button would be an empty array.
	 */
	private int BUTTONSIZE = 4;
	/**
	 * Set in onCreate; it stays null until the first MainActivity is created and afterwards holds
	 * the latest instance.
	 */
	public static MainActivity mainActivity;
	View tempView;
	ProgressDialog dialog ;
	Button[] button = new Button[BUTTONSIZE];
	/**
	 * Normal and selected backgrounds; slot i of both arrays belongs to button[i] and to tab i.
	 */
	int[] button_n = { R.drawable.icon_1_n_n, R.drawable.icon_2_n_n,
			R.drawable.icon_3_n_n, R.drawable.icon_4_n_n };
	int[] button_d = { R.drawable.icon_1_n_d, R.drawable.icon_2_n_d,
			R.drawable.icon_3_n_d, R.drawable.icon_4_n_d };
	String TAG = "MainActivity";
	/**
	 * The current tab, 0 to 3, matching the order in which initMainTabsView adds the tabs.
	 */
	int index;
	private TabHost mTabHost;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content must be set first, because setToolBar and swichButtonBG look up views inside
		// it.
		setTitle(R.layout.view_maintabs);
		setToolBar();
		// Starts on tab 1, the news tab, which the title text set below matches.
		index = 1;
		swichButtonBG(index);
		mainActivity = this;
		mTabHost = getTabHost();
		initMainTabsView();
		// initMainTabsView has to run before this, since a tab index is valid only once that tab
		// exists.
		mTabHost.setCurrentTab(index);
		setTitleContent("新闻");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
	@Override
	public void onPause() {
	    super.onPause();
	    MobclickAgent.onPause(this);
	}
	

	@Override
	public void setTitle(int layoutid) {
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(layoutid);
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_custom_title);
	}

	public void setTitleContent(String title) {
		TextView tv = (TextView) findViewById(R.id.titleCenter);
		tv.setText(title);
	}
	
	
    /*
	 * 设置进度条状态
	 */
	public void setTitleProgressBar(boolean visible){
		// Keeps the shown dialog in the dialog field; a false call before any true call does
		// nothing.
		if(visible)
			dialog = ProgressDialog.show(this, "",
					getResources().getString(R.string.downloading), true);
		else
		{
			if(dialog!=null)
				dialog.dismiss();
		}
	}
    /*
     *显示或隐藏刷新按钮 
     */
    
    public void setTitleButtonVisit(boolean flag)
    {
    	ImageButton button = (ImageButton)findViewById (R.id.title_button);
    	if(flag)
    		button.setVisibility(View.VISIBLE);
    	else
    		button.setVisibility(View.GONE);
    }
	
    public ImageButton getTitleButton(){
    	return (ImageButton)findViewById (R.id.title_button);
    }
    
	
	/**
	 * Behaves like setTitleProgressBar and uses the same dialog field, so either method can
	 * dismiss a dialog the other showed.
	 */
	public void setTitleProgressBar2(boolean visible){
		if(visible)
			dialog = ProgressDialog.show(this, "",
					getResources().getString(R.string.downloading), true);
		else
		{
			if(dialog!=null)
			  dialog.dismiss();
		}
	}

	/**
	 * Fills button slots 0 to 3 from bottom_button01 to bottom_button04; swichButtonBG relies on
	 * every slot being filled.
	 */
	public void setToolBar() {
		button[0] = (Button) findViewById(R.id.bottom_button01);
		button[0].setOnClickListener(this);
		button[1] = (Button) findViewById(R.id.bottom_button02);
		button[1].setOnClickListener(this);
		button[2] = (Button) findViewById(R.id.bottom_button03);
		button[2].setOnClickListener(this);
		button[3] = (Button) findViewById(R.id.bottom_button04);
		button[3].setOnClickListener(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			// Only the first back press is consumed here, and it shows the exit dialog instead of
			// closing; repeated events fall through to super.
			ToolCity.ExitDialog(this).show();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	// tab items()
	private void initMainTabsView() {

		// The order of addTab sets the tab indices (0 SelectCarActivity, 1 NewsActivity, 2
		// BBSActivity, 3 FavoriteList), which the button cases and titles in onClick assume.
		TabSpec mTabSpec_selectCar = mTabHost.newTabSpec("selectCar");
		mTabSpec_selectCar.setContent(new Intent(this,
				SelectCarActivity.class));
		mTabSpec_selectCar.setIndicator("",getResources().getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec_selectCar);

		TabSpec mTabSpec_news = mTabHost.newTabSpec("news");
		mTabSpec_news.setContent(new Intent(this, NewsActivity.class));
		mTabSpec_news.setIndicator("",getResources().getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec_news);

		TabSpec mTabSpec_bbs = mTabHost.newTabSpec("bbs");
		mTabSpec_bbs.setContent(new Intent(MainActivity.this,BBSActivity.class));
		mTabSpec_bbs.setIndicator("",getResources().getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec_bbs);

		TabSpec mTabSpec_mySpace = mTabHost.newTabSpec("mySpace");
		mTabSpec_mySpace.setContent(new Intent(MainActivity.this,FavoriteList.class));
		mTabSpec_mySpace.setIndicator("",getResources().getDrawable(R.drawable.icon));
		mTabHost.addTab(mTabSpec_mySpace);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater=getMenuInflater(); //获得MenuInflater对象     
		inflater.inflate(R.menu.main_menu, menu); //加载指定Menu资源到指定的Menu对象
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.soft_set:
			ToolCity.downLoadCity(this);
			break;
		case R.id.soft_about:
			Log.i(TAG, "关于");
			Intent aboutIntent = new Intent(MainActivity.this,
					AboutActivity.class);
			startActivity(aboutIntent);
			break;
		case R.id.soft_exit:
			ToolCity.ExitDialog(this);
			break;
		}
		// Returns false for every item.
		return false;
	}

	/**
	 * For example, num 2 gives button[2] icon_3_n_d and the other buttons their _n_n image; a num
	 * outside 0 to 3 leaves all four unselected.
	 */
	public void swichButtonBG(int num) {
		for (int i = 0; i < BUTTONSIZE; i++) {
			if (i == num)
				button[i].setBackgroundResource(button_d[i]);
			else
				button[i].setBackgroundResource(button_n[i]);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bottom_button01:
			// A tap on the already-current button does nothing, so the tab is not reset and the
			// title is not rewritten.
			if (index != 0) {
				index = 0;
				swichButtonBG(index);
				mTabHost.setCurrentTab(index);
				mainActivity.setTitleContent("车型");
			}
			break;

		case R.id.bottom_button02:
			if (index != 1) {
				index = 1;
				swichButtonBG(index);
				mTabHost.setCurrentTab(index);
				mainActivity.setTitleContent("新闻");
			}
			break;

		case R.id.bottom_button03:
			if (index != 2) {
				index = 2;
				swichButtonBG(index);
				mTabHost.setCurrentTab(index);
				mainActivity.setTitleContent("论坛");
			}
			break;

		case R.id.bottom_button04:
			if (index != 3) {
				index = 3;
				swichButtonBG(index);
				mTabHost.setCurrentTab(index);
				mainActivity.setTitleContent("收藏");
			}
			break;
		}
	}

}
