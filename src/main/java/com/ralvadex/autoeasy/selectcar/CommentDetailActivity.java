/*
 * Shows a single review whose title, date, author and content arrive as intent extras from
 * CommentActivity under the same four keys; nothing is fetched.
 */
package com.ralvadex.autoeasy.selectcar;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;

public class CommentDetailActivity extends BaseActivity {
	private final String TITLE1 = "title1";
	private final String DATE = "date";
	private final String AUTHOR = "author";
	private final String CONTENT = "content";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.view_commentdetail);
		setTitleContent();
		initView();

	}

	/**
	 * Each extra is copied straight into its TextView. The key constants above must match the ones
	 * CommentActivity writes, or the extras come back null.
	 */
	public void initView() {
		Intent intent = this.getIntent();
		String title1 = intent.getStringExtra(TITLE1);
		String date = intent.getStringExtra(DATE);
		String author = intent.getStringExtra(AUTHOR);
		String content = intent.getStringExtra(CONTENT);
		TextView text01 = (TextView) findViewById(R.id.commenttitle);
		TextView text02 = (TextView) findViewById(R.id.commentdate);
		TextView text03 = (TextView) findViewById(R.id.commentauthor);
		TextView text04 = (TextView) findViewById(R.id.commentcontent);

		text01.setText(title1);
		text02.setText(date);
		text03.setText(author);
		text04.setText(content);
	}

}
