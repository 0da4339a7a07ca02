/*
 * Shows one forum's stats, logo and topic list, fetched by the bbsid extra, and lets the user add
 * the forum to or remove it from the favourites content provider. refreshView loads bbsInfo, and
 * the later steps read it: the favourite check, the save and delete keyed on its FGid, and topic
 * clicks that open BbsDetailActivity. flag mirrors whether this forum is stored, so the one button
 * either saves or deletes.
 */
package com.ralvadex.autoeasy.bbs;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.Adapter.TopicAdapter;
import com.ralvadex.autoeasy.bbs.Object.BbsInfo;
import com.ralvadex.autoeasy.bbs.Object.BbsInfoParser;
import com.ralvadex.autoeasy.db.provider.FAV_BBSContentProvider;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.widget.RemoteImageView;

public class BbsListActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener{
	
	private ListView listView;
	
	private TextView view01;
	private TextView view02;
	private TextView view03;
	private TextView view04;
	
	private RemoteImageView image01;
	private Button button01;
	
	private final String TITLE1 = "title1";
	private final String TID = "tid";
	private final String FGID = "fgid";
	private String url = "";
	
	private ContentResolver contentResolver;
	
	private BbsInfo bbsInfo;
	
	/**
	 * True while this forum is in favourites; the button label is always set alongside it.
	 */
	private boolean flag;
	
	private final String TAG = "BbsListActivity";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initView();
		refreshView();
	}
	
	public void initView(){
		setLayout(R.layout.view_bbsdetail);
		setTitleContent();
		view01 = (TextView)findViewById(R.id.brandType_text11);
		view02 = (TextView)findViewById(R.id.brandType_text12);
		view03 = (TextView)findViewById(R.id.brandType_text13);
		view04 = (TextView)findViewById(R.id.brandType_text14);
		
		image01 = (RemoteImageView)findViewById(R.id.brandType_image);
		listView = (ListView)findViewById(android.R.id.list);
		listView.setOnItemClickListener(this);
		
		button01 = (Button)findViewById(R.id.bbs_button_save);
		button01.setOnClickListener(this);
		
		String bbsid = getIntent().getStringExtra("bbsid");
		
		// url begins empty, so this is the whole request URL; a missing bbsid appends the text
		// null.
		url += "http://m.carforum.example/iphoneapi/v2/bbs_getbbs/?bbsid=" + bbsid;
		
		contentResolver = getContentResolver();
	}
	
	@Override
	public void refreshView(){
		BbsInfoParser bbsInfoParser = new BbsInfoParser(url);
		
		bbsInfoParser.Paser2Object();
		
		bbsInfo = bbsInfoParser.getBbsInfo();
		
		// On a failed fetch nothing is shown and flag stays false, so the button reports that the
		// record cannot be saved.
		if(bbsInfo != null){
			view01.setText(bbsInfo.getTopic());
			view02.setText(bbsInfo.getPosts());
			view03.setText(bbsInfo.getTodayposts());
			view04.setText(bbsInfo.getMemberCount());

			Log.i("BbsListActivity",bbsInfo.getLogo());
			image01.setDefaultImage(R.drawable.default_image);
			image01.setImageUrl(bbsInfo.getLogo());
			
			// The button keeps the layout's label unless the forum is already a favourite.
			if(isSaved()){
				button01.setText("取消收藏");
				flag = true;
			}else{
				flag = false; 
			}
			
			// Topic rows map one to one onto getTopicList, which onItemClick indexes by position.
			if(bbsInfo.getTopicList() != null){
				listView.setAdapter(new TopicAdapter(bbsInfo.getTopicList(),this));
			}
		}
	}
	
	public boolean isSaved(){
		// Matches rows whose id column equals the forum's FGid, the same key saveBBS writes.
		String selection = "id = ?";
		
		Cursor cursor = contentResolver.query(FAV_BBSContentProvider.CONTENT_URI, 
				null, selection, new String[] { String.valueOf(bbsInfo.getFGid()) }, null);
		
		// A null cursor is read as not saved.
		if (cursor == null) {
			return false;
		}
		try {
			return cursor.getCount() > 0;
		} finally {
			// Closed in finally so the cursor is released after counting.
			cursor.close();
		}
	}
	
	public void saveBBS(){
		ContentValues cv = new ContentValues();
		// Stores id, name, post count and topic count; isSaved and deleteBBS match on the id
		// column.
		cv.put("id", 
				bbsInfo.getFGid());
		cv.put("bbsname", 
				bbsInfo.getForumName());
		cv.put("bbscounts", 
				bbsInfo.getPosts());
		cv.put("bbstopics", 
				bbsInfo.getTopic());
		
		contentResolver.insert(FAV_BBSContentProvider.CONTENT_URI,
				cv);
		
		ToolBox.showToast(this,"收藏成功");
		
		// Label and flag flip so the next click deletes.
		button01.setText("取消收藏");
		flag = true;
	}
	
	public void deleteBBS(){
		String whereClause = "id = ?";
		
		// Removes every row with this FGid.
		contentResolver.delete(FAV_BBSContentProvider.CONTENT_URI,
				whereClause, new String[] { String.valueOf(bbsInfo.getFGid()) });
		ToolBox.showToast(this,bbsInfo.getForumName() + "论坛-已从收藏夹移除");
		
		// Label and flag flip back so the next click saves.
		button01.setText("收藏");
		flag = false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
			Intent intent = new Intent(this, BbsDetailActivity.class);
			
			// Passes the keys BbsDetailActivity reads, plus this screen's own title.
			intent.putExtra(FGID, bbsInfo.getFGid());
			intent.putExtra(TID, bbsInfo.getTopicList().get(position).getTid());
			intent.putExtra(TITLE1, bbsInfo.getTopicList().get(position).getTitle());
			intent.putExtra("auther", bbsInfo.getTopicList().get(position).getPoster());
			intent.putExtra("time", bbsInfo.getTopicList().get(position).getPostdatetime());
			
			intent.putExtra("title", getIntent().getStringExtra("title"));
			startActivity(intent);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bbs_button_save:
			// flag true means the forum is stored, so the click removes it; otherwise the click
			// saves only when data has loaded.
			if(flag){
				deleteBBS();
			}else{
				if(bbsInfo != null){
					saveBBS();
				}else{
					ToolBox.showToast(this, "记录不存在，无法保存");
				}
			}
			break;

		default:
			break;
		}
	}
}
