/*
 * Builds the city picker and exit dialogs. downLoadCity parses the bundled city list asset, not a
 * network response, and shows a single-choice dialog. The pick is saved in the "autoeasy"
 * preferences as cityid, cityname and item. The NewsActivity variants also rebuild the activity's
 * news URL and rerun its task once a city is picked.
 */
package com.ralvadex.autoeasy.tool;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.news.NewsActivity;
import com.ralvadex.autoeasy.selectcar.Object.City;
import com.ralvadex.autoeasy.selectcar.Object.CityParser;

import java.io.IOException;
import java.util.ArrayList;

public class ToolCity {
	
	public static void downLoadCity(final Context context){
		
		try {
			// The asset is read as one string and handed to CityParser. An IOException from
			// opening it leads to the same toast as a null list.
			CityParser parser = new CityParser(ToolBox.convertStreamToString(context.getResources().getAssets().open("citylist")));
			parser.Paser2Object();
			final ArrayList<City> citylist=parser.getList();
			if(citylist!=null){
				DialogCity(citylist,context).show();
			}else{
				ToolBox.showToast(context, "获取数据失败,请检查网络是否连接.");
			}
		} catch (IOException e) {
			ToolBox.showToast(context, "获取数据失败,请检查网络是否连接.");
		}
	}
	public static void downLoadCity(final NewsActivity context,int dialogId){
		
		try {
			CityParser parser = new CityParser(ToolBox.convertStreamToString(context.getResources().getAssets().open("citylist")));
			parser.Paser2Object();
			final ArrayList<City> citylist=parser.getList();
			if(citylist!=null){
				DialogCity(citylist,context,dialogId).show();
			}else{
				ToolBox.showToast(context, "获取数据失败,请检查网络是否连接.");
			}
		} catch (IOException e) {
			ToolBox.showToast(context, "获取数据失败,请检查网络是否连接.");
		}
	}
	public static AlertDialog DialogCity(final ArrayList<City> citylist,final Context context){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("选择城市");
	 	
		builder.setSingleChoiceItems(ListTOArray(citylist), 
		  		context.getSharedPreferences("autoeasy", Context.MODE_PRIVATE).getInt("item", 0), new DialogInterface.OnClickListener() {
		  		public void onClick(DialogInterface dialog, int item) {
		  			// The chosen position indexes citylist directly, which works because
		  			// ListTOArray keeps the same order.
		  			context.getSharedPreferences("autoeasy", Context.MODE_PRIVATE)
					.edit()
					.putString("cityid", citylist.get(item).getCityId())
					.putString("cityname", citylist.get(item).getCityName())
					.putInt("item", item).commit();
		  			
		  			dialog.dismiss();
		  		}
		  	});
	 	
		 return builder.create();
	}
	
	public static AlertDialog DialogCity(final ArrayList<City> citylist,final NewsActivity context,int dialogId){
		
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("选择城市");
	 	
		builder.setSingleChoiceItems(ListTOArray(citylist), 
		  		context.getSharedPreferences("autoeasy", Context.MODE_PRIVATE).getInt("item", 0), new DialogInterface.OnClickListener() {
		  		public void onClick(DialogInterface dialog, int item) {
		  			context.getSharedPreferences("autoeasy", Context.MODE_PRIVATE)
					.edit()
					.putString("cityid", citylist.get(item).getCityId())
					.putString("cityname", citylist.get(item).getCityName())
					.putInt("item", item).commit();
		  			// reload the city news list for the chosen city
		  			context.url=LinkURL.NEWS1+2+"&city="+citylist.get(item).getCityId();
					// The url field is set first so that RunTask runs with the new city. For
					// example, a city id of 201 appends "2&city=201" to NEWS1.
					context.RunTask();
		  			dialog.dismiss();
		  		}
		  	});
	 	
		 return builder.create();
	}
	/**
	 * Copies the city names in list order. An empty list gives an empty array.
	 */
	public static String[] ListTOArray(ArrayList<City> citylist){
		String[] city=new String[citylist.size()];
		for(int i=0;i<citylist.size();i++){
			city[i]=citylist.get(i).getCityName();
		}
		return city;
	}
	public static Dialog ExitDialog(Context context){
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("退出程序");
		builder.setMessage("确定要退出程序吗？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener(){
		public void onClick(DialogInterface dialog, int whichButton) {
			// Closes the activity held in the static MainActivity.mainActivity field rather than
			// the context passed in.
			MainActivity.mainActivity.finish();
		}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener(){
		public void onClick(DialogInterface dialog, int whichButton) {
		dialog.cancel();
				}
			});
		// show() both creates and displays the dialog, so callers get it already on screen.
		return builder.show();
	}
}
