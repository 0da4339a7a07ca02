/*
 * Covers the sub-tabs opened from a series: comments, evaluations, dealers and promotions. Each is
 * opened through seriesTab, and then the detail screen its list leads to is built from the intent
 * the list started. Dealer details are also checked for their call and map intents and for the
 * dealer favourite kept in FAV_DEALERContentProvider. Lists with a footer are read through rows,
 * which unwraps the HeaderViewListAdapter so that counts exclude the footer. MapActivity and
 * CarInfoActivity are started directly to check that they resolve and load.
 */
package com.ralvadex.autoeasy.selectcar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.ralvadex.autoeasy.AppTest;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.db.provider.FAV_DEALERContentProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The series' sub-tabs (reviews, evaluations, dealers, promotions) and the map/car pages. */
public class SeriesTabsTest extends AppTest {

	static ListView list(Activity a) {
		return (ListView) a.findViewById(android.R.id.list);
	}

	/** The app's own adapter, without the footer. */
	static ListAdapter rows(ListView lv) {
		// The cast holds only when a header or footer has been added, because ListView then wraps
		// the adapter. The wrapped adapter counts only the list's own items; for example, 10
		// promotions count as 10 even with the footer present.
		return ((HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
	}

	@Test
	public void reviewsByLevelOpenAReview() {
		CommentActivity comments = seriesTab(R.id.brandType_button02, CommentActivity.class);
		ListView lv = list(comments);
		waitUntil(() -> lv.getAdapter() != null);
		// Comments are filtered by level, and 好评 starts selected, as its brackets show.
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("安驰A3很满意", text(lv, 0, R.id.brandname));
		assertEquals("车主115  2012-03-15 20:15:00", text(lv, 0, R.id.brandprice));
		assertEquals("[好评]", text(comments, R.id.brandComment_button01));

		// No wait follows: switching the level shows that level's rows at once and moves the
		// brackets.
		click(comments, R.id.brandComment_button03);
		assertEquals("好评", text(comments, R.id.brandComment_button01));
		assertEquals("[差评]", text(comments, R.id.brandComment_button03));
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("安驰A3有点失望", text(lv, 0, R.id.brandname));
		click(comments, R.id.brandComment_button02);
		assertEquals("安驰A3一般般", text(lv, 0, R.id.brandname));
		assertEquals(1, lv.getAdapter().getCount());

		// The detail shows its fields right after setup, with no wait.
		tap(lv, 0);
		CommentDetailActivity detail = Robolectric.buildActivity(CommentDetailActivity.class,
				next(comments, CommentDetailActivity.class)).setup().get();
		assertEquals("安驰A3", text(detail, R.id.titleCenter));
		assertEquals("安驰A3一般般", text(detail, R.id.commenttitle));
		assertEquals("2012-03-13 20:15:00", text(detail, R.id.commentdate));
		assertEquals("车主113", text(detail, R.id.commentauthor));
		assertEquals("开了半年安驰A3，总体一般般。", text(detail, R.id.commentcontent));
	}

	@Test
	public void evaluationsOpenAnEvaluation() {
		EvaluatingActivity evaluations = seriesTab(R.id.brandType_button04, EvaluatingActivity.class);
		ListView lv = list(evaluations);
		waitUntil(() -> lv.getAdapter() != null);
		assertEquals(2, lv.getAdapter().getCount());
		// The list cuts the title short with an ellipsis, while the detail shows it in full.
		assertEquals("安驰A3 1.4T 深度测...", text(lv, 0, R.id.brandname));
		assertEquals("2012-03-11 08:00:00 - 汽车导购", text(lv, 0, R.id.brandprice));

		tap(lv, 0);
		EvaluatingDetailActivity detail = Robolectric.buildActivity(EvaluatingDetailActivity.class,
				next(evaluations, EvaluatingDetailActivity.class)).setup().get();
		waitUntil(() -> text(detail, R.id.commenttitle).length() > 0);
		assertEquals("安驰A3", text(detail, R.id.titleCenter));
		assertEquals("安驰A3 1.4T 深度测试", text(detail, R.id.commenttitle));
		assertEquals("2012-03-11 08:00:00", text(detail, R.id.commentdate));
		assertEquals("评测组", text(detail, R.id.commentauthor));
		// The page is loaded as Base64 data, so it is decoded before searching for the text.
		String html = shadowOf((WebView) detail.findViewById(R.id.contentView)).getLastLoadData().data;
		assertTrue(new String(Base64.decode(html, Base64.DEFAULT)).contains("深度测试"));
	}

	@Test
	public void dealersByKindOpenADealer() {
		DealerActivity dealers = seriesTab(R.id.brandType_button05, DealerActivity.class);
		// The activity title joins a fixed prefix with the series name.
		assertEquals("本地经销商 - 安驰A3", dealers.getTitle().toString());
		ListView lv = list(dealers);
		waitUntil(() -> lv.getAdapter() != null);
		assertEquals("[全部]", text(dealers, R.id.brandComment_button01));
		assertEquals(2, lv.getAdapter().getCount());
		assertEquals("安驰城北4S店", text(lv, 0, R.id.brandname));
		assertEquals("顺达汽车城", text(lv, 1, R.id.brandname));
		// The 综合店 filter leaves only one dealer.
		click(dealers, R.id.brandComment_button03);
		assertEquals("全部", text(dealers, R.id.brandComment_button01));
		assertEquals("[综合店]", text(dealers, R.id.brandComment_button03));
		assertEquals(1, lv.getAdapter().getCount());
		assertEquals("[综合店]", text(lv, 0, R.id.brandmode));
		click(dealers, R.id.brandComment_button02);
		assertEquals("安驰城北4S店", text(lv, 0, R.id.brandname));

		tap(lv, 0);
		DealerDetailActivity detail = Robolectric.buildActivity(DealerDetailActivity.class,
				next(dealers, DealerDetailActivity.class)).setup().get();
		waitUntil(() -> text(detail, R.id.brandType_text11).length() > 0);
		assertEquals("安驰城北4S店", text(detail, R.id.titleCenter));
		assertEquals("安驰城北汽车销售公司", text(detail, R.id.brandType_text11));
		assertEquals("海淀区北四环西路1号", text(detail, R.id.brandType_text12));
		assertEquals("010-62001501", text(detail, R.id.brandType_text13));
		ListView promotions = list(detail);
		// The dealer's promotions include one for another series, at position 1.
		assertEquals(3, promotions.getAdapter().getCount());
		assertEquals("安驰Q5 到店试驾有礼", text(promotions, 1, R.id.brandname));

		click(detail, R.id.dealer_button_call);
		// Call starts a dial intent with the dealer's number from the loaded detail; it dials
		// rather than placing the call.
		Intent call = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals(Uri.parse("tel:010-62001501"), call.getData());
		// Map opens, with ACTION_VIEW, a URL built from the dealer's coordinates.
		click(detail, R.id.dealer_button_map);
		Intent map = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, map.getAction());
		assertEquals("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=39.91,116.31", map.getDataString());
		// A promotion opened from the dealer page gets a generic title and loads its page by news
		// id.
		tap(promotions, 1);
		PromotionDetailActivity page = Robolectric.buildActivity(PromotionDetailActivity.class,
				next(detail, PromotionDetailActivity.class)).setup().get();
		assertEquals("优惠信息", text(page, R.id.titleCenter));
		assertEquals("http://m.carinfo.example/appapi/Preferential/Content.ashx?newsid=6021",
				shadowOf((WebView) page.findViewById(R.id.contentView)).getLastLoadedUrl());
	}

	/** A dealer that does not load: call and map start nothing. */
	@Test
	public void dealerThatDoesNotLoadStartsNoCallOrMap() {
		DealerDetailActivity none = Robolectric.buildActivity(DealerDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), DealerDetailActivity.class)
						.putExtra("VendorID", "999").putExtra("vendorName", "无")).setup().get();
		// Once the load has failed and the dialog is gone, call and map must start nothing.
		waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
		click(none, R.id.dealer_button_call);
		click(none, R.id.dealer_button_map);
		assertEquals(null, shadowOf(none).getNextStartedActivity());
	}

	/**
	 * A dealer opened as DealerActivity opens it offers no save; opened as CarTypeActivity opens it:
	 * saved with its car, seen as saved on reopening, removed.
	 */
	@Test
	public void dealerFavouriteSavedThenRemoved() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DealerDetailActivity.class)
				.putExtra("VendorID", "501").putExtra("vendorName", "安驰城北4S店");
		DealerDetailActivity plain = Robolectric.buildActivity(DealerDetailActivity.class, intent).setup().get();
		waitUntil(() -> text(plain, R.id.brandType_text11).length() > 0);
		// Without the car extras, the save button is hidden.
		assertEquals(View.GONE, plain.findViewById(R.id.dealer_button_save).getVisibility());

		// The same intent gains the car name, price, gone and is_fav extras, after which the save
		// button appears.
		intent.putExtra("carname", "安驰A3  2012款 1.4T 手动").putExtra("vendorprice", "17.80万")
				.putExtra("gone", false).putExtra("is_fav", true);
		DealerDetailActivity detail = Robolectric.buildActivity(DealerDetailActivity.class, intent).setup().get();
		waitUntil(() -> text(detail, R.id.brandType_text11).length() > 0);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.dealer_button_save).getVisibility());
		assertEquals("收藏", text(detail, R.id.dealer_button_save));
		click(detail, R.id.dealer_button_save);
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		Cursor c = detail.getContentResolver().query(FAV_DEALERContentProvider.CONTENT_URI, null, null, null, null);
		assertTrue(c.moveToFirst());
		assertEquals(1, c.getCount());
		assertEquals("501", c.getString(c.getColumnIndex("dealer_id")));
		assertEquals("安驰城北4S店", c.getString(c.getColumnIndex("dealer_name")));
		// The dealer's kind is stored without the brackets shown in lists.
		assertEquals("4S店", c.getString(c.getColumnIndex("dealer_mode")));
		assertEquals("安驰A3  2012款 1.4T 手动", c.getString(c.getColumnIndex("car_name")));
		c.close();

		// A new instance built from the same intent finds the dealer already saved.
		DealerDetailActivity again = Robolectric.buildActivity(DealerDetailActivity.class, intent).setup().get();
		waitUntil(() -> text(again, R.id.brandType_text11).length() > 0);
		assertEquals("取消收藏", text(again, R.id.dealer_button_save));
		click(again, R.id.dealer_button_save);
		assertEquals("安驰城北4S店-已从收藏夹移除", ShadowToast.getTextOfLatestToast());
		assertEquals("收藏", text(again, R.id.dealer_button_save));
		// Removal leaves the provider empty.
		c = detail.getContentResolver().query(FAV_DEALERContentProvider.CONTENT_URI, null, null, null, null);
		assertEquals(0, c.getCount());
		c.close();
	}

	@Test
	public void promotionsOpenAPromotionPage() {
		PromotionActivity promotions = seriesTab(R.id.brandType_button06, PromotionActivity.class);
		ListView lv = promotions.getListView();
		waitUntil(() -> lv.getAdapter() != null);
		// Ten promotions make up the first page, with the footer not counted.
		assertEquals(10, rows(lv).getCount());
		assertEquals("安驰A3 限时优惠第1期", text(lv, 0, R.id.brandname));
		assertEquals("2012-03-20 10:00:00", text(lv, 0, R.id.brandprice));

		// Position 2 opens the third promotion. Its detail shows the title and date and loads the
		// content page for its id.
		tap(lv, 2);
		PromotionDetailActivity page = Robolectric.buildActivity(PromotionDetailActivity.class,
				next(promotions, PromotionDetailActivity.class)).setup().get();
		assertEquals("安驰A3", text(page, R.id.titleCenter));
		assertEquals("安驰A3 限时优惠第3期", text(page, R.id.commenttitle));
		assertEquals("2012-03-18 10:00:00", text(page, R.id.commentdate));
		assertEquals("http://m.carinfo.example/appapi/Preferential/Content.ashx?newsid=6003",
				shadowOf((WebView) page.findViewById(R.id.contentView)).getLastLoadedUrl());
	}

	/** 更多 in the list's footer appends the page older than the last promotion shown. */
	@Test
	public void promotionsLoadMoreAppendsOlderPage() {
		PromotionActivity promotions = seriesTab(R.id.brandType_button06, PromotionActivity.class);
		ListView lv = promotions.getListView();
		waitUntil(() -> lv.getAdapter() != null);
		// The footer is the only extra view, so position 10 is the footer right after the ten
		// rows.
		assertEquals(1, lv.getFooterViewsCount());
		ListAdapter rows = rows(lv);
		assertEquals(10, rows.getCount());

		View footer = row(lv, 10);
		footer.findViewById(R.id.update_button).performClick();
		// rows is the wrapped adapter, so its count grows in place as the older page is appended.
		waitUntil(() -> rows.getCount() > 10);
		assertEquals(12, rows.getCount());
		// The older page adds items 11 and 12 after item 10 and keeps the order.
		assertEquals("安驰A3 限时优惠第10期", text(lv, 9, R.id.brandname));
		assertEquals("安驰A3 限时优惠第11期", text(lv, 10, R.id.brandname));
		assertEquals("安驰A3 限时优惠第12期", text(lv, 11, R.id.brandname));
		// The progress bar is hidden once the page has been appended.
		assertEquals(View.INVISIBLE, promotions.progressBar.getVisibility());
		// a page that fails to load appends nothing
		online(false);
		// After two more rows, the footer has moved to position 12.
		row(lv, 12).findViewById(R.id.update_button).performClick();
		// A failed load also hides the progress bar, which marks the end of the attempt.
		waitUntil(() -> promotions.progressBar.getVisibility() == View.INVISIBLE);
		assertEquals(12, rows.getCount());
	}

	@Test
	public void mapAndCarPagesStartByIntent() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
				.putExtra("Lat", "39.91").putExtra("Lng", "116.31").putExtra("title", "安驰城北4S店");
		// The activity must resolve from the manifest, so starting it by intent works.
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
		MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
		assertEquals("安驰城北4S店", text(map, R.id.titleCenter));
		assertEquals("http://ditu.google.cn/maps?hl=zh&mrt=loc&q=39.91,116.31",
				shadowOf((WebView) map.findViewById(R.id.contentView)).getLastLoadedUrl());

		Intent car = new Intent(RuntimeEnvironment.getApplication(), CarInfoActivity.class).putExtra("carID", 1101);
		assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(car, 0));
		CarInfoActivity info = Robolectric.buildActivity(CarInfoActivity.class, car).setup().get();
		// The car page keeps running after setup with only carID given.
		assertFalse(info.isFinishing());
	}
}
