/*
 * Shows one promotion page in a WebView. findView builds the content URL from the newsid extra,
 * and refreshView sets the date and title from the date and title1 extras, then loads the URL
 * directly with no background download.
 */
package com.ralvadex.autoeasy.selectcar;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;

public class PromotionDetailActivity extends BaseActivity{
	private WebView webView;
	private String url;
	private TextView dateView;
	private TextView titleView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.view_evaluatdetail);
		setTitleContent();
		findView();
		refreshView();
	}
	public void findView(){ 
		// Must be set before refreshView, which loads this URL.
		url="http://m.carinfo.example/appapi/Preferential/Content.ashx?newsid="+getIntent().getStringExtra("newsid");
		dateView =(TextView)findViewById(R.id.commentdate);
		titleView=(TextView)findViewById(R.id.commenttitle);
		webView=(WebView)findViewById(R.id.contentView);
	}
	@Override
	public void refreshView() {
		// A caller that sends no date extra, such as DealerDetailActivity, leaves this view
		// without text.
		dateView.setText(getIntent().getStringExtra("date"));
		titleView.setText(getIntent().getStringExtra("title1"));
		WebSettings ws=webView.getSettings(); 
		ws.setAllowFileAccess(false); 
		ws.setJavaScriptEnabled(false);
		ws.setBuiltInZoomControls(true);
		ws.setDefaultTextEncodingName("utf-8");
		// Tapped links load inside this WebView.
		webView.setWebViewClient(new WebViewClient() {
		        @Override
		        public boolean shouldOverrideUrlLoading(WebView view, String url) {
		            view.loadUrl(url);
		            return true;
		        }
		    });
		webView.loadUrl(url);
	}
	@Override
	public void finish() {
		webView.clearHistory();
		super.finish();
	}

}
