/*
 * Wraps one HTTP GET per call and turns every failure into WSError, so callers need only a single
 * catch for both network and status errors.
 */
package com.ralvadex.autoeasy.tool;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络请求
 */
public class Caller {

	/**
	 * Connect and read time limits, in milliseconds.
	 */
	private static final int TIMEOUT = 15000;

	/**
	 * Blocking HTTP GET on the calling thread, so callers run it off the UI thread. Returns the
	 * body read as UTF-8 text. A failure (bad URL, no connection, time out) or any answer other
	 * than 200 throws WSError, whose message names the cause and the URL.
	 */
	public static String doGet(String url) throws WSError {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod("GET");
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				throw new WSError("HTTP " + code + " : " + url);
			}
			return ToolBox.convertStreamToString(conn.getInputStream());
		} catch (Exception e) {
			WSError error = new WSError(e.toString() + " : " + url);
			// The original exception stays reachable through getCause.
			error.initCause(e);
			throw error;
		} finally {
			// The connection is released on every path, including after the body has been read.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

}
