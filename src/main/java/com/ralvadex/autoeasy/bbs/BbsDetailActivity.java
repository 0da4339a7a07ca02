/*
 * Shows one forum post. Its title, time and author arrive as intent extras, and its body loads in
 * a WebView from a page URL built from the fgid and tid extras. initView must run before
 * refreshView, which uses the url and webView that initView sets.
 */
package com.ralvadex.autoeasy.bbs;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;

public class BbsDetailActivity extends BaseActivity {

	private TextView text01;
	private TextView text02;
	private TextView text03;

	private WebView webView;
	private String url;

	private final String TITLE1 = "title1";
	private final String TID = "tid";
	private final String FGID = "fgid";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化View控件
		initView();
		refreshView();
	}

	public void initView() {
		setLayout(R.layout.view_evaluatdetail);

		setTitleContent();

		String title = getIntent().getStringExtra(TITLE1);
		String tid = getIntent().getStringExtra(TID);
		String fgid = getIntent().getStringExtra(FGID);
		String auther = getIntent().getStringExtra("auther");
		String time = getIntent().getStringExtra("time");

		StringBuffer sb = new StringBuffer();
		// The forum id fills forumid and the topic id fills topicid; a missing extra is appended
		// as the text null.
		sb.append("http://m.carforum.example/g/topic.aspx?forumid=").append(fgid)
				.append("&topicid=").append(tid);
		url = sb.toString();
		text01 = (TextView) findViewById(R.id.commenttitle);
		text02 = (TextView) findViewById(R.id.commentdate);
		text03 = (TextView) findViewById(R.id.commentauthor);
		webView = (WebView) findViewById(R.id.contentView);

		text01.setText(title);
		text02.setText(time);
		text03.setText(auther);
	}

	@Override
	public void refreshView() {
		WebSettings ws = webView.getSettings();
		// Scripts run, but local file access is off.
		ws.setAllowFileAccess(false);
		ws.setJavaScriptEnabled(true);
		ws.setBuiltInZoomControls(true);
		ws.setDefaultTextEncodingName("utf-8");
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
		// Drops the browsing history before the activity closes.
		webView.clearHistory();
		super.finish();
	}
}
