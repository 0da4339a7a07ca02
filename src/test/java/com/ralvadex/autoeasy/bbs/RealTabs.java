package com.ralvadex.autoeasy.bbs;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost/TabActivity shadows never start a tab's activity. With these
 * (@Config(shadows = { RealTabs.Host.class, RealTabs.Spec.class, RealTabs.Tabs.class,
 * RealTabs.Group.class, RealTabs.Activities.class })) the real TabHost shows each tab's activity,
 * which the LocalActivityManager stand-in runs through an ActivityController: created when its
 * tab first shows, resumed while its tab shows in a resumed parent, paused when another tab shows.
 */
public final class RealTabs {

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	@Implements(TabActivity.class)
	public static class Tabs extends ShadowActivity {
	}

	@Implements(ActivityGroup.class)
	public static class Group extends ShadowActivity {
	}

	@Implements(LocalActivityManager.class)
	public static class Activities {
		private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
		private final Set<String> resumed = new HashSet<>();
		private String current;
		private boolean parentResumed;

		@Implementation
		protected Window startActivity(String id, Intent intent) throws ClassNotFoundException {
			ActivityController<? extends Activity> tab = started.get(id);
			if (tab == null) {
				Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
						.asSubclass(Activity.class);
				tab = Robolectric.buildActivity(type, intent).create().start().postCreate(null);
				started.put(id, tab);
			}
			if (current != null && !current.equals(id)) {
				pause(current);
			}
			current = id;
			if (parentResumed) {
				resume(id);
			}
			return tab.get().getWindow();
		}

		private void resume(String id) {
			if (resumed.add(id)) {
				started.get(id).resume();
			}
		}

		private void pause(String id) {
			if (resumed.remove(id)) {
				started.get(id).pause();
			}
		}

		@Implementation
		protected void dispatchResume() {
			parentResumed = true;
			if (current != null) {
				resume(current);
			}
		}

		@Implementation
		protected void dispatchPause(boolean finishing) {
			parentResumed = false;
			if (current != null) {
				pause(current);
			}
		}

		@Implementation
		protected Activity getCurrentActivity() {
			return current == null ? null : started.get(current).get();
		}

		@Implementation
		protected String getCurrentId() {
			return current;
		}

		@Implementation
		protected Activity getActivity(String id) {
			return started.containsKey(id) ? started.get(id).get() : null;
		}
	}

	private RealTabs() {
	}
}
