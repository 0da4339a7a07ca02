/*
 * Loads a map page in a WebView for the coordinates passed as the Lat and Lng extras, with the
 * screen title taken from the title extra. There is no background task: onCreate binds the view
 * and then configures and loads the page directly.
 */
package com.ralvadex.autoeasy.selectcar;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;

public class MapActivity extends BaseActivity{
	private WebView webView;	
	private final String MapUrl="http://ditu.google.cn/maps?hl=zh&mrt=loc&q=";
	private String url;
	private static String TAG="MapActivity";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.view_webview);
		initView();
		refreshView();
	}
	public void initView(){
		String Lat=getIntent().getStringExtra("Lat");
		String Lng=getIntent().getStringExtra("Lng");
		String title=getIntent().getStringExtra("title");
		setTitleContent(title);
		// The extras are joined as "Lat,Lng"; for example, "31.2" and "121.5" give q=31.2,121.5,
		// and a missing extra is concatenated as the text "null".
		url=MapUrl+Lat+","+Lng;
		webView=(WebView)findViewById(R.id.contentView);
	}
	@Override
	public void refreshView() {
		WebSettings ws=webView.getSettings(); 
		ws.setAllowFileAccess(false); 
		ws.setJavaScriptEnabled(false);
		ws.setBuiltInZoomControls(true);
		ws.setDefaultTextEncodingName("utf-8");
		 // Tapped links navigate inside this WebView.
		 webView.setWebViewClient(new WebViewClient() {
		        @Override
		        public boolean shouldOverrideUrlLoading(WebView view, String url) {
		            view.loadUrl(url);
		            return true;
		        }
		    });
		 Log.i(TAG, url);
		 webView.loadUrl(url);
		
	}
	@Override
	public void finish() {
		webView.clearHistory();
		super.finish();
	}
}
