/*
 * Fetches JSON array text from the url set through setUrl and builds one HotArticle from each
 * element. Paser2Object returns null for a null response, an empty array, a JSON error or a
 * WSError. An element missing any of the six keys is dropped, not fatal. setUrl must be called
 * first, otherwise url stays "".
 */
package com.ralvadex.autoeasy.bbs.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotArticleParser {
	private static final String POSTDATETIME = "postdatetime";
	private static final String TITLE = "TITLE";
	private static final String FGID = "fgid";
	private static final String TID = "tid";
	/**
	 * The constant is named for the filepath field, but the key read from the JSON is "filename".
	 */
	private static final String FILEPATH = "filename";
	private static final String POSTER = "poster";
	private ArrayList<HotArticle> list;
	private String url = "";

	private String TAG = "HotArticleParser";

	public void setUrl(String url) {
		this.url = url;
	}

	public ArrayList<HotArticle> Paser2Object() {
		try {
			String str = Caller.doGet(url);
			if (str == null) {
				return null;
			}

			JSONArray jArray = new JSONArray(str);
			int size = jArray.length();
			// With size 0 control falls through to the final return null, so callers get null
			// rather than an empty list.
			if (jArray != null && size > 0) {
				// A new list is made on every successful call, so a list returned earlier is not
				// changed by later calls.
				this.list = new ArrayList<HotArticle>();

				for (int i = 0; i < size; i++) {
					HotArticle article = build(jArray.getJSONObject(i));
					if (article != null) {
						this.list.add(article);
					}
				}
				return this.list;
			}
		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
			e.printStackTrace();
		} catch (WSError e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * All six keys are required. If any one is absent the article becomes null, the error is
	 * logged, and Paser2Object skips that entry.
	 */
	public HotArticle build(JSONObject obj) {
		HotArticle article = new HotArticle();
		try {
			article.setFilepath(obj.getString(FILEPATH));
			article.setFgid(obj.getString(FGID));
			article.setPostdatetime(obj.getString(POSTDATETIME));
			article.setPoster(obj.getString(POSTER));
			article.setTid(obj.getString(TID));
			article.setTITLE(obj.getString(TITLE));

		} catch (JSONException e) {
			article = null;
			Log.i(TAG, "error :" + e.toString());
		}
		return article;

	}
}
