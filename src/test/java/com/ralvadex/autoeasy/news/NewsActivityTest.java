package com.ralvadex.autoeasy.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.AppTest;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.widget.CustomeGallery;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 15, 16, 17: the news tab as MainActivity opens it, and a news item. */
public class NewsActivityTest extends AppTest {

	@Test
	public void columnsLoadMoreAndRefresh() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewsActivity news = newsTab(main);
		ListView latest = news.getListView();
		ListView other = (ListView) news.findViewById(R.id.noHeaderList);
		waitFor(() -> rows(latest) == 10);
		assertEquals("最新资讯1", row(latest, 1));
		// the footer (after the header and 10 rows) appends the older page below
		tap(latest, 11);
		waitFor(() -> rows(latest) == 12);
		assertEquals("最新资讯11", row(latest, 11));
		// 车型 hides the shared title button; back on 新闻 it shows and reloads the column
		main.findViewById(R.id.bottom_button01).performClick();
		ShadowLooper.idleMainLooper();
		main.findViewById(R.id.bottom_button02).performClick();
		ShadowLooper.idleMainLooper();
		View refresh = main.findViewById(R.id.title_button);
		assertEquals(View.VISIBLE, refresh.getVisibility());
		refresh.performClick();
		waitFor(() -> rows(latest) == 10);
		// another column has its own list, without the header
		news.findViewById(R.id.brandComment_button05).performClick();
		waitFor(() -> rows(other) == 10);
		assertEquals(View.GONE, latest.getVisibility());
		assertEquals(View.VISIBLE, other.getVisibility());
		assertEquals("导购资讯1", row(other, 0));
		tap(other, 10);
		waitFor(() -> rows(other) == 12);
		assertEquals("导购资讯12", row(other, 11));
	}

	@Test
	public void focusPictureOpensItsNews() {
		NewsActivity news = newsTab(Robolectric.buildActivity(MainActivity.class).setup().get());
		CustomeGallery gallery = (CustomeGallery) news.findViewById(R.id.myViewGroup);
		waitFor(() -> gallery.getAdapter() != null && gallery.getAdapter().getCount() == 3);
		View picture = gallery.getAdapter().getView(1, null, gallery);
		assertNotNull(picture.findViewById(R.id.gallery_image));
		gallery.performItemClick(picture, 1, 1);
		Intent intent = shadowOf(news).getNextStartedActivity();
		assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("3002", intent.getStringExtra("newsid"));
		assertEquals("最新", intent.getStringExtra("title"));
	}

	@Test
	public void newsItemShowsTitleDateAuthorAndContent() {
		NewsActivity news = newsTab(Robolectric.buildActivity(MainActivity.class).setup().get());
		ListView latest = news.getListView();
		waitFor(() -> rows(latest) == 10);
		tap(latest, 1);
		NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
				shadowOf(news).getNextStartedActivity()).setup().get();
		waitFor(() -> text(detail, R.id.commenttitle).length() > 0);
		assertEquals("最新", text(detail, R.id.titleCenter));
		assertEquals("最新资讯1", text(detail, R.id.commenttitle));
		assertEquals("2012-03-20 08:30:00", text(detail, R.id.commentdate));
		assertEquals("本站编辑", text(detail, R.id.commentauthor));
		WebView web = (WebView) detail.findViewById(R.id.contentView);
		String html = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT));
		assertTrue(html, html.contains("最新资讯1：正文"));
	}

	/** Cache at start, a failed list download keeping it, a failed news item showing the error view. */
	@Test
	public void cachedListStaysWhenDownloadFailsAndMissingNewsShowsError() {
		ToolBox.savaCacheFile("news00", "[{\"ID\":\"9\",\"Title\":\"缓存资讯\",\"FirstPicUrl\":\"\","
				+ "\"PublishTime\":\"2012-01-01 08:00:00\"}]", null);
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		try {
			MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			ListView latest = newsTab(main).getListView();
			assertEquals("缓存资讯", row(latest, 1));
			waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
			assertEquals(1, rows(latest));
			assertEquals("缓存资讯", row(latest, 1));
		} finally {
			System.setProperty("http.proxyPort", port);
		}
		NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class,
				new Intent().putExtra("newsid", "404").putExtra("title", "最新")).setup().get();
		waitFor(() -> detail.findViewById(R.id.commenttitle) == null);
		assertNotNull(detail.findViewById(android.R.id.list));
	}

	static NewsActivity newsTab(MainActivity main) {
		return (NewsActivity) main.getLocalActivityManager().getCurrentActivity();
	}

	/** Polls the main looper until the background tasks have brought cond about (10 s at most). */
	static void waitFor(BooleanSupplier cond) {
		for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			ShadowLooper.idleMainLooper();
		}
		assertTrue("condition not met in time", cond.getAsBoolean());
	}

	/** Number of news rows, without header and footer. */
	static int rows(ListView list) {
		return list.getAdapter() == null ? 0
				: list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The title the row at list position shows. */
	static String row(ListView list, int position) {
		View view = list.getAdapter().getView(position, null, list);
		return ((TextView) view.findViewById(R.id.brandname)).getText().toString();
	}

	static void tap(AdapterView<?> list, int position) {
		Adapter adapter = list.getAdapter();
		list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
		ShadowLooper.idleMainLooper();
	}

	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
