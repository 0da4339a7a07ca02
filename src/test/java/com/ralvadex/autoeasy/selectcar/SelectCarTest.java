/*
 * Exercises the 车型 flow from MainActivity's tab down to a car's parameter sheet, along with the
 * favourite button on a series. Most screens are started directly through start, using the extras
 * the previous screen would pass. Lists are compared as the user sees them: rows joins each row's
 * visible, non-button texts with "|". Saved series are checked in FAV_CARContentProvider through
 * savedCars. Some tests turn the network off so that a series or car fails to load, then check the
 * error view, the toasts and that nothing is saved.
 */
package com.ralvadex.autoeasy.selectcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.AppTest;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.db.provider.FAV_CARContentProvider;
import com.ralvadex.autoeasy.picture.PictureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The 车型 tab: brands and price bands, a brand's series, a series, its cars and their sheets. */
public class SelectCarTest extends AppTest {

	/** Brands from asset "brand" under letters, price bands; each opens its series list. */
	@Test
	public void brandsAndPriceBandsOpenSeriesLists() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SelectCarActivity select = tab(main, R.id.bottom_button01, SelectCarActivity.class);
		assertEquals("车型", text(main, R.id.titleCenter));
		ListView list = select.getListView();
		// Letter headings are interleaved with the brands, so position 3 is 北辰.
		assertEquals(Arrays.asList("A", "安驰", "B", "北辰", "D", "东岳"), rows(list));
		// Position 2 is the B heading, and the adapter disables it so it cannot be tapped.
		assertEquals(false, list.getAdapter().isEnabled(2));
		// The logo named by the asset is the row image's background.
		assertNotNull(row(list, 1).findViewById(R.id.carbrandimage).getBackground());
		tap(list, 3);
		Intent brand = next(select, BrandListActivity.class);
		assertEquals(2, brand.getIntExtra("bsid", 0));
		assertEquals("北辰", brand.getStringExtra("title"));

		select.findViewById(R.id.select_button02).performClick();
		// The second button replaces the same list's contents with the five price bands.
		assertEquals(Arrays.asList("8万以下", "8-12万", "12-18万", "18-25万", "25万以上"), rows(list));
		tap(list, 2);
		Intent band = next(select, BrandListActivity.class);
		// Band position 2 is passed as type 3, one more than its list position, and Price marks it
		// as a band rather than a brand.
		assertEquals(3, band.getIntExtra("type", 0));
		assertTrue(band.getBooleanExtra("Price", false));
		assertEquals("12-18万", band.getStringExtra("title"));
	}

	/**
	 * A brand's series (and a price band's) under group titles with their price range; a
	 * series opens.
	 */
	@Test
	public void brandSeriesListOpensSeries() {
		BrandListActivity brands = start(BrandListActivity.class,
				new Intent().putExtra("bsid", 1).putExtra("title", "安驰"));
		ListView list = (ListView) brands.findViewById(android.R.id.list);
		waitUntil(() -> list.getAdapter() != null);
		assertEquals("安驰", text(brands, R.id.titleCenter));
		// Group titles carry no price, so each is a single text. A series row joins its name with
		// its price range.
		assertEquals(Arrays.asList("安驰汽车", "安驰A3|经销商报价: 18.50万 ~ 25.80万", "进口安驰",
				"安驰Q5|经销商报价: 35.80万 ~ 52.60万"), rows(list));
		// Position 3 is the second series row, 安驰Q5, whose id is passed as carid.
		tap(list, 3);
		Intent series = next(brands, BrandTypeActivity.class);
		assertEquals(12, series.getIntExtra("carid", 0));
		assertEquals("安驰Q5", series.getStringExtra("title"));

		BrandListActivity band = start(BrandListActivity.class, new Intent().putExtra("type", 5)
				.putExtra("Price", true).putExtra("title", "25万以上"));
		ListView bandList = (ListView) band.findViewById(android.R.id.list);
		waitUntil(() -> bandList.getAdapter() != null);
		// A price band lists only the series in that band, under their own group title.
		assertEquals(Arrays.asList("SUV", "安驰Q5|经销商报价: 35.80万 ~ 52.60万"), rows(bandList));
	}

	/** A series shows its price and picture; the six buttons switch its six tabs. */
	@Test
	public void seriesShowsPriceAndSixTabs() {
		BrandTypeActivity series = start(BrandTypeActivity.class,
				new Intent().putExtra("carid", 21).putExtra("title", "北辰C6"));
		waitUntil(() -> text(series, R.id.brandType_text11).length() > 0);
		assertEquals("北辰C6", text(series, R.id.titleCenter));
		assertEquals("12.90-19.90万", text(series, R.id.brandType_text11));
		// The picture arrives from the server: the 16 px stand-in replaces the default image.
		ImageView image = (ImageView) series.findViewById(R.id.brandType_image);
		waitUntil(() -> image.getDrawable().getIntrinsicWidth() == 16);
		// The first sub-tab shown is the car summary.
		assertEquals(CarSummaryActivity.class, tab(series, Activity.class).getClass());
		int[] buttons = { R.id.brandType_button02, R.id.brandType_button03, R.id.brandType_button04,
				R.id.brandType_button05, R.id.brandType_button06, R.id.brandType_button01 };
		Class<?>[] opened = { CommentActivity.class, PictureActivity.class, EvaluatingActivity.class,
				DealerActivity.class, PromotionActivity.class, CarSummaryActivity.class };
		// Each button must open its activity with the same carid and keep the navigation
		// background. The summary button comes last, so the host ends back on tab 0.
		for (int i = 0; i < buttons.length; i++) {
			Activity shown = tab(series, buttons[i], Activity.class);
			assertEquals(opened[i], shown.getClass());
			assertEquals(21, shown.getIntent().getIntExtra("carid", 0));
			assertEquals(R.drawable.navigation_button_bg,
					shadowOf(series.findViewById(buttons[i]).getBackground()).getCreatedFromResId());
		}
		assertEquals(0, series.getTabHost().getCurrentTab());
	}

	/** Cars by year → a car's specs and dealers → its full sheet, each tyre in its own field. */
	@Test
	public void carsByYearThenCarThenParameterSheet() {
		CarSummaryActivity cars = start(CarSummaryActivity.class,
				new Intent().putExtra("carid", 11).putExtra("title", "安驰A3"));
		ListView list = cars.getListView();
		waitUntil(() -> list.getAdapter() != null);
		// Year headings come before their cars. Each car row holds the name, guide price and
		// dealer price, and the trailing spaces are part of the text.
		assertEquals(Arrays.asList("2012 款", "2012款 1.4T 手动舒适型|指导价:18.50万 |经销商报价:17.80万 ",
				"2012款 1.8T 自动豪华型|指导价:25.80万 |经销商报价:24.60万 ", "2011 款",
				"2011款 1.4T 手动标准型|指导价:17.90万 |经销商报价:16.50万 "), rows(list));

		tap(list, 1);
		// Tapping position 1 passes the first 2012 car on to CarTypeActivity.
		CarTypeActivity car = start(CarTypeActivity.class, next(cars, CarTypeActivity.class));
		ListView dealers = (ListView) car.findViewById(android.R.id.list);
		waitUntil(() -> dealers.getAdapter() != null);
		assertEquals("2012款 1.4T 手动舒适型", text(car, R.id.brandname));
		assertEquals("安驰A3", text(car, R.id.titleCenter));
		assertEquals("17.80万", text(car, R.id.jingxiaosbj));
		assertEquals("6挡手动", text(car, R.id.biansux));
		List<String> rows = rows(dealers);
		// The first dealer is at index 1, after the row at position 0.
		assertEquals("安驰城北4S店|[4S店]|17.80万|海淀区北四环西路1号|010-62001501", rows.get(1));

		// The block that holds the dealer price view is the one clicked to open the full sheet.
		View header = (View) car.findViewById(R.id.jingxiaosbj).getParent();
		header.performClick();
		CarParameterActivity sheet = start(CarParameterActivity.class,
				next(car, CarParameterActivity.class));
		assertEquals("2012款 1.4T 手动舒适型", text(sheet, R.id.brandname));
		assertEquals("17.80万", text(sheet, R.id.Ae));
		// Front and rear tyre sizes each land in a field of their own.
		assertEquals("205/55 R16", text(sheet, R.id.qltgg));
		assertEquals("215/50 R17", text(sheet, R.id.hltgg));
	}

	/** 收藏 saves the loaded series in FAV_CARContentProvider; the same button removes it. */
	@Test
	public void favouriteButtonAddsThenRemovesTheSeries() {
		BrandTypeActivity series = start(BrandTypeActivity.class,
				new Intent().putExtra("carid", 31).putExtra("title", "东岳L3"));
		waitUntil(() -> text(series, R.id.brandType_text11).length() > 0);
		ImageView image = (ImageView) series.findViewById(R.id.brandType_image);
		waitUntil(() -> image.getDrawable().getIntrinsicWidth() == 16);
		// The picture is deleted first, so that the decode below proves saving wrote it.
		File picture = new File("/sdcard/autoeasy/dongyuel3.png");
		picture.delete();
		Button fav = (Button) series.findViewById(R.id.brandType_button_save);
		assertEquals("收藏", fav.getText().toString());
		fav.performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals("取消收藏", fav.getText().toString());
		// the picture is kept at the path that the row stores, where 收藏 → 车型 reads it
		assertEquals(1, savedCars(series, "31|东岳L3|9.90-13.50万|" + picture.getPath()));
		assertEquals(16, BitmapFactory.decodeFile(picture.getPath()).getWidth());
		// A series opened again finds itself saved.
		BrandTypeActivity again = start(BrandTypeActivity.class,
				new Intent().putExtra("carid", 31).putExtra("title", "东岳L3"));
		// The second instance already shows 取消收藏 before its data has arrived.
		assertEquals("取消收藏", text(again, R.id.brandType_button_save));
		waitUntil(() -> text(again, R.id.brandType_text11).length() > 0);
		// The first instance's button still removes the row, and its label returns to 收藏.
		fav.performClick();
		assertEquals("东岳L3-已从收藏夹移除", ShadowToast.getTextOfLatestToast());
		assertEquals("收藏", fav.getText().toString());
		// With null expected, savedCars only counts rows, and none may remain.
		assertEquals(0, savedCars(series, null));
	}

	/** 收藏 acts on the series on screen: while another series is open, and before it has loaded. */
	@Test
	public void favouriteButtonActsOnItsOwnSeries() {
		BrandTypeActivity first = start(BrandTypeActivity.class,
				new Intent().putExtra("carid", 11).putExtra("title", "安驰A3"));
		BrandTypeActivity second = start(BrandTypeActivity.class,
				new Intent().putExtra("carid", 12).putExtra("title", "安驰Q5"));
		waitUntil(() -> text(first, R.id.brandType_text11).length() > 0
				&& text(second, R.id.brandType_text11).length() > 0);
		// Only the first series is saved, even though both have loaded.
		click(first, R.id.brandType_button_save);
		Cursor c = first.getContentResolver().query(FAV_CARContentProvider.CONTENT_URI, null, null, null, null);
		assertTrue(c.moveToFirst());
		// The saved row carries the first series' carid, not the id of the one opened last.
		assertEquals(11, c.getInt(c.getColumnIndex("carid")));
		c.close();
		// saved, then opened with the network down: 取消收藏 removes it all the same
		online(false);
		BrandTypeActivity unloaded = start(BrandTypeActivity.class,
				new Intent().putExtra("carid", 11).putExtra("title", "安驰A3"));
		// The dialog closes once the offline load has failed.
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		click(unloaded, R.id.brandType_button_save);
		assertEquals("安驰A3-已从收藏夹移除", ShadowToast.getTextOfLatestToast());
		// Removal works even though nothing loaded, and it leaves no rows.
		assertEquals(0, savedCars(first, null));
	}

	/** A car whose specs fail to load lists its dealers, less a record lacking a key, and opens one. */
	@Test
	public void carWithoutSpecsListsItsDealers() {
		// This screen takes carID and carName, unlike the carid used by the series screens.
		CarTypeActivity car = start(CarTypeActivity.class, new Intent().putExtra("carID", 1104)
				.putExtra("carName", "2010款 1.4T 手动").putExtra("title", "安驰A3"));
		ListView dealers = (ListView) car.findViewById(android.R.id.list);
		waitUntil(() -> dealers.getAdapter() != null);
		List<String> rows = rows(dealers);
		// Three rows means two dealers after the row at position 0. The record lacking a key is
		// left out.
		assertEquals(3, rows.size());
		assertEquals("安驰城北4S店|[4S店]|16.90万|海淀区北四环西路1号|010-62001501", rows.get(1));
		// This dealer shows no price, so only four texts are joined.
		assertEquals("顺达汽车城|[综合店]|西城区莲花池东路4号|010-68004504", rows.get(2));
		tap(dealers, 2);
		Intent dealer = next(car, DealerDetailActivity.class);
		assertEquals("504", dealer.getStringExtra("VendorID"));
		// For this dealer, averageprice comes through as null.
		assertEquals(null, dealer.getStringExtra("averageprice"));
	}

	/**
	 * A series with no picture shows 未上市; a failed request shows the error view and leaves
	 * nothing to save.
	 */
	@Test
	public void seriesNotOnSaleAndFailedRequests() {
		BrandListActivity brands = start(BrandListActivity.class,
				new Intent().putExtra("bsid", 3).putExtra("title", "东岳"));
		ListView list = (ListView) brands.findViewById(android.R.id.list);
		waitUntil(() -> list.getAdapter() != null);
		// Index 2 is the series whose price text is replaced by 未上市.
		assertEquals("东岳S7|未上市", rows(list).get(2));

		BrandListActivity missing = start(BrandListActivity.class,
				new Intent().putExtra("bsid", 9).putExtra("title", "无"));
		// An unknown brand id shows 暂无数据, and the list never gets an adapter.
		waitUntil(() -> texts(missing.findViewById(android.R.id.content)).contains("暂无数据"));
		assertEquals(null, ((ListView) missing.findViewById(android.R.id.list)).getAdapter());

		BrandTypeActivity gone = start(BrandTypeActivity.class,
				new Intent().putExtra("carid", 99).putExtra("title", "无"));
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		// After a failed load the save button has no record to store, so it shows a toast instead.
		gone.findViewById(R.id.brandType_button_save).performClick();
		assertEquals("记录不存在，无法保存", ShadowToast.getTextOfLatestToast());
	}

	// --- helpers ---

	private static <T extends Activity> T start(Class<T> cls, Intent intent) {
		// Setting the class on the given intent lets a test pass either the intent from next(...)
		// or a bare intent that carries only extras.
		intent.setClass(RuntimeEnvironment.getApplication(), cls);
		T activity = Robolectric.buildActivity(cls, intent).setup().get();
		// Idling the main looper runs work posted during setup before the caller asserts.
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** Each row as the user sees it: its shown texts joined by "|". */
	private static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		// Walks every adapter position, headers included, and collects the texts from each row's
		// view obtained through row(...).
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(String.join("|", texts(row(list, i))));
		}
		return rows;
	}

	private static List<String> texts(View v) {
		List<String> out = new ArrayList<String>();
		// Views that are not visible contribute nothing, and neither does anything under them.
		if (v.getVisibility() != View.VISIBLE) {
			return out;
		}
		// Buttons are TextViews too, so they are skipped to keep their labels out of row text.
		// Empty texts are also dropped, which keeps a row with a blank field from showing an empty
		// part.
		if (v instanceof TextView && !(v instanceof Button)) {
			if (((TextView) v).getText().length() > 0) {
				out.add(((TextView) v).getText().toString());
			}
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				out.addAll(texts(((ViewGroup) v).getChildAt(i)));
			}
		}
		return out;
	}

	/** Number of saved cars; when expected is given, the only row must read carid|carname|rang|imagepath. */
	private static int savedCars(Activity a, String expected) {
		Cursor c = a.getContentResolver().query(FAV_CARContentProvider.CONTENT_URI, null, null, null, null);
		try {
			// When expected is given, only the first row is compared, while the returned count
			// still covers every row.
			if (expected != null && c.moveToFirst()) {
				assertEquals(expected, c.getInt(c.getColumnIndex("carid")) + "|"
						+ c.getString(c.getColumnIndex("carname")) + "|" + c.getString(c.getColumnIndex("rang"))
						+ "|" + c.getString(c.getColumnIndex("imagepath")));
			}
			return c.getCount();
		} finally {
			c.close();
		}
	}
}
