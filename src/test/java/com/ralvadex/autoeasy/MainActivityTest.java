/*
 * Builds MainActivity and checks that each bottom button selects its tab and sets the centre
 * title. It also checks that the button's background swaps to its selected icon while the other
 * buttons show their normal one.
 */
package com.ralvadex.autoeasy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The app starts on the news tab; the four bottom buttons switch tab, title and icons. */
public class MainActivityTest extends AppTest {

	/**
	 * Index i of BUTTONS, SELECTED and NORMAL all belong to tab i; index 1 is the news tab shown
	 * at start.
	 */
	private static final int[] BUTTONS = { R.id.bottom_button01, R.id.bottom_button02,
			R.id.bottom_button03, R.id.bottom_button04 };
	private static final int[] SELECTED = { R.drawable.icon_1_n_d, R.drawable.icon_2_n_d,
			R.drawable.icon_3_n_d, R.drawable.icon_4_n_d };
	private static final int[] NORMAL = { R.drawable.icon_1_n_n, R.drawable.icon_2_n_n,
			R.drawable.icon_3_n_n, R.drawable.icon_4_n_n };

	@Test
	public void startsOnNewsAndButtonsSwitchTabs() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertShows(main, 1, "新闻");
		String[] titles = { "车型", "新闻", "论坛", "收藏" };
		// Visits the other three tabs and ends back on news, so every switch, including a return
		// to the start tab, is checked.
		for (int tab : new int[] { 0, 2, 3, 1 }) {
			click(main, BUTTONS[tab]);
			assertShows(main, tab, titles[tab]);
		}
		// Tapping the tab already shown changes nothing.
		main.setTitleContent("x");
		// x can only survive if clicking the shown tab's button does not set the title again.
		main.findViewById(BUTTONS[1]).performClick();
		assertEquals("x", text(main, R.id.titleCenter));
	}

	private static void assertShows(MainActivity main, int tab, String title) {
		assertEquals(tab, main.getTabHost().getCurrentTab());
		assertEquals(title, text(main, R.id.titleCenter));
		for (int i = 0; i < 4; i++) {
			int expected = i == tab ? SELECTED[i] : NORMAL[i];
			// getCreatedFromResId gives the drawable resource the background was built from.
			assertEquals(expected, shadowOf(main.findViewById(BUTTONS[i]).getBackground())
					.getCreatedFromResId());
		}
	}
}
