/*
 * Shows one review. findView builds a content URL from the newsid extra, downLoadTask parses it
 * into a News object in the background, and refreshView fills the title, date and author views and
 * renders the body in a WebView. findView must run before the task starts, because downLoadData
 * reads url.
 */
package com.ralvadex.autoeasy.selectcar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Object.News;
import com.ralvadex.autoeasy.news.Object.NewsContentParser;

public class EvaluatingDetailActivity extends BaseActivity{
	private final String NEWSID="newsid";
	private TextView text01;
	private TextView text02;
	private TextView text03;
	private News news;
	private WebView webView;
	private String url;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.view_evaluatdetail);
		setTitleContent();
		findView();
		new 	downLoadTask().execute("");
	}
	public void findView(){
		// Built here, before the task runs, with the newsid extra appended as given.
		url="http://m.carinfo.example/appapi//News/Content.ashx?id="+getIntent().getStringExtra(NEWSID);
		text01=(TextView)findViewById(R.id.commenttitle);
		text02=(TextView)findViewById(R.id.commentdate);
		text03=(TextView)findViewById(R.id.commentauthor);
		webView=(WebView)findViewById(R.id.contentView);
	}
	@Override
	public void downLoadData() {
		NewsContentParser parser=new NewsContentParser(url);
		news=parser.Paser2Object();
		super.downLoadData();
	}
	@Override
	public void refreshView() {
		text01.setText(news.getTitle());
		text02.setText(news.getModifytime());
		text03.setText(news.getAuthor());
		WebSettings ws=webView.getSettings(); 
		// File access and JavaScript are turned off and zoom controls on for the downloaded
		// content.
		ws.setAllowFileAccess(false); 
		ws.setJavaScriptEnabled(false);
		ws.setBuiltInZoomControls(true);
		ws.setDefaultTextEncodingName("utf-8");
		 // Links tapped in the content load inside this WebView instead of being handed to another
		 // app.
		 webView.setWebViewClient(new WebViewClient() {
		        @Override
		        public boolean shouldOverrideUrlLoading(WebView view, String url) {
		            view.loadUrl(url);
		            return true;
		        }
		    });
		 String content=news.getContent();
		 if(content!=null&&content.length()>0){
			 // The encoding argument says "base64", so the content string is decoded as base64
			 // before rendering; null or empty content leaves the WebView blank.
			 webView.loadData(content,"text/html","base64");	
		 }
		
		
		super.refreshView();
	}
	
	
	@Override
	public void finish() {
		webView.clearHistory();
		super.finish();
	}
	class downLoadTask extends AsyncTask<String, Void, String> {
		
		@Override
		protected void onPreExecute() {
			EvaluatingDetailActivity.this.setTitleProgressBar(true);
		}

		@Override
		protected String doInBackground(String... params) {
				downLoadData();
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			refreshView();
			EvaluatingDetailActivity.this.setTitleProgressBar(false);
		}
		
	}
	
}
