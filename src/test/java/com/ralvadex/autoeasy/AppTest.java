package com.ralvadex.autoeasy;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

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

	@Implements(TabHost.class)
	public static class RealTabHost extends ShadowViewGroup {
		@RealObject
		private TabHost real;

		@Implementation
		protected void __constructor__(Context context, AttributeSet attrs, int style, int res) {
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
		private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
		private ActivityController<? extends Activity> current;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			ActivityController<? extends Activity> next = started.get(id);
			if (current != null && current != next) {
				current.pause();
			}
			if (next == null) {
				next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class), intent).create().start().postCreate(null).resume();
				started.put(id, next);
			} else if (next != current) {
				next.resume();
			}
			current = next;
			return next.get().getWindow();
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current == null ? null : current.get();
		}
	}
}
