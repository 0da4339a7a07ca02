/*
 * Downloads a JSON object from the set url and turns each entry of its "focusnews" array into a
 * News with a title, an image url and an id. Call setUrl before Paser2Object. Failures are logged
 * and reported as a null result rather than thrown.
 */
package com.ralvadex.autoeasy.news.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FocusImgParser {

	private String url = "";
	private static final String TAG = "NewsParser";
	private static final String TITLE = "title";
	private static final String FIRSTPICURL = "imgurl";
	private static final String NEWSID = "newsid";

	/**
	 * 设置解析url
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * 解析封装成News对象
	 */
	public ArrayList<News> Paser2Object() {

		try {

			// Caller.doGet fetches the body; a WSError it throws lands in the catch below and
			// leads to a null result.
			String doc = Caller.doGet(url);

			if (doc != null) {

				ArrayList<News> list = new ArrayList<News>();
				JSONObject jObj = new JSONObject(doc);
				JSONArray jArr = jObj.getJSONArray("focusnews");

				int arrLeng = jArr.length();

				for (int i = 0; i < arrLeng; i++) {

					JSONObject jo = jArr.getJSONObject(i);
					News news = build(jo);
					// Entries missing any of the three keys are skipped, so the list can be
					// shorter than the array.
					if (news != null) {
						list.add(news);
					}
				}
				return list;
			}

		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
		} catch (WSError e) {
			Log.e(TAG, "error :" + e.getMessage());
		}

		// Reached when the body is null or when an error was caught.
		return null;

	}

	/**
	 * 创建News对象
	 */
	public News build(JSONObject obj) {

		News news = new News();
		try {

			// A missing key aborts the whole object, so callers get null instead of a partial
			// News.
			news.setTitle(obj.getString(TITLE));
			news.setFirstPicUrl(obj.getString(FIRSTPICURL));
			news.setNewsid(obj.getString(NEWSID));

		} catch (JSONException e) {
			Log.i(TAG, "error :" + e.toString());
			e.printStackTrace();
			return null;
		}
		return news;
	}
}
