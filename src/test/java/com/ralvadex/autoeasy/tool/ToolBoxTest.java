/*
 * Checks Caller.doGet and ToolBox's text helpers against fixed inputs: a found brand list returns
 * a body starting with "[", a missing one throws WSError naming 404, and dates, ellipses and URL
 * spaces come out in set forms.
 */
package com.ralvadex.autoeasy.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ralvadex.autoeasy.AppTest;

import org.junit.Test;

/** The rules of tool's own classes that the screens rely on. */
public class ToolBoxTest extends AppTest {

	@Test
	public void callerAnswersTheBodyAndThrowsOnNotFound() throws WSError {
		assertTrue(Caller.doGet(LinkURL.BRAND_LIST + "1").startsWith("["));
		try {
			Caller.doGet(LinkURL.BRAND_LIST + "999");
			fail();
		} catch (WSError e) {
			assertTrue(e.getMessage().contains("404"));
		}
	}

	@Test
	public void textRules() {
		assertEquals("2011-05-10 08:30:00", ToolBox.String2Date("2011-05-10T08:30:00"));
		assertEquals("2011-05-10 08:30:00", ToolBox.String2Date("2011-05-10 08:30:00"));
		// Six characters over a limit of 3 become "abc..."; three characters stay whole.
		assertEquals("abc...", ToolBox.ToEllipsis("abcdef", 3));
		assertEquals("abc", ToolBox.ToEllipsis("abc", 3));
		assertEquals("x?time=2011-05-10%2008:30:00", ToolBox.changeSpace("x?time=2011-05-10 08:30:00"));
	}
}
