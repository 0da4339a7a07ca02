/*
 * Drives MainActivity's options menu and back key. The city picker writes the chosen city to the
 * autoeasy preferences, and the market list reloads for it. About starts AboutActivity, and the
 * exit dialog finishes the activity only on its positive button. CityParser is also checked
 * directly on a single city object.
 */
package com.ralvadex.autoeasy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.ListView;

import com.ralvadex.autoeasy.news.NewsActivity;
import com.ralvadex.autoeasy.selectcar.Object.CityParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The city picker, About and Exit from the menus and the back key. */
public class MenusTest extends AppTest {

	@Test
	public void cityChosenOnNewsScreenIsSavedAndReloadsMarketNews() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		NewsActivity news = tab(main, NewsActivity.class);
		waitForTitle(news.getListView(), "最新资讯1");
		// Switches the news tab to its market list, which is read from noHeaderList rather than
		// the news ListView.
		news.findViewById(R.id.brandComment_button03).performClick();
		ListView list = (ListView) news.findViewById(R.id.noHeaderList);
		waitForTitle(list, "北京行情资讯1");
		shadowOf(news).clickMenuItem(R.id.soft_set);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertArrayEquals(new CharSequence[] { "北京", "上海" }, shadowOf(dialog).getItems());
		// Before any choice is saved, the picker checks the first city.
		assertEquals(0, dialog.getListView().getCheckedItemPosition());
		shadowOf(dialog).clickOnItem(1);
		SharedPreferences prefs = main.getSharedPreferences("autoeasy", Context.MODE_PRIVATE);
		// Choosing item 1 saves id, name and index together; the index is what the picker checks
		// when opened again.
		assertEquals("501", prefs.getString("cityid", null));
		assertEquals("上海", prefs.getString("cityname", null));
		assertEquals(1, prefs.getInt("item", -1));
		// The list already on screen refills with the new city's items without reopening the tab.
		waitForTitle(list, "上海行情资讯1");
		// the main screen's picker shows the saved city chosen
		shadowOf((Activity) main).clickMenuItem(R.id.soft_set);
		assertEquals(1, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());
	}

	/** A single CityItem lacking its name is left out, as an entry of an array is. */
	@Test
	public void cityItemLackingItsNameIsLeftOut() {
		CityParser parser = new CityParser("{\"CityValueSet\":{\"CityItem\":{\"CityId\":\"201\"}}}");
		parser.Paser2Object();
		assertEquals(0, parser.getList().size());
	}

	@Test
	public void aboutShowsItsText() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		shadowOf((Activity) main).clickMenuItem(R.id.soft_about);
		Intent intent = next(main, AboutActivity.class);
		AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
		assertEquals("关于", text(about, R.id.titleCenter));
		assertTrue(text(about, R.id.about_text).contains("买车先上"));
	}

	@Test
	public void exitDialogCancelStaysAndConfirmFinishes() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Only the key-down of back is sent, and that is enough to bring up the exit dialog.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出程序吗？", shadowOf(dialog).getMessage().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Lets anything the button click posted to the main thread run before the dialog and
		// activity are checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		// The exit menu item opens a dialog too, and its positive button finishes the activity.
		shadowOf((Activity) main).clickMenuItem(R.id.soft_exit);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.isFinishing());
	}

	/** Polls (10 s at most) until the first news row of list shows title. */
	private static void waitForTitle(ListView list, String title) {
		waitUntil(() -> title.equals(firstTitle(list)));
	}

	private static String firstTitle(ListView list) {
		// Data rows start after the header views.
		int first = list.getHeaderViewsCount();
		// No adapter yet, or only header and footer rows (for example one of each, giving a count
		// of 2), means nothing has loaded; null keeps waitUntil polling.
		if (list.getAdapter() == null || list.getAdapter().getCount() == first + list.getFooterViewsCount()) {
			return null;
		}
		return text(list, first, R.id.brandname);
	}
}
