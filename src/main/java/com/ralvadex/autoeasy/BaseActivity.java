/*
 * Base for plain activities: setLayout installs a layout plus the shared custom title bar, the
 * title helpers fill that bar, getCityID reads the chosen city from preferences, and the options
 * menu offers city setup and the about screen. Title-bar lookups work only after setLayout or
 * setTitle has run.
 */
package com.ralvadex.autoeasy;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvadex.autoeasy.tool.ToolCity;
import com.mobclick.android.MobclickAgent;

public class BaseActivity extends Activity {

	/**
	 * Holds the last dialog shown by setTitleProgressBar so that a later call with false can
	 * dismiss it.
	 */
	ProgressDialog dialog ;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	                 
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
	
	public void setLayout(int layoutid)
	{
		// Must come first, because setTitle builds the custom title whose title_button and
		// titleLeft views are looked up next.
		setTitle(layoutid);
		ImageButton imagebutton = (ImageButton)findViewById(R.id.title_button);
		imagebutton.setVisibility(View.GONE);
		ImageView tv = (ImageView)findViewById(R.id.titleLeft);
		tv.setBackgroundResource(R.drawable.auto_icon2);
	}
	
	
	@Override
	public void setTitle(int layoutid){
		// The feature request has to come before setContentView, so this may run only once per
		// activity, before any other content is set.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(layoutid);  
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_custom_title);  
    }
	
	
	
	
	public String getCityID()
	{
		SharedPreferences setPreference = getSharedPreferences("autoeasy",MODE_PRIVATE);
		// Returns "201" until a "cityid" is stored in the "autoeasy" preferences, as the
		// DialogCity methods in BaseListActivity and TabBaseActivity do.
		return setPreference.getString("cityid", "201");
	}
	
	public void setTitleContent() {
    	TextView tv = (TextView)findViewById(R.id.titleCenter);
    	Intent intent=getIntent();
    	// The text comes from the launching intent's "title" extra; if there is no such extra, the
    	// title is set to null.
    	tv.setText(intent.getStringExtra("title"));
      }
    public void setTitleContent(String title) {
		TextView tv = (TextView)findViewById(R.id.titleCenter);
    	tv.setText(title);
	}
    
    
    /*
	 * 显示或关闭下载进度对话框
	 */
	public void setTitleProgressBar(boolean visible){
		if(visible)
			dialog = ProgressDialog.show(this, "",
					getResources().getString(R.string.downloading), true);
		else
		{
			if(dialog!=null)
				dialog.dismiss();
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater=getMenuInflater(); 
		inflater.inflate(R.menu.other_menu, menu);
		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId())
		{
		   case R.id.soft_set:
			   ToolCity.downLoadCity(this);
			   break;
		   case R.id.soft_about:
			   Intent aboutIntent=new Intent(BaseActivity.this,
					   AboutActivity.class);
				startActivity(aboutIntent);	
			   break;
		}
		// Returns false for every item, including the ones handled above.
		return false;
	}


	public void downLoadData() {
		
	}


	public void refreshView() {
		
	}
	 

}
