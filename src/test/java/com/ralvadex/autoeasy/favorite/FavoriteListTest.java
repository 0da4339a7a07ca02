/*
 * Seeds the car, dealer and forum favourites providers with rows shaped like the app's own saves.
 * It then opens the 收藏 tab in MainActivity and checks what each of its three lists shows, and
 * which activity a tap or long press starts. The save helpers insert through the application's
 * ContentResolver before MainActivity is built, so the tab's first query sees those rows. Empty
 * providers and the long-press view and delete items are covered too.
 */
package com.ralvadex.autoeasy.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.ListView;

import com.ralvadex.autoeasy.AppTest;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.bbs.BbsListActivity;
import com.ralvadex.autoeasy.db.provider.FAV_BBSContentProvider;
import com.ralvadex.autoeasy.db.provider.FAV_CARContentProvider;
import com.ralvadex.autoeasy.db.provider.FAV_DEALERContentProvider;
import com.ralvadex.autoeasy.selectcar.BrandTypeActivity;
import com.ralvadex.autoeasy.selectcar.DealerDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The 收藏 tab as MainActivity shows it, over the three favourites providers. */
public class FavoriteListTest extends AppTest {

	@Test
	public void savedCarsDealersAndForumsListAndOpenOnTap() throws IOException {
		// An 8×6 PNG in the cache dir serves as a saved car's picture; its width of 8 later proves
		// the file itself was decoded.
		File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "11.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		saveCar(11, "安驰A3", "18.50万", picture.getPath());
		// No image path, so this row falls back to default_image.
		saveCar(21, "北辰C6", "10.80万", null);
		saveDealer("501", "安驰城北4S店", "4S店", "海淀区北四环西路1号", "17.80万", "安驰A3");
		saveDealer("502", "安驰城南4S店", "4S店", "丰台区南三环西路2号", "18.00万", "安驰A3");
		saveDealer("503", "北辰东门店", "综合店", "朝阳区东三环中路3号", "10.20万", "北辰C6");
		saveForum("711", "安驰A3论坛", "8532", "3");

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		FavoriteList fav = tab(main, R.id.bottom_button04, FavoriteList.class);
		ListView list = fav.getListView();
		// The car list shows first: two rows for the two cars saved.
		assertEquals(2, list.getCount());
		assertEquals("安驰A3", text(list, 0, R.id.brandname));
		assertEquals("参考价: 18.50万", text(list, 0, R.id.brandprice));
		ImageView saved = (ImageView) row(list, 0).findViewById(R.id.carbrandimage);
		assertEquals(8, ((BitmapDrawable) saved.getDrawable()).getBitmap().getWidth());
		assertEquals("北辰C6", text(list, 1, R.id.brandname));
		ImageView none = (ImageView) row(list, 1).findViewById(R.id.carbrandimage);
		assertEquals(R.drawable.default_image, shadowOf(none.getDrawable()).getCreatedFromResId());
		tap(list, 0);
		Intent intent = next(fav, BrandTypeActivity.class);
		assertEquals(11, intent.getIntExtra("carid", 0));
		assertEquals("安驰A3", intent.getStringExtra("title"));

		// dealers under a header for each car (sorted by the car's name)
		fav.findViewById(R.id.favList_button02).performClick();
		// 5 rows = 2 car headers + 3 dealers.
		assertEquals(5, list.getCount());
		assertEquals("北辰C6", text(list, 0, R.id.title_group));
		assertEquals("北辰东门店", text(list, 1, R.id.brandname));
		// The dealer mode is shown in brackets.
		assertEquals("[综合店]", text(list, 1, R.id.brandmode));
		assertEquals("朝阳区东三环中路3号", text(list, 1, R.id.brandprice));
		assertEquals("10.20万", text(list, 1, R.id.vendorPrice));
		assertEquals("安驰A3", text(list, 2, R.id.title_group));
		assertEquals("安驰城北4S店", text(list, 3, R.id.brandname));
		assertEquals("安驰城南4S店", text(list, 4, R.id.brandname));
		tap(list, 4);
		intent = next(fav, DealerDetailActivity.class);
		assertEquals("502", intent.getStringExtra("VendorID"));
		assertEquals("安驰城南4S店", intent.getStringExtra("vendorName"));
		assertEquals("安驰A3", intent.getStringExtra("carname"));
		assertTrue(intent.getBooleanExtra("is_fav", false));

		fav.findViewById(R.id.favList_button03).performClick();
		assertEquals(1, list.getCount());
		assertEquals("安驰A3论坛", text(list, 0, R.id.brandname));
		assertEquals("主题数:3", text(list, 0, R.id.brandprice));
		assertEquals("帖子数:8532", text(list, 0, R.id.brandprice2));
		tap(list, 0);
		intent = next(fav, BbsListActivity.class);
		assertEquals("711", intent.getStringExtra("bbsid"));
		assertEquals("安驰A3论坛", intent.getStringExtra("title"));
	}

	@Test
	public void emptyFavouritesShowTheirToast() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		FavoriteList fav = tab(main, R.id.bottom_button04, FavoriteList.class);
		// Opening the tab on empty providers shows the toast at once, with an empty list.
		assertEquals("暂无收藏记录", ShadowToast.getTextOfLatestToast());
		assertEquals(0, fav.getListView().getCount());
		for (int button : new int[] { R.id.favList_button02, R.id.favList_button03 }) {
			// Cleared each round so the toast checked is the one this click raised.
			ShadowToast.reset();
			fav.findViewById(button).performClick();
			assertEquals("暂无收藏记录", ShadowToast.getTextOfLatestToast());
			assertEquals(0, fav.getListView().getCount());
		}
	}

	@Test
	public void longPressOffersViewAndDeleteWithoutOpeningTheEntry() {
		saveCar(11, "安驰A3", "18.50万", null);
		saveForum("711", "安驰A3论坛", "8532", "3");
		saveForum("802", "上海车友会", "9624", "3");
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		FavoriteList fav = tab(main, R.id.bottom_button04, FavoriteList.class);
		ListView list = fav.getListView();

		longPress(list, 0);
		// No intent was started, so the long press did not also count as a tap.
		assertNull(shadowOf(fav).getNextStartedActivity());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("安驰A3", shadowOf(dialog).getTitle().toString());
		assertEquals("查看", shadowOf(dialog).getItems()[0].toString());
		assertEquals("删除", shadowOf(dialog).getItems()[1].toString());
		// The first item opens the entry as a tap would.
		shadowOf(dialog).clickOnItem(0);
		Intent intent = next(fav, BrandTypeActivity.class);
		assertEquals(11, intent.getIntExtra("carid", 0));
		assertEquals("安驰A3", intent.getStringExtra("title"));

		// click idles the looper, so the forum list is shown before counting.
		click(fav, R.id.favList_button03);
		assertEquals(2, list.getCount());
		longPress(list, 0);
		assertNull(shadowOf(fav).getNextStartedActivity());
		// The second item deletes: the toast names the forum, the list drops its row and the
		// provider keeps only 802.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals("安驰A3论坛-已从收藏夹移除", ShadowToast.getTextOfLatestToast());
		assertEquals(1, list.getCount());
		assertEquals("上海车友会", text(list, 0, R.id.brandname));
		Cursor c = resolver().query(FAV_BBSContentProvider.CONTENT_URI, null, null, null, null);
		assertTrue(c.moveToFirst());
		assertEquals(1, c.getCount());
		assertEquals("802", c.getString(c.getColumnIndex("id")));
		c.close();
	}

	private static ContentResolver resolver() {
		return RuntimeEnvironment.getApplication().getContentResolver();
	}

	/** The rows BrandTypeActivity.saveCar writes. */
	private static void saveCar(int carid, String name, String rang, String imagepath) {
		ContentValues cv = new ContentValues();
		cv.put("carid", carid);
		cv.put("carname", name);
		// rang is the price text the car row shows after its label.
		cv.put("rang", rang);
		cv.put("imagepath", imagepath);
		resolver().insert(FAV_CARContentProvider.CONTENT_URI, cv);
	}

	/** The row DealerDetailActivity.saveDealer writes. */
	private static void saveDealer(String id, String name, String mode, String addr, String price,
			String carName) {
		ContentValues cv = new ContentValues();
		cv.put("dealer_id", id);
		cv.put("dealer_name", name);
		cv.put("dealer_mode", mode);
		// The phone is built from the id so each dealer's differs; no assertion reads it.
		cv.put("dealer_phone", "010-62001" + id);
		cv.put("dealer_add", addr);
		cv.put("dealer_price", price);
		cv.put("car_name", carName);
		resolver().insert(FAV_DEALERContentProvider.CONTENT_URI, cv);
	}

	/** The row BbsListActivity.saveBBS writes. */
	private static void saveForum(String id, String name, String posts, String topics) {
		ContentValues cv = new ContentValues();
		cv.put("id", id);
		cv.put("bbsname", name);
		cv.put("bbscounts", posts);
		cv.put("bbstopics", topics);
		resolver().insert(FAV_BBSContentProvider.CONTENT_URI, cv);
	}

	/** A finger held on the shown row past the long-press time, then lifted. */
	private static void longPress(ListView list, int position) {
		// Runs pending layout so the list has child views to press.
		ShadowLooper.idleMainLooper();
		// Children are indexed from the first visible row, not from the adapter position.
		View child = list.getChildAt(position - list.getFirstVisiblePosition());
		// The touch lands at the row's centre, in list coordinates.
		float x = child.getLeft() + child.getWidth() / 2f;
		float y = child.getTop() + child.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		// Advances the looper clock to twice the long-press timeout, so the pending long-press
		// check fires while the finger is still down.
		shadowOf(Looper.getMainLooper())
				.idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() * 2L));
		// The up event keeps the same down time and takes the current clock as its event time.
		list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(),
				MotionEvent.ACTION_UP, x, y, 0));
		// Lets anything the release posted run before the caller checks dialogs and intents.
		ShadowLooper.idleMainLooper();
	}
}
