/*
 * Drives the news tab end to end under Robolectric. Each test builds MainActivity, takes its
 * NewsActivity tab and waits on list or view state, because downloads finish in the background.
 * Lists are measured with rows, which leaves out header and footer views, so counts refer to news
 * items only. The first column uses the activity's own ListView with a header, and every other
 * column shares the noHeaderList view; choosing a column switches which of the two is visible.
 * Some tests seed the cache or go offline first, and one holds AsyncTask work in a paused executor
 * so it can decide when each download completes.
 */
package com.ralvadex.autoeasy.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.ralvadex.autoeasy.AppTest;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.widget.CustomeGallery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The news tab as MainActivity opens it, and a news item. */
public class NewsActivityTest extends AppTest {

	@Test
	public void columnsLoadMoreAndRefresh() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewsActivity news = tab(main, NewsActivity.class);
		ListView latest = news.getListView();
		ListView other = (ListView) news.findViewById(R.id.noHeaderList);
		// Ten rows is the first page. Text position 1 is the first item because position 0 is the
		// header.
		waitUntil(() -> rows(latest) == 10);
		assertEquals("最新资讯1", text(latest, 1, R.id.brandname));
		// the footer (after the header and 10 rows) appends the older page below
		tap(latest, 11);
		// The older page adds two items, so the count goes from 10 to 12. Position 11, counted
		// after the header, is the eleventh item.
		waitUntil(() -> rows(latest) == 12);
		assertEquals("最新资讯11", text(latest, 11, R.id.brandname));
		// 车型 hides the shared title button; back on 新闻 it shows and reloads the column
		click(main, R.id.bottom_button01);
		click(main, R.id.bottom_button02);
		View refresh = main.findViewById(R.id.title_button);
		assertEquals(View.VISIBLE, refresh.getVisibility());
		// Refreshing replaces the column's rows rather than appending to them, so the count falls
		// from 12 back to 10.
		refresh.performClick();
		waitUntil(() -> rows(latest) == 10);
		// another column has its own list, without the header
		news.findViewById(R.id.brandComment_button05).performClick();
		waitUntil(() -> rows(other) == 10);
		// Only one of the two lists is visible at a time, depending on the chosen column.
		assertEquals(View.GONE, latest.getVisibility());
		assertEquals(View.VISIBLE, other.getVisibility());
		// Position 0 is the first item here, because this list has no header in front of it.
		assertEquals("导购资讯1", text(other, 0, R.id.brandname));
		// Position 10 is the footer, right after the ten rows.
		tap(other, 10);
		waitUntil(() -> rows(other) == 12);
		// With nothing before row 0, position 11 is the twelfth item.
		assertEquals("导购资讯12", text(other, 11, R.id.brandname));
	}

	@Test
	public void focusPictureOpensItsNews() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewsActivity news = tab(main, NewsActivity.class);
		CustomeGallery gallery = (CustomeGallery) news.findViewById(R.id.myViewGroup);
		// The focus gallery fills in later than setup and is expected to hold three pictures.
		waitUntil(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3);
		View picture = gallery.getAdapter().getView(1, null, gallery);
		assertNotNull(picture.findViewById(R.id.gallery_image));
		// Clicking the second picture must start NewsDetailActivity with that picture's news id
		// and the column's title as extras.
		gallery.performItemClick(picture, 1, 1);
		Intent intent = next(news, NewsDetailActivity.class);
		assertEquals("3002", intent.getStringExtra("newsid"));
		assertEquals("最新", intent.getStringExtra("title"));
	}

	@Test
	public void newsItemShowsTitleDateAuthorAndContent() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewsActivity news = tab(main, NewsActivity.class);
		ListView latest = news.getListView();
		waitUntil(() -> rows(latest) == 10);
		tap(latest, 1);
		NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
				next(news, NewsDetailActivity.class)).setup().get();
		// The detail loads in the background, and a non-empty title shows that its fields have
		// been filled.
		waitUntil(() -> text(detail, R.id.commenttitle).length() > 0);
		assertEquals("最新", text(detail, R.id.titleCenter));
		assertEquals("最新资讯1", text(detail, R.id.commenttitle));
		assertEquals("2012-03-20 08:30:00", text(detail, R.id.commentdate));
		assertEquals("本站编辑", text(detail, R.id.commentauthor));
		WebView web = (WebView) detail.findViewById(R.id.contentView);
		// The WebView receives its HTML Base64-encoded, so the last loaded data is decoded before
		// the body text is searched.
		String html = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT));
		assertTrue(html, html.contains("最新资讯1：正文"));
	}

	/** Cache at start, a failed list download keeping it, a failed news item showing the error view. */
	@Test
	public void cachedListStaysWhenDownloadFailsAndMissingNewsShowsError() {
		// Seeds the first column's cache before the activity exists, so its one record can be
		// shown without any download.
		ToolBox.savaCacheFile("news00", "[{\"ID\":\"9\",\"Title\":\"缓存资讯\",\"FirstPicUrl\":\"\","
				+ "\"PublishTime\":\"2012-01-01 08:00:00\"}]", null);
		online(false);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView latest = tab(main, NewsActivity.class).getListView();
		// The cached row is already in place right after setup, before the failed download has
		// ended.
		assertEquals("缓存资讯", text(latest, 1, R.id.brandname));
		// The dialog closing marks the end of the failed download, and the cached row must still
		// be the only one.
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		assertEquals(1, rows(latest));
		assertEquals("缓存资讯", text(latest, 1, R.id.brandname));
		online(true);
		NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
				new Intent().putExtra("newsid", "404").putExtra("title", "最新")).setup().get();
		// For an unknown id the content is replaced by an error layout: commenttitle disappears
		// and a view with android.R.id.list takes its place.
		waitUntil(() -> detail.findViewById(R.id.commenttitle) == null);
		assertNotNull(detail.findViewById(android.R.id.list));
	}

	/** Scrolled to its end, each kind of column lays out a footer of its own. */
	@Test
	public void eachColumnListLaysOutItsOwnFooter() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewsActivity news = tab(main, NewsActivity.class);
		ListView latest = news.getListView();
		ListView other = (ListView) news.findViewById(R.id.noHeaderList);
		waitUntil(() -> rows(latest) == 10);
		// Selecting the last position scrolls the footer into view, and idling the looper lets
		// layout run.
		latest.setSelection(latest.getCount() - 1);
		ShadowLooper.idleMainLooper();
		news.findViewById(R.id.brandComment_button02).performClick();
		waitUntil(() -> rows(other) == 10);
		other.setSelection(other.getCount() - 1);
		ShadowLooper.idleMainLooper();
		for (ListView list : new ListView[] { latest, other }) {
			// The last laid-out child must have this list as its parent. This shows that each list
			// got a footer view of its own, since a view can have only one parent.
			assertEquals(list, list.getChildAt(list.getChildCount() - 1).getParent());
		}
	}

	/** Columns whose first download failed, with no cache, show their rows on the next one. */
	@Test
	public void columnsWhoseFirstDownloadFailedFillOnRefresh() {
		online(false);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewsActivity news = tab(main, NewsActivity.class);
		ListView latest = news.getListView();
		ListView other = (ListView) news.findViewById(R.id.noHeaderList);
		// Waits for the first column's failed download to end.
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		news.findViewById(R.id.brandComment_button02).performClick();
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		// With no cache and a failed download, the column stays empty.
		assertEquals(0, rows(other));
		online(true);
		main.findViewById(R.id.title_button).performClick();
		waitUntil(() -> rows(other) == 10);
		// Choosing the first column again must also show its ten rows now that the network is
		// back.
		news.findViewById(R.id.brandComment_button01).performClick();
		waitUntil(() -> rows(latest) == 10);
	}

	/** A column chosen while another column's download runs shows its own rows. */
	@Test
	public void columnChosenDuringADownloadShowsItsOwnRows() {
		// The paused executor holds AsyncTask work until runAll, so the test decides when each
		// download runs relative to the clicks.
		PausedExecutorService tasks = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(tasks);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewsActivity news = tab(main, NewsActivity.class);
		ListView other = (ListView) news.findViewById(R.id.noHeaderList);
		// Runs the first download, and idling the looper then delivers its result.
		tasks.runAll();
		ShadowLooper.idleMainLooper();
		news.findViewById(R.id.brandComment_button02).performClick();
		// 新车 is fetched, and 行业 chosen before its rows are shown
		tasks.runAll();
		news.findViewById(R.id.brandComment_button06).performClick();
		ShadowLooper.idleMainLooper();
		tasks.runAll();
		ShadowLooper.idleMainLooper();
		// The list must show rows of the column chosen last, not the 新车 rows whose fetch ran just
		// before that choice.
		assertEquals("行业资讯1", text(other, 0, R.id.brandname));
	}

	/** Number of news rows, without header and footer. */
	static int rows(ListView list) {
		// Without an adapter the count is 0. Otherwise header and footer views are subtracted; for
		// example, 12 entries with one header and one footer give 10.
		return list.getAdapter() == null ? 0
				: list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}
}
