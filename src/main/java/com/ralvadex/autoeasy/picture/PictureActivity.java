/*
 * Shows a car's photos as a grid, one photo group at a time, and opens the full-screen viewer when
 * a cell is tapped. onCreate reads the car id and title from the launching intent and fetches and
 * parses group 6 synchronously. Only when a list comes back does it build the layout, the adapter
 * and the four group buttons. The parsed list is kept in the static allList, which the viewer
 * activity reads directly, so the intent it sends carries only the position, title and count. A
 * button click marks itself with brackets and hands its group number to a ChangeGroupTask.
 */
package com.ralvadex.autoeasy.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.ralvadex.autoeasy.BaseActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.picture.Task.ChangeGroupTask;

import java.util.ArrayList;

/**
 * Description: 图片列表Activity  <p>
 * 
 * 
 */
public class PictureActivity extends BaseActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private static final int BUTTONSIZE = 4;
	private GridView gridView;
	private String title;
	/**
	 * Static so PictureViewActivity can read the same list; it is replaced on each download, so
	 * the viewer sees whichever group was loaded last.
	 */
	public static ArrayList<PictureParser.ImageList> allList;
	public PictureAdapter picAdapter;
	private int total;
	private int carid;
	private final int SIZE04 = 4;

	/**
	 * Group numbers sent in the URL's group parameter; buttons one to four map to 6, 7, 8 and 12
	 * in that order.
	 */
	private final int PIC01 = 6;
	private final int PIC02 = 7;
	private final int PIC03 = 8;
	private final int PIC06 = 12;

	private Button[] button = new Button[BUTTONSIZE];
	private final String STR = "&group=";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		carid = this.getIntent().getIntExtra("carid", 0);
		title = this.getIntent().getStringExtra("title");
		PictureParser picParser = new PictureParser(getUrl(carid, PIC01));
		picParser.Paser2Object();
		allList = picParser.getImageLists();
		if (allList != null) {
			total = allList.size();
			initView();
			PictureAdapter adapter = new PictureAdapter(this);
			adapter.setList(allList);
			adapter.setSize(SIZE04);
			gridView.setAdapter(adapter);
			changeButtonBg(0);
		}

	}

	public void initView() {
		setContentView(R.layout.view_picture);
		gridView = (GridView) this.findViewById(R.id.picture_grid);
		gridView.setOnItemClickListener(this);

		button[0] = (Button) this.findViewById(R.id.brandComment_button01);
		button[1] = (Button) this.findViewById(R.id.brandComment_button02);
		button[2] = (Button) this.findViewById(R.id.brandComment_button03);
		button[3] = (Button) this.findViewById(R.id.brandComment_button04);

		button[0].setOnClickListener(this);
		button[1].setOnClickListener(this);
		button[2].setOnClickListener(this);
		button[3].setOnClickListener(this);

	}

	/**
	 * Fetches the given group and swaps it into allList; the old list is cleared first, and total
	 * falls to 0 when the parse fails and returns null.
	 */
	public void downLoad(int group) {

		PictureParser picParser = new PictureParser(getUrl(carid, group));
		picParser.Paser2Object();
		if (allList != null) {
			allList.clear();
		}
		allList = picParser.getImageLists();
		total = allList != null ? allList.size() : 0;

	}

	/**
	 * Rebuilds the grid from allList; an empty or null list removes the adapter so no stale cells
	 * remain.
	 */
	public void refreshView(int group) {
		if (null != allList && allList.size() > 0) {
			total = allList.size();
			PictureAdapter adapter = new PictureAdapter(this);
			adapter.setList(allList);
			adapter.setGridView(gridView);
			adapter.setSize(SIZE04);
			gridView.setAdapter(adapter);
		} else {
			gridView.setAdapter(null);
		}

	}

	/**
	 * For carid 123 and group 7 the query ends with carid=123&group=7&pagesize=100, so a group
	 * yields at most 100 photos.
	 */
	public String getUrl(int carid, int group) {
		StringBuffer sb = new StringBuffer();
		sb.append(
				"http://m.autoapi.example/iphoneapi/v2/photolistofcar/?carid=")
				.append(carid).append(STR).append(group).append("&pagesize=100");

		return sb.toString();
	}

	@Override
	public void onClick(View v) {
		ChangeGroupTask changeGroupTask = new ChangeGroupTask(PictureActivity.this);

		switch (v.getId()) {
		case R.id.brandComment_button01:
			changeButtonBg(0);
			changeGroupTask.setSign(PIC01);
			changeGroupTask.execute("");

			break;
		case R.id.brandComment_button02:
			changeButtonBg(1);
			changeGroupTask.setSign(PIC02);
			changeGroupTask.execute("");
			break;
		case R.id.brandComment_button03:
			changeButtonBg(2);
			changeGroupTask.setSign(PIC03);
			changeGroupTask.execute("");
			break;
		case R.id.brandComment_button04:
			changeButtonBg(3);
			changeGroupTask.setSign(PIC06);
			changeGroupTask.execute("");
			break;
		}

	}

	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = new Intent(PictureActivity.this,
				PictureViewActivity.class);
		intent.putExtra("position", position);
		intent.putExtra("title", title);
		intent.putExtra("total", total);
		startActivity(intent);
	}

	/**
	 * Brackets the chosen button's label and strips the brackets from the others; stripping keeps
	 * exactly the two characters after "[", so "[AB]" becomes "AB". Calling it twice with the same
	 * index still leaves a single pair of brackets.
	 */
	public void changeButtonBg(int num) {
		for (int i = 0; i < BUTTONSIZE; i++) {
			if (i == num) {
				String str = button[i].getText().toString();
				if (!str.startsWith("[")) {
					button[i].setText("[" + str + "]");
				}
			} else {
				String str = button[i].getText().toString();
				if (str.startsWith("[")) {
					button[i].setText(str.substring(1, 3));
				}
			}
		}
	}

}
