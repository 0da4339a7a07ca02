/*
 * Builds the showcar API URL from the carID extra, 0 when absent, and logs it under an empty tag.
 */
package com.ralvadex.autoeasy.selectcar;

import android.os.Bundle;
import android.util.Log;

import com.ralvadex.autoeasy.BaseActivity;

public class CarInfoActivity extends BaseActivity{
	private final String TAG="";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	public void initView(){
		int id = getIntent().getIntExtra("carID", 0);
		String url = "http://m.carguide.example/iphoneapi/v2/showcar/?id="+id;
		Log.i(TAG,url);
		
	}
}
