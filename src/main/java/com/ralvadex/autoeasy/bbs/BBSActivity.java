/*
 * Forum home tab with four views chosen by its buttons: hot posts, brand forums, area forums and
 * topic forums, with flag holding the selected index 0 to 3. Each view pairs a refreshViewN, which
 * fills one list field from the network or, for brands, from a bundled asset, with a setListViewN,
 * which binds that list to the shared ListView. Switching views nulls the lists of the other
 * views. onItemClick relies on this and routes a click by the first non-null list among list,
 * BrandList, bbsInfoList and bbsInfoList2. Only the hot view carries a footer row, and clicking it
 * pages in older posts through downLoadTask and setList.
 */
package com.ralvadex.autoeasy.bbs;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;

import com.ralvadex.autoeasy.BaseListActivity;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.Adapter.BbsCityListAdapter;
import com.ralvadex.autoeasy.bbs.Adapter.HotArticleAdapter;
import com.ralvadex.autoeasy.bbs.Object.BbsCityListParser;
import com.ralvadex.autoeasy.bbs.Object.BbsInfo;
import com.ralvadex.autoeasy.bbs.Object.HotArticle;
import com.ralvadex.autoeasy.bbs.Object.HotArticleParser;
import com.ralvadex.autoeasy.selectcar.Adapter.BrandAdapter;
import com.ralvadex.autoeasy.selectcar.Object.Brand;
import com.ralvadex.autoeasy.selectcar.Object.BrandParser;
import com.ralvadex.autoeasy.tool.ToolBox;

import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class BBSActivity extends BaseListActivity implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	/**
	 * Intent extra keys; BbsDetailActivity reads back the same strings.
	 */
	public final String TITLE = "title";
	public final String TID = "tid";
	public final String FGID = "fgid";

	private HotArticleAdapter hotAdapter;
	private ArrayList<Brand> BrandList;
	private ArrayList<Brand> BrandList2;
	private ArrayList<BbsInfo> bbsInfoList;
	private ArrayList<BbsInfo> bbsInfoList2;
	private ArrayList<HotArticle> list;

	public HotArticleParser hotArticleParser;

	private ListView listView;

	private View footer;
	ImageButton imageButton;

	private static final int BUTTONSIZE = 4;

	private Button[] button = new Button[BUTTONSIZE];
	/**
	 * Index of the selected view: 0 hot, 1 brands, 2 areas, 3 topics. It also decides which button
	 * is highlighted and whether the title button shows.
	 */
	private int flag = 0;
	/**
	 * Paging URL built by onItemClick and read by downLoadTask in the background.
	 */
	private String tempurl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置布局
		setContentView(R.layout.view_bbs);
		// 初始化 hotArticleParser
		hotArticleParser = new HotArticleParser();
		// 初始化View
		initView();
		// 更新列表
		BbsTask bbsTask = new BbsTask(this, 0);
		bbsTask.execute("");
	}

	public void initView() {
		button[0] = (Button) findViewById(R.id.brandComment_button01);
		button[0].setOnClickListener(this);

		button[1] = (Button) findViewById(R.id.brandComment_button02);
		button[1].setOnClickListener(this);

		button[2] = (Button) findViewById(R.id.brandComment_button03);
		button[2].setOnClickListener(this);

		button[3] = (Button) findViewById(R.id.brandComment_button04);
		button[3].setOnClickListener(this);

		// Highlights the first button to match the initial flag of 0.
		changeButtonBg(0);

		listView = getListView();
		listView.setOnItemClickListener(this);
		// Shows an error layout whenever the list has no adapter or no rows.
		listView.setEmptyView(LayoutInflater.from(this).inflate(
				R.layout.error, null));
	}

	@Override
	protected void onResume() {
		// The title button is shared with MainActivity and the other tabs, so it is taken back
		// each time this tab shows, visible on the hot list only, as BbsTask leaves it after a load.
		// Its clicks arrive here as R.id.title_button.
		imageButton = MainActivity.mainActivity.getTitleButton();
		imageButton.setOnClickListener(this);
		MainActivity.mainActivity.setTitleButtonVisit(flag == 0);
		super.onResume();
	}

	public void refreshView1() {
		// Replaces list with the first 15 hot posts; a null result makes setListView01 show the
		// error layout.
		hotArticleParser
				.setUrl("http://m.carforum.example/iphoneapi/v2/bbs_hot?count=15");
		// 执行list创建
		list = hotArticleParser.Paser2Object();
	}

	public void setListView01() {
		if (list != null && list.size() > 0) {
			// The footer is added once and kept while the hot view stays. Its position, equal to
			// list.size(), is what onItemClick treats as the load-more row.
			if (footer == null) {
				footer = LayoutInflater.from(this).inflate(
						R.layout.adapter_footerview, null);
				listView.addFooterView(footer);
			}

			// The adapter is built around list itself, so posts that setList appends later show
			// after notifyDataSetChanged.
			hotAdapter = new HotArticleAdapter(this);
			hotAdapter.setList(list);
			hotAdapter.setListView(listView);
			listView.setAdapter(hotAdapter);
		} else {
			// Clears the adapter so the empty view, an error layout, is shown.
			listView.setAdapter(null);
			listView.setEmptyView(getLayoutInflater().inflate(R.layout.error,
					null));
		}
	}

	public void refreshView2() {
		BrandParser bParser = null;
		try {
			// Brands come from the bundled brandbbs asset rather than the network; a read failure
			// leaves BrandList null, and setListView02 then binds nothing.
			bParser = new BrandParser(ToolBox.convertStreamToString(
					getResources().getAssets().open("brandbbs")));
			// 执行BrandList创建
			BrandList = bParser.Paser2Object2();
		} catch (IOException e) {
			BrandList = null;
		}
	}

	public void setListView02() {

		// Drops the hot view's footer so positions map straight onto brand rows; nulling it lets
		// setListView01 add it again later.
		if (footer != null) {
			listView.removeFooterView(footer);
			footer = null;
		}

		if (BrandList != null && BrandList.size() > 0) {
			Comparator<Brand> cmp = new Mycomparator();
			// Sorts by first letter with an English collator, then inserts a header Brand before
			// each new uppercase letter. For sorted first letters a, b, B the rows become header
			// A, a, header B, b, B.
			Collections.sort(BrandList, cmp);

			String flag = "";
			BrandList2 = new ArrayList<Brand>();
			for (int i = 0; i < BrandList.size(); i++) {
				if (!flag.equals(BrandList.get(i).getFirstLetter()
						.toUpperCase())) {
					flag = BrandList.get(i).getFirstLetter().toUpperCase();
					BrandList2.add(new Brand(flag, ""));
					BrandList2.add(BrandList.get(i));
				} else {
					BrandList2.add(BrandList.get(i));
				}
			}

			// Positions in BrandList2 count the header rows, which is why onItemClick reads
			// BrandList2 and not BrandList.
			BrandAdapter adapter = new BrandAdapter(this);
			adapter.setList(BrandList2);
			adapter.setListView(listView);
			setListAdapter(adapter);
		}
	}

	public void refreshView3() {
		// Area forums fill bbsInfoList, which setListView03 groups by first character.
		BbsCityListParser bParser = new BbsCityListParser(
				"http://m.carforum.example/iphoneapi/v2/bbs_arealist/");

		bParser.Paser2Object();

		bbsInfoList = bParser.getBbsInfoList();
	}

	public void setListView03() {
		if (footer != null) {
			listView.removeFooterView(footer);
			footer = null;
		}

		// Groups the same way as setListView02, building a header BbsInfo from each new uppercase
		// first character.
		if (bbsInfoList.size() > 0) {
			Comparator<BbsInfo> cmp = new Mycomparator2();
			Collections.sort(bbsInfoList, cmp);

			String flag = "";
			ArrayList<BbsInfo> bbsInfoList3 = new ArrayList<BbsInfo>();
			for (int i = 0; i < bbsInfoList.size(); i++) {
				if (!flag.equals(bbsInfoList.get(i).getFirstChar()
						.toUpperCase())) {
					flag = bbsInfoList.get(i).getFirstChar().toUpperCase();
					bbsInfoList3.add(new BbsInfo(flag));
					bbsInfoList3.add(bbsInfoList.get(i));
				} else {
					bbsInfoList3.add(bbsInfoList.get(i));
				}
			}

			// The grouped list replaces bbsInfoList so that onItemClick positions, which count
			// header rows, index the same list the adapter shows.
			bbsInfoList.clear();
			bbsInfoList = bbsInfoList3;

			setListAdapter(new BbsCityListAdapter(bbsInfoList, this));
		} else {
			listView.setAdapter(null);
		}
	}

	public void refreshView4() {
		// Topic forums fill bbsInfoList2 from a second endpoint with the same data shape as the
		// area list.
		BbsCityListParser bParser = new BbsCityListParser(
				"http://m.carforum.example/iphoneapi/v2/bbs_topic/");

		bParser.Paser2Object();

		bbsInfoList2 = bParser.getBbsInfoList();
	}

	public void setListView04() {
		if (footer != null) {
			listView.removeFooterView(footer);
			footer = null;
		}

		// Same grouping as setListView03, kept on bbsInfoList2 so the click handler can tell the
		// two views apart.
		if (bbsInfoList2.size() > 0) {

			Comparator<BbsInfo> cmp = new Mycomparator2();
			Collections.sort(bbsInfoList2, cmp);

			String flag = "";
			ArrayList<BbsInfo> bbsInfoList4 = new ArrayList<BbsInfo>();
			for (int i = 0; i < bbsInfoList2.size(); i++) {
				if (!flag.equals(bbsInfoList2.get(i).getFirstChar()
						.toUpperCase())) {
					flag = bbsInfoList2.get(i).getFirstChar().toUpperCase();
					bbsInfoList4.add(new BbsInfo(flag));
					bbsInfoList4.add(bbsInfoList2.get(i));
				} else {
					bbsInfoList4.add(bbsInfoList2.get(i));
				}
			}

			bbsInfoList2.clear();
			bbsInfoList2 = bbsInfoList4;

			setListAdapter(new BbsCityListAdapter(bbsInfoList2, this));
		} else {
			listView.setAdapter(null);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.brandComment_button01:
			// Each tab button reloads only when it changes the view. The other three lists are
			// nulled so onItemClick's null checks pick this view's list; list itself is kept
			// because the new load replaces it.
			if (flag != 0) {
				flag = 0;
				changeButtonBg(flag);

				BrandList = null;
				bbsInfoList = null;
				bbsInfoList2 = null;

				BbsTask bbsTask = new BbsTask(this, flag);
				bbsTask.execute("");
			}
			break;
		case R.id.brandComment_button02:
			if (flag != 1) {
				flag = 1;
				changeButtonBg(flag);

				list = null;
				bbsInfoList = null;
				bbsInfoList2 = null;

				BbsTask bbsTask = new BbsTask(this, flag);
				bbsTask.execute("");
			}
			break;
		case R.id.brandComment_button03:
			if (flag != 2) {
				flag = 2;
				changeButtonBg(flag);

				list = null;
				BrandList = null;
				bbsInfoList2 = null;

				BbsTask bbsTask = new BbsTask(this, flag);
				bbsTask.execute("");
			}
			break;
		case R.id.brandComment_button04:
			if (flag != 3) {
				flag = 3;
				changeButtonBg(flag);

				list = null;
				BrandList = null;
				bbsInfoList = null;

				BbsTask bbsTask = new BbsTask(this, flag);
				bbsTask.execute("");
			}
			break;
		// The title button reloads the hot list, and only while the hot view is selected.
		case R.id.title_button:
			if (flag == 0) {
				BbsTask bbsTask = new BbsTask(this, flag);
				bbsTask.execute("");
			}
			break;
		}
	}

	/**
	 * Highlights button num and makes the other three transparent; num must be 0 to BUTTONSIZE - 1
	 * to match a button.
	 */
	public void changeButtonBg(int num) {
		for (int i = 0; i < BUTTONSIZE; i++) {
			if (i == num) {
				button[i].setBackgroundResource(R.drawable.navigation_button_bg);
			} else {
				button[i].setBackgroundResource(R.drawable.transparent);
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, final int position,
			long id) {
		// Routes by the first non-null list, so each view's clicks depend on onClick having nulled
		// the others.
		if (list != null) {
			// In the hot view, position list.size() is the footer row. With 15 posts, rows 0 to 14
			// open posts and row 15 loads more.
			if ((list.size()) == position) {
				// Paging stops once 100 or more posts are held. The next page is keyed on the
				// postdatetime of the last post shown.
				if (list != null && list.size() > 0 && list.size() < 100) {
					tempurl = "http://m.carforum.example/iphoneapi/v2/bbs_hot?count=15&time="
							+ list.get(list.size() - 1).getPostdatetime();

					tempurl = ToolBox.changeSpace(tempurl);
					downLoadTask task = new downLoadTask();
					task.execute("");
				}
			} else {
				// Opens the post, passing its title, poster and time, plus the tid and fgid from
				// which BbsDetailActivity builds its page URL.
				HotArticle bbs = list.get(position);
				Intent intent = new Intent(BBSActivity.this,
						BbsDetailActivity.class);
				intent.putExtra(TITLE, "热帖");
				intent.putExtra("title1", bbs.getTITLE().trim());
				intent.putExtra("auther", bbs.getPoster());
				intent.putExtra("time", bbs.getPostdatetime());
				intent.putExtra(TID, bbs.getTid());
				intent.putExtra(FGID, bbs.getFgid());
				startActivity(intent);
			}
		} else if (BrandList != null) {
			Intent intent = new Intent(BBSActivity.this,
					BbsCarTypeActivity.class);

			intent.putExtra("title", BrandList2.get(position).getName());
			intent.putExtra("bsid", BrandList2.get(position).getId());
			startActivity(intent);
		} else if (bbsInfoList != null) {
			Intent intent = new Intent(BBSActivity.this, BbsListActivity.class);
			intent.putExtra("title", bbsInfoList.get(position).getForumName());
			intent.putExtra("bbsid", bbsInfoList.get(position).getFGid());
			startActivity(intent);
		} else if (bbsInfoList2 != null) {
			Intent intent = new Intent(BBSActivity.this, BbsListActivity.class);
			intent.putExtra("title", bbsInfoList2.get(position).getForumName());
			intent.putExtra("bbsid", bbsInfoList2.get(position).getFGid());
			startActivity(intent);
		}
	}

	/**
	 * Points the shared hotArticleParser at the given URL and returns its result; downLoadTask
	 * calls it off the main thread.
	 */
	public ArrayList<HotArticle> updateList(String url) {
		hotArticleParser.setUrl(url);

		return hotArticleParser.Paser2Object();
	}

	/**
	 * New posts are appended only when the current list already has items and the page came (a
	 * failed or empty page is null). The adapter is then told to redraw.
	 */
	public void setList(ArrayList<HotArticle> list2) {
		if (list != null && list.size() > 0 && list2 != null) {
			for (int i = 0; i < list2.size(); i++) {
				list.add(list2.get(i));
			}
		}

		// Redraws even when nothing was appended.
		if (hotAdapter != null) {
			hotAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 继承自Comparator的一个比较类
	 */
	public class Mycomparator implements Comparator<Brand> {
		// 实现 compare 方法
		@Override
		public int compare(Brand object1, Brand object2) {
			// English collation orders the first letters, and the grouping loops compare uppercase
			// copies, so a and A fall into one group.
			Collator cmp = Collator.getInstance(Locale.ENGLISH);

			return cmp.compare(object1.getFirstLetter(), object2.getFirstLetter());
		}
	}

	public class Mycomparator2 implements Comparator<BbsInfo> {
		// 实现 compare 方法
		@Override
		public int compare(BbsInfo object1, BbsInfo object2) {
			Collator cmp = Collator.getInstance(Locale.ENGLISH);
			return cmp.compare(object1.getFirstChar(), object2.getFirstChar());
		}
	}

	/**
	 * Fetches one more page of hot posts in the background and appends it on the main thread;
	 * while it runs, a progress bar replaces the title button.
	 */
	class downLoadTask extends AsyncTask<String, Void, String> {

		/**
		 * Holds the fetched page between doInBackground and onPostExecute; it shadows the
		 * activity's list.
		 */
		ArrayList<HotArticle> list;

		@Override
		protected void onPreExecute() {
			MainActivity.mainActivity.setTitleButtonVisit(false);
			MainActivity.mainActivity.setTitleProgressBar(true);
		}

		@Override
		protected String doInBackground(String... params) {
			// Reads tempurl as onItemClick set it before execute.
			list = updateList(tempurl);

			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			MainActivity.mainActivity.setTitleProgressBar(false);
			MainActivity.mainActivity.setTitleButtonVisit(true);

			// setList drops the page if the current list was cleared or emptied in the meantime.
			setList(list);
		}
	}

}
