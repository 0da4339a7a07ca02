/*
 * List-screen base: it installs the custom title bar, swaps the title button for a progress bar
 * while loading, handles the back key and lets the user pick a city. downLoadCity fetches the city
 * list, DialogCity shows the names built by ListTOArray and saves the chosen cityid and cityname,
 * which getCityID later reads. ExitDialog is static, so any screen can offer to close
 * MainActivity.
 */
package com.ralvadex.autoeasy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvadex.autoeasy.selectcar.Object.City;
import com.ralvadex.autoeasy.selectcar.Object.CityParser;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;

public class BaseListActivity extends ListActivity {

    View tempView;
    
 
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
	}
	
	public void setLayout(int layoutid)
	{
		// Unlike BaseActivity.setLayout, this leaves title_button and titleLeft as the layout
		// defines them.
		setTitle(layoutid);
		
	}
	
	
	@Override
	public void setTitle(int layoutid){
		requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		setContentView(layoutid);  
		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.view_custom_title);  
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
	
	
    public void setTitleContent(String title) {
		TextView tv = (TextView)findViewById(R.id.titleCenter);
		
    	tv.setText(title);
    
      }
	/*
	 * 设置顶部进度条状态
	 */
	public void setTitleProgressBar(boolean visible ){
        // Both views belong to the custom title, so this works only after setLayout; true hides
        // the button and shows the bar, and false restores the button.
        ProgressBar bar = (ProgressBar)findViewById(R.id.loadingProgressBar);
        ImageButton image = (ImageButton)findViewById(R.id.title_button);
        
		if(visible)
		{
			image.setVisibility(View.GONE);
			bar.setVisibility(View.VISIBLE);
		}else
		{
			bar.setVisibility(View.GONE);
    		image.setVisibility(View.VISIBLE);
		}
    	

      }
	
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	    // A first, non-repeated back press returns without calling super, so the default back
	    // handling of this activity does not run for it; repeated key events still reach super.
	    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {  
	        return false;  
	    }  
	    return super.onKeyDown(keyCode, event);  
	}
	
	public String getCityID()
	{
		SharedPreferences setPreference = getSharedPreferences("autoeasy",MODE_PRIVATE);
		return setPreference.getString("cityid", "201");
	}
	/* 联网下载列表*/
	public void downLoadCity() {
		CityParser p = new CityParser("http://m.xingtu.example/iphoneapi/v2/listcity/?domain=1");
		p.Paser2Object();
		final ArrayList<City> cityList = p.getList();
		// A null list is treated as a failed download and reported with a toast instead of opening
		// the dialog.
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
			// item is the tapped row index; because ListTOArray keeps list order,
			// cityList.get(item) is the city shown in that row. For example, tapping row 1 of [A,
			// B] stores B's id and name.
			builder.setItems(ListTOArray(cityList),
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int item) {     
						SharedPreferences setPreference=getSharedPreferences("autoeasy",MODE_PRIVATE);
						Editor editor = setPreference.edit();
						// commit writes both keys in one batch before returning.
						editor.putString("cityid", cityList.get(item).getCityId()).putString("cityname", cityList.get(item).getCityName()).commit();
				}
			});
		return builder.create();
	}
	
	public String[] ListTOArray(ArrayList<City> cityList)
	{
		String[] city = new String[cityList.size()];
		// An empty list gives an empty array, so the dialog opens with no rows.
		for (int index=0;index < cityList.size();index++)
		{
			city[index]= cityList.get(index).getCityName();
		}
		return city;
	}

	public static Dialog ExitDialog(Context mContext){  
        // The dialog is shown before it is returned, so callers do not need to call show.
        return new AlertDialog.Builder(mContext).setTitle("退出程序")  
        .setMessage("确定要退出程序吗？")  
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {  
         @Override
         public void onClick(DialogInterface dialog, int whichButton) {  
        	 
        	 // Closes the activity through the static instance that MainActivity sets in its
        	 // onCreate; until then that field is null.
        	 MainActivity.mainActivity.finish();
         }  
        })  
        .setNegativeButton("取消", new DialogInterface.OnClickListener() {  
        
         @Override
         public void onClick(DialogInterface dialog, int which) {  
          dialog.cancel();
         }  
        })  
        .show();  
       } 

}
