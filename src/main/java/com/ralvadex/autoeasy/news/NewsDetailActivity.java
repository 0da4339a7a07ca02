/*
 * Shows one news article: initView builds the content url from the newsid extra and sets the title
 * from the title extra, then a downLoadTask parses the article off the main thread through
 * downLoadData and fills the three text views and the WebView on the UI thread. A null article
 * swaps in the error layout.
 */
package com.ralvadex.autoeasy.news;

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

public class NewsDetailActivity extends BaseActivity {
	private News news;
	private TextView text01;
	private TextView text02;
	private TextView text03;
	private WebView webView;
	private String url;
	private final String TITLE = "title";
	private final String NEWSID = "newsid";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.view_evaluatdetail);
		initView();
		new downLoadTask().execute("");
	}

	public void initView() {
		// With no newsid extra, string concatenation appends the text "null" as the id.
		url = "http://m.carnews.example/appapi//News/Content.ashx?id=" + getIntent().getStringExtra(NEWSID);
		setTitleContent(getIntent().getStringExtra(TITLE));
		text01 = (TextView) findViewById(R.id.commenttitle);
		text02 = (TextView) findViewById(R.id.commentdate);
		text03 = (TextView) findViewById(R.id.commentauthor);
		webView = (WebView) findViewById(R.id.contentView);
	}

	@Override
	public void downLoadData() {
		NewsContentParser newsContentParser = new NewsContentParser(url);
		news = newsContentParser.Paser2Object();
		super.downLoadData();
	}

	@Override
	public void refreshView() {
		if (news != null) {
			text01.setText(news.getTitle());
			text02.setText(news.getModifytime());
			text03.setText(news.getAuthor());
			String content = news.getContent();
			
			WebSettings ws = webView.getSettings();

			// File access and JavaScript are turned off before any article content is loaded.
			ws.setAllowFileAccess(false);
			ws.setJavaScriptEnabled(false);
			ws.setBuiltInZoomControls(true);

			ws.setDefaultTextEncodingName("utf-8");// 设置默认为utf-8
			webView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// 如果不需要其他对点击链接事件的处理返回true，否则返回false
					view.loadUrl(url);
					return true;
				}
			});
			
			if (content != null && content.length() > 0) {
				// The "base64" encoding means content is decoded from base64 before display; empty
				// content leaves the WebView blank.
				webView.loadData(content, "text/html", "base64");
			}
		} else {
			setContentView(R.layout.error);
		}

	}

	@Override
	public void finish() {
		// webView is set in initView, which onCreate always calls before finish can run.
		webView.clearHistory();
		super.finish();
	}

	class downLoadTask extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
			NewsDetailActivity.this.setTitleProgressBar(true);

		}

		@Override
		protected String doInBackground(String... arg0) {
			downLoadData();
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			refreshView();
			NewsDetailActivity.this.setTitleProgressBar(false);
		}
	}
}
