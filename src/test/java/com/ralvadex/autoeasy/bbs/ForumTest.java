/*
 * Walks the forum screens end to end against ApiServer data. It covers the hot-topic list in
 * MainActivity's 论坛 tab with paging and reload, and the brand, region and topic forum lists with
 * the intents they send. It also checks a single forum's figures, topics and save toggle backed by
 * FAV_BBSContentProvider, and the error views for ids that have no records. Lists load in the
 * background, so each test waits on row counts before reading them.
 */
package com.ralvadex.autoeasy.bbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvadex.autoeasy.AppTest;
import com.ralvadex.autoeasy.MainActivity;
import com.ralvadex.autoeasy.R;
import com.ralvadex.autoeasy.db.provider.FAV_BBSContentProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The 论坛 tab as MainActivity shows it, a brand's forums, a forum, a topic. */
public class ForumTest extends AppTest {

	@Test
	public void hotTopicsOpenATopicPage() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		BBSActivity bbs = tab(main, R.id.bottom_button03, BBSActivity.class);
		ListView list = bbs.getListView();
		// 16 rows are 15 topics plus the load-more footer.
		waitUntil(() -> list.getAdapter() != null && list.getCount() == 16);
		assertEquals("北辰C6论坛话题3", text(list, 0, R.id.brandname));
		// Date and author share one view, separated by five spaces.
		assertEquals("2012-03-20 17:09:00     网友7213", text(list, 0, R.id.brandprice));
		tap(list, 0);
		// Tapping a hot topic starts BbsDetailActivity; its intent is then used to build that
		// activity directly.
		Intent intent = next(bbs, BbsDetailActivity.class);
		BbsDetailActivity detail = Robolectric.buildActivity(BbsDetailActivity.class, intent)
				.setup().get();
		assertEquals("热帖", text(detail, R.id.titleCenter));
		assertEquals("北辰C6论坛话题3", text(detail, R.id.commenttitle));
		assertEquals("2012-03-20 17:09:00", text(detail, R.id.commentdate));
		assertEquals("网友7213", text(detail, R.id.commentauthor));
		// The topic body is not text here: the WebView is expected to have loaded the topic's
		// page.
		assertEquals("http://m.carforum.example/g/topic.aspx?forumid=721&topicid=72103",
				shadowOf((WebView) detail.findViewById(R.id.contentView)).getLastLoadedUrl());
	}

	@Test
	public void loadMoreAppendsOlderPageAndRefreshAfterOtherTabsReloadsHotListWithOneFooter() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		BBSActivity bbs = tab(main, R.id.bottom_button03, BBSActivity.class);
		ListView list = bbs.getListView();
		waitUntil(() -> list.getAdapter() != null && list.getCount() == 16);
		// the footer (after 15 topics) appends the topics older than the last one shown
		tap(list, 15);
		// 19 = 15 old topics + 3 appended + the footer; rows 15 to 17 are the new ones.
		waitUntil(() -> list.getCount() == 19);
		assertEquals("改装话题2", text(list, 14, R.id.brandname));
		assertEquals("安驰Q5论坛话题2", text(list, 15, R.id.brandname));
		assertEquals("安驰Q5论坛话题3", text(list, 17, R.id.brandname));
		// past the last topic the page is empty: nothing is appended
		tap(list, 18);
		// The count alone cannot show the load is over, as it never changes, so the visible title
		// button is taken as that sign.
		waitUntil(() -> main.findViewById(R.id.title_button).getVisibility() == View.VISIBLE);
		assertEquals(19, list.getCount());
		// the news tab takes the shared title button and 收藏 hides it; back on 论坛 it shows and
		// reloads the hot list
		click(main, R.id.bottom_button02);
		click(main, R.id.bottom_button04);
		// The same instance as before the switches, since TabActivities resumes a kept tab rather
		// than building a new one.
		assertEquals(bbs, tab(main, R.id.bottom_button03, BBSActivity.class));
		assertEquals(View.VISIBLE, main.findViewById(R.id.title_button).getVisibility());
		main.findViewById(R.id.title_button).performClick();
		waitUntil(() -> list.getCount() == 16);
		// Reloading must not stack a second footer on the list.
		assertEquals(1, list.getFooterViewsCount());
		assertEquals("北辰C6论坛话题3", text(list, 0, R.id.brandname));
	}

	@Test
	public void brandForumsOpenABrandsForumsThenAForum() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		BBSActivity bbs = tab(main, R.id.bottom_button03, BBSActivity.class);
		ListView list = bbs.getListView();
		// Waits for the hot list first, so its late arrival cannot overwrite the brand list.
		waitUntil(() -> list.getCount() == 16);
		bbs.findViewById(R.id.brandComment_button02).performClick();
		waitUntil(() -> list.getCount() == 6);
		// Even positions are letter headers read from title_group; odd ones are brands read from
		// brandname.
		String[] rows = { "A", "安驰", "B", "北辰", "D", "东岳" };
		for (int i = 0; i < rows.length; i++) {
			int id = i % 2 == 0 ? R.id.title_group : R.id.brandname;
			assertEquals(rows[i], text(list, i, id));
		}
		View brand = row(list, 1);
		// The brand logo is set as the image view's background, not its drawable.
		assertNotNull(brand.findViewById(R.id.carbrandimage).getBackground());
		// Header rows are disabled, so they take no taps.
		assertEquals(false, list.getAdapter().isEnabled(0));
		tap(list, 1);
		Intent intent = next(bbs, BbsCarTypeActivity.class);
		// bsid is an int extra; the forum list below passes bbsid as a string.
		assertEquals(1, intent.getIntExtra("bsid", 0));
		BbsCarTypeActivity forums = Robolectric.buildActivity(BbsCarTypeActivity.class, intent)
				.setup().get();
		assertEquals("安驰", text(forums, R.id.titleCenter));
		ListView list2 = (ListView) forums.findViewById(android.R.id.list);
		// Row 0 carries the brand's name, and rows 1 and 2 its two forums.
		assertEquals(3, list2.getCount());
		assertEquals("安驰", text(list2, 0, R.id.brandname));
		assertEquals("安驰A3论坛", text(list2, 1, R.id.brandname));
		// Topic and post counts are shown with their labels prepended.
		assertEquals("主题数:3", text(list2, 1, R.id.brandprice));
		assertEquals("帖子数:8532", text(list2, 1, R.id.brandprice2));
		assertEquals("安驰Q5论坛", text(list2, 2, R.id.brandname));
		tap(list2, 2);
		intent = next(forums, BbsListActivity.class);
		assertEquals("712", intent.getStringExtra("bbsid"));
		assertEquals("安驰Q5论坛", intent.getStringExtra("title"));
	}

	@Test
	public void regionAndTopicForumsOpenAForum() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		BBSActivity bbs = tab(main, R.id.bottom_button03, BBSActivity.class);
		ListView list = bbs.getListView();
		waitUntil(() -> list.getCount() == 16);
		bbs.findViewById(R.id.brandComment_button03).performClick();
		waitUntil(() -> list.getCount() == 4);
		assertEquals("B", text(list, 0, R.id.title_group));
		assertEquals("北京车友会", text(list, 1, R.id.brandname));
		assertEquals("S", text(list, 2, R.id.title_group));
		assertEquals("上海车友会", text(list, 3, R.id.brandname));
		tap(list, 3);
		Intent intent = next(bbs, BbsListActivity.class);
		assertEquals("802", intent.getStringExtra("bbsid"));
		assertEquals("上海车友会", intent.getStringExtra("title"));

		bbs.findViewById(R.id.brandComment_button04).performClick();
		// The topic list also has 4 rows, so the first header letter is checked too, to tell it
		// apart from the region list still shown.
		waitUntil(() -> list.getCount() == 4 && "G".equals(text(list, 0, R.id.title_group)));
		assertEquals("改装", text(list, 1, R.id.brandname));
		assertEquals("Z", text(list, 2, R.id.title_group));
		assertEquals("自驾游", text(list, 3, R.id.brandname));
		tap(list, 3);
		intent = next(bbs, BbsListActivity.class);
		assertEquals("901", intent.getStringExtra("bbsid"));
		assertEquals("自驾游", intent.getStringExtra("title"));
	}

	@Test
	public void forumShowsFiguresAndTopicsSavesRemovesAndOpensATopic() {
		Intent start = new Intent().putExtra("bbsid", "711").putExtra("title", "安驰A3论坛")
				.putExtra("image", "http://img.carforum.example/logo/711.jpg");
		BbsListActivity forum = Robolectric.buildActivity(BbsListActivity.class, start).setup().get();
		assertEquals("安驰A3论坛", text(forum, R.id.titleCenter));
		int[] figures = { R.id.brandType_text11, R.id.brandType_text12, R.id.brandType_text13,
				R.id.brandType_text14 };
		// Expected figures of forum 711, in the order of the four text views.
		String[] values = { "3", "8532", "11", "2133" };
		for (int i = 0; i < 4; i++) {
			assertEquals(values[i], text(forum, figures[i]));
		}
		ListView list = (ListView) forum.findViewById(android.R.id.list);
		assertEquals(3, list.getCount());
		assertEquals("安驰A3论坛话题1", text(list, 0, R.id.brandname));
		// Here date and reply author are joined by a dash, unlike the hot list.
		assertEquals("2012-03-19 09:01:00 - 回帖人", text(list, 0, R.id.brandprice));

		TextView save = (TextView) forum.findViewById(R.id.bbs_button_save);
		assertEquals("收藏", save.getText().toString());
		// One button toggles: saving changes its text to the removal label and writes one provider
		// row.
		save.performClick();
		assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
		assertEquals("取消收藏", save.getText().toString());
		// Read back through the provider to check each column the save wrote.
		Cursor c = forum.getContentResolver().query(FAV_BBSContentProvider.CONTENT_URI, null,
				null, null, null);
		assertTrue(c.moveToFirst());
		assertEquals(1, c.getCount());
		assertEquals("711", c.getString(c.getColumnIndex("id")));
		assertEquals("安驰A3论坛", c.getString(c.getColumnIndex("bbsname")));
		assertEquals("8532", c.getString(c.getColumnIndex("bbscounts")));
		assertEquals("3", c.getString(c.getColumnIndex("bbstopics")));
		c.close();
		// opened again, the saved forum offers removal; the same button removes it
		forum = Robolectric.buildActivity(BbsListActivity.class, start).setup().get();
		save = (TextView) forum.findViewById(R.id.bbs_button_save);
		assertEquals("取消收藏", save.getText().toString());
		save.performClick();
		assertEquals("安驰A3论坛论坛-已从收藏夹移除", ShadowToast.getTextOfLatestToast());
		assertEquals("收藏", save.getText().toString());
		c = forum.getContentResolver().query(FAV_BBSContentProvider.CONTENT_URI, null, null,
				null, null);
		assertEquals(0, c.getCount());
		c.close();

		// Tapping topic row 1 passes forum id, topic id, topic title, author, time and forum title
		// as extras.
		tap((ListView) forum.findViewById(android.R.id.list), 1);
		Intent intent = next(forum, BbsDetailActivity.class);
		assertEquals("711", intent.getStringExtra("fgid"));
		assertEquals("71102", intent.getStringExtra("tid"));
		assertEquals("安驰A3论坛话题2", intent.getStringExtra("title1"));
		assertEquals("网友7112", intent.getStringExtra("auther"));
		assertEquals("2012-03-18 10:02:00", intent.getStringExtra("time"));
		assertEquals("安驰A3论坛", intent.getStringExtra("title"));
	}

	@Test
	public void missingRecordsShowErrorViewAndRefuseToSave() {
		BbsCarTypeActivity forums = Robolectric.buildActivity(BbsCarTypeActivity.class,
				new Intent().putExtra("title", "无此品牌").putExtra("bsid", 99)).setup().get();
		// The error text is the first child of the list's parent and is shown in place of rows.
		ViewGroup error = (ViewGroup) forums.findViewById(android.R.id.list).getParent();
		assertEquals("暂无数据", ((TextView) error.getChildAt(0)).getText().toString());
		assertEquals(0, ((ListView) forums.findViewById(android.R.id.list)).getCount());

		BbsListActivity forum = Robolectric.buildActivity(BbsListActivity.class,
				new Intent().putExtra("bbsid", "999").putExtra("title", "无此论坛")).setup().get();
		// Saving without a loaded record only shows a refusal toast.
		forum.findViewById(R.id.bbs_button_save).performClick();
		assertEquals("记录不存在，无法保存", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) forum.findViewById(android.R.id.list)).getCount());
	}
}
