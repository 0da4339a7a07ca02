/*
 * Base for the app's Robolectric tests: it brings ApiServer up once per class, restores network
 * access after every test, and offers helpers that click, tap list rows, read texts, catch started
 * intents and wait for background loads. Tab helpers read the shown tab from TabActivities, which
 * keeps one ActivityController per tab id. Switching tabs therefore pauses and resumes the same
 * activities rather than recreating them. Helpers that click idle the main looper afterwards, so
 * the click's handlers have run by the time they return.
 */
package com.ralvadex.autoeasy;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowViewGroup;

import com.ralvadex.autoeasy.selectcar.BrandTypeActivity;

import stubserver.ApiServer;

/**
 * Shared setup: every test runs the app under Robolectric against the stand-in API server.
 * Robolectric's own TabHost shadow never starts a tab's activity; with the shadows below the
 * framework's TabHost runs as on a device, and LocalActivityManager starts and resumes the tab
 * activities through Robolectric.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { AppTest.RealTabHost.class, AppTest.RealTabSpec.class, AppTest.RealTabActivity.class,
		AppTest.TabActivities.class })
public abstract class AppTest {

	@BeforeClass
	public static void startApiServer() {
		ApiServer.start();
	}

	@After
	public void backOnline() {
		// Runs after every test so a test that went offline cannot leave the next one without the
		// API.
		online(true);
	}

	// --- helpers shared by the tests ---

	/** Puts the API out of reach (false), as when the network is down, or back (true). */
	protected static void online(boolean up) {
		// Switches by the http.proxyPort system property: up sets it to the number
		// ApiServer.start() returns, down sets it to 1.
		System.setProperty("http.proxyPort", up ? String.valueOf(ApiServer.start()) : "1");
	}

	/** Lets background tasks finish and their results reach the main thread, up to ~10 s. */
	protected static void waitUntil(BooleanSupplier done) {
		// The condition is checked before each pause: 200 rounds of a 50 ms sleep plus a
		// main-looper idle give about 10 s, and a condition already true returns without sleeping.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			ShadowLooper.idleMainLooper();
		}
		// Checked once more after the last idle, so a result delivered in the final round still
		// passes.
		assertTrue("timed out", done.getAsBoolean());
	}

	/** The text the activity's TextView id shows. */
	protected static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Clicks the activity's view id and lets the main thread handle it. */
	protected static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** The view the list's adapter gives for position. */
	protected static View row(ListView list, int position) {
		// A null convertView makes the adapter build a fresh row, so any position can be read
		// whether or not the list has laid it out.
		return list.getAdapter().getView(position, null, list);
	}

	/** The text the TextView id shows in the list's row at position. */
	protected static String text(ListView list, int position, int id) {
		return ((TextView) row(list, position).findViewById(id)).getText().toString();
	}

	/** Clicks the list's row at position as the user would. */
	protected static void tap(ListView list, int position) {
		// Passes a freshly built row as the clicked view, with the adapter's own item id, to the
		// list's item click handling.
		list.performItemClick(row(list, position), position, list.getAdapter().getItemId(position));
		ShadowLooper.idleMainLooper();
	}

	/** The intent of the activity started last from the given one, which must be of class expected. */
	protected static Intent next(Activity from, Class<?> expected) {
		// Robolectric's getNextStartedActivity removes the intent it returns, so each started
		// activity is seen once; a null intent fails the assertion.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return intent;
	}

	/** The activity host's tab (MainActivity's, a series' BrandTypeActivity's) shows now. */
	protected static <T extends Activity> T tab(ActivityGroup host, Class<T> cls) {
		// Null when no tab was started; a tab of another class throws ClassCastException.
		return cls.cast(host.getLocalActivityManager().getCurrentActivity());
	}

	/** Shows host's tab through its button and returns the activity that tab shows. */
	protected static <T extends Activity> T tab(ActivityGroup host, int button, Class<T> cls) {
		click(host, button);
		return tab(host, cls);
	}

	/** Opens series 11 (BrandTypeActivity) and shows the tab of the given button, as a user does. */
	protected static <T extends Activity> T seriesTab(int button, Class<T> cls) {
		Intent series = new Intent(RuntimeEnvironment.getApplication(), BrandTypeActivity.class)
				.putExtra("carid", 11).putExtra("title", "安驰A3");
		return tab(Robolectric.buildActivity(BrandTypeActivity.class, series).setup().get(), button, cls);
	}

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
		@RealObject
		private TabHost real;

		@Implementation
		protected void __constructor__(Context context, AttributeSet attrs, int style, int res) {
			// Runs the real four-argument TabHost constructor on the real object, so the
			// framework's own fields and tab logic are set up.
			Shadow.invokeConstructor(TabHost.class, real, from(Context.class, context),
					from(AttributeSet.class, attrs), from(int.class, style), from(int.class, res));
		}
	}

	@Implements(TabActivity.class)
	public static class RealTabActivity extends ShadowActivityGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpec {
	}

	@Implements(LocalActivityManager.class)
	public static class TabActivities {
		/**
		 * Controllers of the tab activities started so far, keyed by the tab id
		 * LocalActivityManager is given.
		 */
		private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
		/**
		 * The tab shown now; null until the first startActivity.
		 */
		private ActivityController<? extends Activity> current;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			ActivityController<? extends Activity> next = started.get(id);
			// Only a different tab is paused; starting the shown tab again leaves it running.
			if (current != null && current != next) {
				current.pause();
			}
			if (next == null) {
				// First visit: the activity class is taken from the intent and driven through
				// create, start, postCreate and resume.
				next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class), intent).create().start().postCreate(null).resume();
				started.put(id, next);
			} else if (next != current) {
				// Returning to a tab resumes the kept controller, so the same activity object is
				// shown again, as ForumTest checks for 论坛.
				next.resume();
			}
			current = next;
			// LocalActivityManager.startActivity returns the started activity's Window, so the
			// same is returned here.
			return next.get().getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current == null ? null : current.get();
		}
	}

}
