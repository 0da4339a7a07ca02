/*
 * Fetches one article as JSON and builds a News from it. The title, author and publish time come
 * from the top-level object, and the text comes from the "Content" field of the first element of
 * its "Content" array. Set the url through the constructor or setUrl before calling Paser2Object.
 * Errors are logged, not thrown.
 */
package com.ralvadex.autoeasy.news.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.tool.WSError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsContentParser {   
	private String url = "";
	private static final String TAG = "NewsContentParser";
	private static final String TITLE = "Title";
	private static final String CONTENT = "Content";
	private static final String AUTHOR="Author";
	private static final String MODIFYTIME="PublishTime";
	public NewsContentParser() {
		
	}
	
	public NewsContentParser(String url) {
		this.url = url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}

	public News Paser2Object() {
		News news = null;
		try {

			String doc = Caller.doGet(url);

			if (doc != null) {

				news=new News();			
				JSONObject jo = new JSONObject(doc);
				// build reads the header fields; if one is missing it returns null, and the
				// content is still read but then dropped.
				news = build(jo);			
				// The article text is nested one level down: Content[0].Content of the top-level
				// object.
				JSONArray arr = jo.getJSONArray(CONTENT);				
				jo = arr.getJSONObject(0);				
				String content = jo.getString(CONTENT);
				if (news != null) {
					news.setContent(content);
				}
			}

		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
		} catch (WSError e) {
			Log.e(TAG, "error :" + e.getMessage());
		}

		// Null when the body is null or build failed; if reading the content array throws, the
		// News built so far is returned without content.
		return news;

	}

	/**
	 * 创建News对象
	 */
	public News build(JSONObject obj) {

		News news = new News();
		try {

			news.setTitle(obj.getString(TITLE));
			// PublishTime is converted by ToolBox.String2Date before being stored as the modify
			// time.
			news.setModifytime(ToolBox.String2Date(obj.getString(MODIFYTIME)));
			news.setAuthor(obj.getString(AUTHOR));
			
		} catch (JSONException e) {
			Log.i(TAG, "error :" + e.toString());
			return null;
		}

		return news;
	}
}
