/*
 * Tests a series' picture tab and the full-screen PictureViewActivity it opens. The grid's titles
 * come from the static PictureActivity.allList, which the viewer also reads. Tests therefore
 * either fill that list through the tab or set it to null to check that the viewer works without
 * it. The viewer's position is read from its title, in the form name[current/total], and from the
 * ViewFlipper's displayed child. Swipes are sent through fling.
 */
package com.ralvadex.autoeasy.picture;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.ViewFlipper;

import com.ralvadex.autoeasy.AppTest;
import com.ralvadex.autoeasy.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A series' pictures in four groups, and the full-screen viewer. */
public class PictureTest extends AppTest {

	/** A quick horizontal swipe by dx pixels through the activity's own touch handling. */
	static void fling(Activity a, float dx) {
		// All three events share one down time and are 10 ms apart, so the gesture reads as quick.
		// A negative dx moves to the next picture and a positive dx moves back, as the titles
		// after each fling show.
		long t = SystemClock.uptimeMillis();
		a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 240, 300, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 240 + dx / 2, 300, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 240 + dx, 300, 0));
		// Idling runs any work posted by the gesture before the caller asserts.
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void groupsInAGridOpenTheViewer() {
		PictureActivity pictures = seriesTab(R.id.brandType_button03, PictureActivity.class);
		GridView grid = (GridView) pictures.findViewById(R.id.picture_grid);
		// The first group is selected at the start, which is shown by the brackets on its button.
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("安驰A3 外观1", PictureActivity.allList.get(0).getTitle());
		assertEquals("[外观]", text(pictures, R.id.brandComment_button01));

		click(pictures, R.id.brandComment_button02);
		// The switch is complete once allList holds pictures of group "7" and the grid has an
		// adapter again.
		waitUntil(() -> PictureActivity.allList != null && PictureActivity.allList.size() > 0
				&& PictureActivity.allList.get(0).getGroup().equals("7") && grid.getAdapter() != null);
		assertEquals("外观", text(pictures, R.id.brandComment_button01));
		assertEquals("[内饰]", text(pictures, R.id.brandComment_button02));
		assertEquals(3, grid.getAdapter().getCount());
		assertEquals("安驰A3 内饰1", PictureActivity.allList.get(0).getTitle());

		// Position 1 is the second picture, so the viewer opens at 2 of 3.
		grid.performItemClick(null, 1, 1);
		Intent intent = next(pictures, PictureViewActivity.class);
		PictureViewActivity viewer = Robolectric.buildActivity(PictureViewActivity.class, intent).setup().get();
		ViewFlipper flipper = (ViewFlipper) viewer.findViewById(R.id.flipper);
		assertEquals("安驰A3[2/3]", text(viewer, R.id.titleCenter));
		click(viewer, R.id.next);
		assertEquals("安驰A3[3/3]", text(viewer, R.id.titleCenter));
		// Next shows flipper child 1, and previous returns to child 0.
		assertEquals(1, flipper.getDisplayedChild());
		click(viewer, R.id.previous);
		assertEquals("安驰A3[2/3]", text(viewer, R.id.titleCenter));
		assertEquals(0, flipper.getDisplayedChild());
		fling(viewer, -200);
		assertEquals("安驰A3[3/3]", text(viewer, R.id.titleCenter));
		fling(viewer, 200);
		assertEquals("安驰A3[2/3]", text(viewer, R.id.titleCenter));
	}

	/** The viewer stops at both ends and says so. */
	@Test
	public void viewerToastsAtFirstAndLastPicture() {
		seriesTab(R.id.brandType_button03, PictureActivity.class);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureViewActivity.class)
				.putExtra("position", 0).putExtra("title", "安驰A3").putExtra("total", 3);
		PictureViewActivity viewer = Robolectric.buildActivity(PictureViewActivity.class, intent).setup().get();
		// At the first picture, previous only shows a toast and the title stays at 1/3.
		click(viewer, R.id.previous);
		assertEquals("已经是第一张", ShadowToast.getTextOfLatestToast());
		assertEquals("安驰A3[1/3]", text(viewer, R.id.titleCenter));
		click(viewer, R.id.next);
		click(viewer, R.id.next);
		assertEquals("安驰A3[3/3]", text(viewer, R.id.titleCenter));
		// At 3 of 3, a leftward fling shows a toast instead of moving on.
		fling(viewer, -200);
		assertEquals("已经是最后一张", ShadowToast.getTextOfLatestToast());
		assertEquals("安驰A3[3/3]", text(viewer, R.id.titleCenter));
	}

	/** With PictureActivity's list gone, next still moves the viewer on. */
	@Test
	public void viewerWithoutItsListStillMoves() {
		// With the shared list cleared, the title counter can rely only on the position, total and
		// title extras.
		PictureActivity.allList = null;
		PictureViewActivity viewer = Robolectric.buildActivity(PictureViewActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), PictureViewActivity.class)
						.putExtra("position", 0).putExtra("total", 3).putExtra("title", "安驰A3"))
				.setup().get();
		click(viewer, R.id.next);
		assertEquals("安驰A3[2/3]", text(viewer, R.id.titleCenter));
	}
}
