/*
 * Base for screens that are themselves TabActivity hosts: it installs the custom title bar, shows
 * or hides a blocking progress dialog, and offers the same options menu and city selection as the
 * other base classes. downLoadCity fetches the city list and DialogCity lists the names from
 * ListTOArray; a tap stores that city's id and name under "cityid" and "cityname" in the
 * "autoeasy" preferences.
 */
package com.ralvadex.autoeasy;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.app.TabActivity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ralvadex.autoeasy.selectcar.Object.City;
import com.ralvadex.autoeasy.selectcar.Object.CityParser;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.tool.ToolCity;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;

public class TabBaseActivity extends TabActivity {

	/**
	 * Shared by both progress methods; each true call replaces it with the new dialog.
	 */
	ProgressDialog dialog ;
	View tempView;
	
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
		setTitle(layoutid);
	}

	@Override
	public void setTitle(int layoutid){
		// The feature request must come before setContentView, and a second call after content is
		// set fails, so setLayout belongs once in onCreate.
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(layoutid);  
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_custom_title);
	}

    public void setTitleContent(String title) {
		TextView tv = (TextView)findViewById(R.id.titleCenter);
    	tv.setText(title);
	}

	/*
	 * 显示或关闭下载进度对话框
	 */
	public void setTitleProgressBar(boolean visible){
		// A false call before any true call does nothing, since dialog is still null.
		if(visible)
			dialog = ProgressDialog.show(this, "",
					getResources().getString(R.string.downloading), true);
		else
			if(dialog!=null)
			  dialog.dismiss();
	}
	
	/*
	 * 显示或关闭信息下载进度对话框
	 */
	public void setTitleProgressBar2(boolean visible){
		// Same as setTitleProgressBar except that the message is fixed text instead of the
		// downloading string resource.
		if(visible)
			dialog = ProgressDialog.show(this, "",
					"信息下载中...", true);
		else
			if(dialog!=null)
				dialog.dismiss();
	}
	
	/**
	 * Returns the title_button from the custom title, or null if called before setLayout.
	 */
	public ImageButton getProgressButton(){
		return (ImageButton)findViewById (R.id.title_button);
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
			   // The menu uses ToolCity's city download, not this class's downLoadCity.
			   ToolCity.downLoadCity(this);
			   break;
		   case R.id.soft_about:
			   Intent aboutIntent=new Intent(TabBaseActivity.this,
					   AboutActivity.class);
				startActivity(aboutIntent);	
			   break;
		}
		return false;
	}
	
	

	
	/* 联网下载列表*/
	public void downLoadCity() {
		CityParser p = new CityParser("http://m.xingtu.example/iphoneapi/v2/listcity/?domain=1");
		p.Paser2Object();
		final ArrayList<City> cityList = p.getList();
		// A null list is treated as a failed fetch: a toast appears and no dialog opens.
		if (cityList == null) {
			ToolBox.showToast(this,"获取数据失败,请检查网络是否连接.");	
		}
		else
		{
			DialogCity(cityList).show();
		}
	}


	
	/*
	 * 城市选择列表
	 */

	public AlertDialog DialogCity(final ArrayList<City> cityList) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("选择城市");
			builder.setItems(ListTOArray(cityList),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {     
						SharedPreferences setPreference=getSharedPreferences("autoeasy",MODE_PRIVATE);
						Editor editor = setPreference.edit();
						// The tapped index points straight into cityList, which works because
						// ListTOArray keeps the list order.
						editor.putString("cityid", cityList.get(item).getCityId()).putString("cityname", cityList.get(item).getCityName()).commit();
				}
			});
			return builder.create();
	}
	
	public String[] ListTOArray(ArrayList<City> cityList)
	{
		String[] city = new String[cityList.size()];
		for (int index=0;index < cityList.size();index++)
		{
			city[index]= cityList.get(index).getCityName();
		}
		return city;
	}

}
