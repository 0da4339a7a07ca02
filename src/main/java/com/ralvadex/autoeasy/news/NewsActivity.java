/*
 * Shows a news list split into six columns chosen by buttons: column 0 uses the default ListView
 * with a focus-image gallery header, and columns 1 to 5 share a header-less ListView. A column
 * switch sets url and title through setUrl, shows cached rows at once through refreshCacheView,
 * then starts a downLoadTask through RunTask that replaces the shared list field and refreshes
 * whichever view flag selects. Clicking a list's footer row builds an endtime-paged url from the
 * last row's modifytime and runs a NewsUpdateTask, which appends through updateList or
 * updateList2. FocusTask fills focuslist and the gallery on its own path.
 */
package com.ralvadex.autoeasy.news;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.ralvadex.autoeasy.AboutActivity;
import com.ralvadex.autoeasy.BaseListActivity;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.news.Adapter.NewsAdapter;
import com.ralvadex.autoeasy.news.Object.FocusImgParser;
import com.ralvadex.autoeasy.news.Object.News;
import com.ralvadex.autoeasy.news.Object.NewsParser;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.tool.ToolCity;
import com.ralvadex.autoeasy.widget.CustomeGallery;
import com.ralvadex.autoeasy.widget.GalleryAdapter;

import java.util.ArrayList;

public class NewsActivity extends BaseListActivity implements OnClickListener,
		OnItemClickListener {

	/**
	 * Set to this in onCreate before FocusTask is built with it; onOptionsItemSelected also passes
	 * it to ToolCity.
	 */
	public static NewsActivity activity;

	private boolean isRunning;

	private CustomeGallery gallery;

	/**
	 * Rows of the column in flag, shared by both lists: downLoadData and refreshCacheView replace
	 * it, and updateList and updateList2 append to it.
	 */
	private ArrayList<News> list;

	/**
	 * Written on FocusTask's background thread, then read on the UI thread by refreshFocusView and
	 * the gallery click listener.
	 */
	private ArrayList<News> focuslist;

	private NewsAdapter newsAdapter;

	private NewsAdapter tempAdapter;

	private ListView listView;

	private ListView tempView;

	/**
	 * One button per column; changeButtonBg loops over all six, so indices 0 to 5 line up with
	 * flag and the setUrl cases.
	 */
	private static final int BUTTONSIZE = 6;

	public ProgressBar progressBar;

	/**
	 * flag values for columns 1 to 5, matching buttons 02 to 06 and setUrl cases 1 to 5.
	 */
	private static final int NEWS1 = 1;
	private static final int NEWS2 = 2;
	private static final int NEWS3 = 3;
	private static final int NEWS4 = 4;
	private static final int NEWS5 = 5;

	private FocusImgParser focusImgParser;

	private NewsParser newsParser;

	private Button[] button = new Button[BUTTONSIZE];

	/**
	 * Current column, 0 to 5; it starts at 0 so the rows loaded in onCreate belong to column 0.
	 */
	private int flag = 0;

	/**
	 * Current column's list endpoint, read by downLoadData on a background thread and compared by
	 * downLoadTask to detect a column change.
	 */
	public String url;

	private String title;

	private final String TITLE = "title";
	private final String NEWSID = "newsid";

	/**
	 * newsid of the first row from the last refresh; NewsUpdateTask compares it with a page's
	 * first modifytime.
	 */
	public String tempid = "";

	ImageButton imageButton;

	private String TAG = "NewsActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, as a window feature request only takes effect before
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_news);
		newsParser = new NewsParser(this);
		focusImgParser = new FocusImgParser();
		activity = this;
		url = "http://m.carnews.example/appapi/News/List.ashx/";
		// initView must run first, as refreshCacheView reaches refreshView, which uses listView.
		initView();
		try {
			// A missing or unreadable cache is swallowed so startup goes on to the network
			// download.
			refreshCacheView(0);
		} catch (Exception e) {
		}

		// Highlights button 0 and sets title, which is null until setUrl runs.
		changeColumn(0);
		RunTask();
		new FocusTask(activity).execute("");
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

		button[4] = (Button) findViewById(R.id.brandComment_button05);
		button[4].setOnClickListener(this);

		button[5] = (Button) findViewById(R.id.brandComment_button06);
		button[5].setOnClickListener(this);

		listView = this.getListView();
		// The header-less list used by columns 1 to 5; both lists send clicks to onItemClick,
		// which tells them apart by flag.
		tempView = (ListView) this.findViewById(R.id.noHeaderList);
		listView.setOnItemClickListener(this);
		tempView.setOnItemClickListener(this);

		View footer = LayoutInflater.from(this).inflate(
				R.layout.adapter_footerview, null);

		// Each list gets a footer of its own, as a view has one parent; progressBar refers to
		// listView's. Only listView gets the header, which shifts item positions in column 0.
		listView.addFooterView(footer);

		tempView.addFooterView(LayoutInflater.from(this).inflate(
				R.layout.adapter_footerview, null));

		View header = LayoutInflater.from(this).inflate(
				R.layout.component_scroll, null);

		gallery = (CustomeGallery) header.findViewById(R.id.myViewGroup);

		// Added before refreshView gives listView an adapter.
		listView.addHeaderView(header);

		// Only listView's footer supplies progressBar.
		progressBar = (ProgressBar) footer.findViewById(R.id.progressbar);

	}

	@Override
	protected void onResume() {

		// The title bar button belongs to MainActivity, so MainActivity.mainActivity must already
		// be set; its clicks reach onClick as R.id.title_button.
		imageButton = MainActivity.mainActivity.getTitleButton();
		imageButton.setVisibility(View.VISIBLE);
		imageButton.setOnClickListener(this);
		super.onResume();
	}

	/**
	 * Reads the cached copy of url on the calling thread. column 0 refreshes the header list, and
	 * any other value refreshes the header-less one. A null cached list leaves list and views
	 * unchanged.
	 */
	public void refreshCacheView(int column) {
		newsParser.Paser2ObjectByCache(url);
		if (newsParser.getList() != null) {
			list = newsParser.getList();
			if (column == 0) {
				refreshView();
			} else {
				refreshViewNoHeader();
			}
		}
	}

	/**
	 * Runs on FocusTask's background thread; the parameter shadows the url field and replaces
	 * focuslist.
	 */
	public void downLoadFocusData(String url) {
		focusImgParser.setUrl(url);
		focuslist = focusImgParser.Paser2Object();
	}

	public void refreshFocusView() {
		// A null or empty focus list leaves the gallery without an adapter.
		if (focuslist != null && focuslist.size() > 0) {
			// 为GALLERY设置适配器
			GalleryAdapter adapter = new GalleryAdapter(this, focuslist);
			gallery.setAdapter(adapter);
			gallery.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					// The gallery has no header, so position indexes focuslist directly.
					News news = focuslist.get(position);
					Intent intent = new Intent(NewsActivity.this,
							NewsDetailActivity.class);
					// Gallery clicks always pass column 0's title, while list clicks pass the
					// current title.
					intent.putExtra("title", "最新");
					intent.putExtra(NEWSID, news.getNewsid());
					NewsActivity.this.startActivity(intent);
				}
			});
		}
	}

	/**
	 * Runs on downLoadTask's background thread and reads url as it is at that moment; the view is
	 * refreshed later in onPostExecute.
	 */
	public void downLoadData() {
		// A parser of its own, as the cache read and the paging task use theirs meanwhile.
		NewsParser newsParser = new NewsParser(this);
		newsParser.setUrl(url);
		newsParser.Paser2Object();
		list = newsParser.getList();
	}

	public void refreshView() {
		// On the first call the adapter is created, but it is attached only when the list is
		// non-empty; a later call with rows attaches it then.
		if (newsAdapter == null) {
			newsAdapter = new NewsAdapter(this);
			newsAdapter.setList(list);
			newsAdapter.setListView(listView);
			if (list != null && list.size() > 0) {
				tempid = list.get(0).getNewsid();
				listView.setAdapter(newsAdapter);
			}
		} else {
			// On later calls a list of 100 rows or more is ignored: with 120 rows the adapter,
			// tempid and view keep their previous state.
			if (list != null && list.size() > 0 && list.size() < 100) {
				tempid = list.get(0).getNewsid();
				newsAdapter.setList(list);
				if (listView.getAdapter() == null) {
					listView.setAdapter(newsAdapter);
				}
				newsAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Same as refreshView for tempView and tempAdapter, but with no upper limit on the row count.
	 */
	public void refreshViewNoHeader() {
		if (tempAdapter == null) {
			tempAdapter = new NewsAdapter(this);
			tempAdapter.setList(list);
			tempAdapter.setListView(tempView);
			if (list != null && list.size() > 0) {
				tempid = list.get(0).getNewsid();
				tempView.setAdapter(tempAdapter);
			}
		} else {
			if (list != null && list.size() > 0) {
				tempid = list.get(0).getNewsid();
				tempAdapter.setList(list);
				if (tempView.getAdapter() == null) {
					tempView.setAdapter(tempAdapter);
				}
				tempAdapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Runs on NewsUpdateTask's background thread with a parser of its own; the url passes through
	 * ToolBox.changeSpace first.
	 */
	public ArrayList<News> getList(String url) {
		NewsParser newsParser = new NewsParser(this);
		newsParser.setUrl(ToolBox.changeSpace(url));
		newsParser.Paser2Object();
		return newsParser.getList();
	}

	/**
	 * Appends a page for column 0; NewsUpdateTask calls it only with a non-empty page.
	 */
	public void updateList(ArrayList<News> list2) {
		for (int i = 0; i < list2.size(); i++) {
			list.add(list2.get(i));
		}
		if (newsAdapter != null) {
			newsAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Column 1 to 5 counterpart of updateList, notifying tempAdapter.
	 */
	public void updateList2(ArrayList<News> list2) {
		for (int i = 0; i < list2.size(); i++) {
			list.add(list2.get(i));
		}
		if (tempAdapter != null) {
			tempAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.brandComment_button01:
			// A column button acts only when the column changes: setUrl comes before
			// refreshCacheView because the cache read uses url, then the download refreshes the
			// rows.
			if (flag != 0) {
				flag = 0;
				changeButtonBg(flag);
				setUrl(flag);
				listView.setVisibility(View.VISIBLE);
				tempView.setVisibility(View.GONE);
				try {
					refreshCacheView(flag);
				} catch (Exception e) {
				}
				RunTask();
			}
			break;
		case R.id.brandComment_button02:
			if (flag != NEWS1) {
				flag = NEWS1;
				changeButtonBg(flag);
				setUrl(flag);
				tempView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				try {
					refreshCacheView(flag);
				} catch (Exception e) {
				}
				RunTask();
			}
			break;
		case R.id.brandComment_button03:
			if (flag != NEWS2) {
				flag = NEWS2;
				changeButtonBg(flag);
				setUrl(flag);
				tempView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				try {
					refreshCacheView(flag);
				} catch (Exception e) {
				}
				RunTask();
			}
			break;
		case R.id.brandComment_button04:
			if (flag != NEWS3) {
				flag = NEWS3;
				changeButtonBg(flag);
				setUrl(flag);
				tempView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				try {
					refreshCacheView(flag);
				} catch (Exception e) {
				}
				RunTask();
			}
			break;

		// Reloads the current column without changing flag; RunTask refuses while a download runs.
		case R.id.title_button:
			RunTask();
			break;
		case R.id.brandComment_button05:
			if (flag != NEWS4) {
				flag = NEWS4;
				changeButtonBg(flag);
				setUrl(flag);
				tempView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				try {
					refreshCacheView(flag);
				} catch (Exception e) {
				}
				RunTask();
			}
			break;
		case R.id.brandComment_button06:
			if (flag != NEWS5) {
				flag = NEWS5;
				changeButtonBg(flag);
				setUrl(flag);
				tempView.setVisibility(View.VISIBLE);
				listView.setVisibility(View.GONE);
				try {
					refreshCacheView(flag);
				} catch (Exception e) {
				}
				RunTask();
			}
			break;
		}

	}

	/**
	 * isRunning stops column downloads from overlapping and is cleared in
	 * downLoadTask.onPostExecute; a column chosen meanwhile is fetched when the running one ends.
	 * Paging and focus tasks do not check it.
	 */
	public void RunTask() {
		if (isRunning) {
			ToolBox.showToast(NewsActivity.this, "刷新中，请稍后.");
		} else {
			isRunning = true;
			new downLoadTask().execute("");
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// In column 0 the header takes position 0: with 20 rows, positions 1 to 20 are rows at
		// index position-1, and 21 is the footer, which requests the next page.
		if (flag == 0) {
			// the header view shifts item positions by one; a position past the list is the footer
			if (list == null || list.size() < position) {
				if (list != null && list.size() > 0) {
					String temp;
					// Only column 0's url ends in "/" with no query, so other columns append with
					// "&", e.g. "...?type=1" becomes "...?type=1&endtime=" plus the last row's
					// modifytime.
					if (url.endsWith("/")) {
						temp = url
								+ "?endtime="
								+ list.get(list.size() - 1).getModifytime();
					} else {
						temp = url
								+ "&endtime="
								+ list.get(list.size() - 1).getModifytime();
					}

					NewsUpdateTask updateTask = new NewsUpdateTask(this, temp,
							flag);
					updateTask.execute("");
				} else {
					// With no rows loaded, column 0 opens the detail screen without a newsid.
					Intent intent = new Intent(this, NewsDetailActivity.class);
					intent.putExtra("title", title);
					startActivity(intent);
				}
			} else {

				if (list != null && list.size() > 0) {
					News news = list.get(position - 1);
					Intent intent = new Intent(this, NewsDetailActivity.class);
					intent.putExtra("title", title);
					intent.putExtra(NEWSID, news.getNewsid());
					startActivity(intent);
				} else {
					Intent intent = new Intent(this, NewsDetailActivity.class);
					intent.putExtra("title", title);
					startActivity(intent);
				}

			}
		} else {
			// Without a header, rows take positions 0 to size-1 and the footer is at size; a null
			// list also lands here and nothing happens.
			if (list == null || list.size() == position) {
				if (list != null && list.size() > 0) {
					String temp;
					if (url.endsWith("/")) {
						temp = url
								+ "?endtime="
								+ list.get(list.size() - 1).getModifytime();
					} else {
						temp = url
								+ "&endtime="
								+ list.get(list.size() - 1).getModifytime();
					}
					NewsUpdateTask updateTask = new NewsUpdateTask(this, temp,
							flag);
					updateTask.execute("");
				}
			} else {

				if (list != null && list.size() > 0) {
					News news = list.get(position);
					Intent intent = new Intent(this, NewsDetailActivity.class);
					intent.putExtra("title", title);
					intent.putExtra(NEWSID, news.getNewsid());
					startActivity(intent);
				} else {
					Intent intent = new Intent(this, NewsDetailActivity.class);
					intent.putExtra("title", title);
					startActivity(intent);
				}
			}
		}
	}

	public void changeColumn(int num) {
		changeButtonBg(num);
		setUrl(num);
	}

	/**
	 * num outside 0 to 5 leaves every button transparent.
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

	/**
	 * Column 2's url includes getCityID() as of this call, so a new city takes effect only through
	 * another setUrl; a num outside 0 to 5 leaves url and title unchanged.
	 */
	public void setUrl(int num) {
		switch (num) {
		case 0:
			url = "http://m.carnews.example/appapi/News/List.ashx/";
			title = "最新";
			break;
		case 1:
			url = "http://m.carnews.example/appapi/News/List.ashx/?type=1";
			title = "新车";
			break;
		case 2:
			url = "http://m.carnews.example/appapi/News/List.ashx/?city=" + getCityID()
					+ "&type=2";
			title = "行情";
			break;
		case 3:
			url = "http://m.carnews.example/appapi/News/List.ashx/?type=3";
			title = "评测";
			break;
		case 4:
			url = "http://m.carnews.example/appapi/News/List.ashx/?type=4";
			title = "导购";
			break;
		case 5:
			url = "http://m.carnews.example/appapi/News/List.ashx/?type=5";
			title = "行业";
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.soft_set:
			// In column NEWS2, whose url depends on the city, downLoadCity gets the static
			// activity and 1.
			if (flag == NEWS2) {
				ToolCity.downLoadCity(activity, 1);
			} else {
				ToolCity.downLoadCity(this);
			}
			break;
		case R.id.soft_about:
			startActivity(new Intent(this, AboutActivity.class));
			break;
		case R.id.soft_exit:
			ToolCity.ExitDialog(this); // 退出
			Log.i(TAG, TAG);
			break;
		}
		// Returns false for every item, handled or not.
		return false;
	}

	/**
	 * One column download; instances are created by RunTask and by onPostExecute when the column
	 * changed.
	 */
	class downLoadTask extends AsyncTask<String, Void, String> {

		/**
		 * The url of the column (or city) chosen when this download started.
		 */
		private final String taskUrl = url;

		@Override
		protected void onPreExecute() {
			MainActivity.mainActivity.setTitleProgressBar2(true);
			// imageButton is null until onResume first runs.
			if (imageButton != null) {
				imageButton.setEnabled(false);
			}
		}

		@Override
		protected String doInBackground(String... params) {
			downLoadData();
			return "";
		}

		@Override
		protected void onPostExecute(String result) {
			// Another column or city was chosen while this ran: its own rows are fetched instead.
			if (!taskUrl.equals(url)) {
				MainActivity.mainActivity.setTitleProgressBar2(false);
				// isRunning stays true and the title button stays disabled; the new task captures
				// the current url and turns the progress bar back on.
				new downLoadTask().execute("");
				return;
			}
			// flag chooses the list to refresh, matching the view that onClick made visible.
			if (flag == 0) {
				refreshView();
			} else {
				refreshViewNoHeader();
			}
			if (imageButton != null) {
				imageButton.setEnabled(true);
			}
			isRunning = false;
			MainActivity.mainActivity.setTitleProgressBar2(false);
		}
	}
}
