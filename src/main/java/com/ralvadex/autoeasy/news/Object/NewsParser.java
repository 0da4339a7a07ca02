/*
 * Loads a news list from the server or from a local cache and keeps the result in a field read
 * through getList. Paser2Object downloads the JSON array at url, saves the raw text to a cache
 * file chosen by the url's last character, and then parses it. Paser2ObjectByCache parses the
 * cache file chosen the same way from the url it is given. Each entry becomes a News with a title,
 * a picture url, a publish time and an id. Caching uses the Context passed to the Context
 * constructor.
 */
package com.ralvadex.autoeasy.news.Object;

import android.content.Context;
import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsParser {

	private String url = "";
	private static final String TAG = "NewsParser";
	private static final String TITLE = "Title";
	private static final String FIRSTPICURL = "FirstPicUrl";
	private static final String MODIFYTIME = "PublishTime";
	private static final String NEWSID = "ID";
	/**
	 * Result of the last parse: a fresh list for each call, or null after a JSON error.
	 */
	private ArrayList<News> list;
	
	private Context context;

	public NewsParser(Context context) {
		this.context = context;
	}
	
	public NewsParser(String url) {
		this.url = url;
	}

	public NewsParser() {
		
	}

	public void setUrl(String url) {
		this.url = url;

	}


	public void Paser2Object() {
		try {
			// list is replaced before the download, so after a WSError getList returns an empty
			// list rather than the earlier result.
			list = new ArrayList<News>();
			
			String doc = Caller.doGet(url);	
			// The cache name follows the url ending: "/" maps to news00, and a final 1 to 5 maps
			// to news01 to news05; any other ending saves nothing. The body is saved before
			// parsing, so text that fails to parse is still cached.
			if (url.endsWith("/"))
				 ToolBox.savaCacheFile("news00", doc, context);
			else  if (url.endsWith("1"))
				 ToolBox.savaCacheFile("news01", doc, context);
			else  if (url.endsWith("2"))
					 ToolBox.savaCacheFile("news02", doc, context);
			else  if (url.endsWith("3"))
						 ToolBox.savaCacheFile("news03", doc, context);
			else  if (url.endsWith("4"))
							 ToolBox.savaCacheFile("news04", doc, context);
			else  if (url.endsWith("5"))
								 ToolBox.savaCacheFile("news05", doc, context);
			
			// The body must be a top-level JSON array.
			JSONArray jArr = new JSONArray(doc);
			Log.i(TAG, "Length : " + jArr.length());

			for (int i = 0; i < jArr.length(); i++) {

				JSONObject jo = jArr.getJSONObject(i);
				News news = createNews(jo);
				list.add(news);

			}
			Log.i(TAG, "end Parser time is :" + System.currentTimeMillis());
			return;

		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
			// A parse error leaves list null, which callers of getList must check.
			list = null;
			e.printStackTrace();
		} catch (WSError e) {
			Log.e(TAG, "error :" + e.getMessage());
		}
	}
	
	public void Paser2ObjectByCache(String url) {
		try {
			list = new ArrayList<News>();			
			
			String fileName="";
			// The url argument, not the field, picks the file, using the same mapping as
			// Paser2Object, so this reads what a download of that url saved.
			if (url.endsWith("/"))
				 fileName="news00";
			else  if (url.endsWith("1"))
				 fileName= "news01";
			else  if (url.endsWith("2"))
				 fileName= "news02";
			else  if (url.endsWith("3"))
				 fileName= "news03";
			else  if (url.endsWith("4"))
				 fileName= "news04";
			else  if (url.endsWith("5"))
				 fileName= "news05";
			
			JSONArray jArr = new JSONArray(ToolBox.readCacheFile(fileName));
			Log.i(TAG, "Length : " + jArr.length());

			for (int i = 0; i < jArr.length(); i++) {

				JSONObject jo = jArr.getJSONObject(i);
				News news = createNews(jo);
				list.add(news);

			}			

		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
			list = null;
			e.printStackTrace();
		} 
	}

	/**
	 * 创建News 对象
	 */
	public News createNews(JSONObject obj) {

		News news = new News();
		try {
			news.setTitle(obj.getString(TITLE));
			news.setFirstPicUrl(obj.getString(FIRSTPICURL));
			// PublishTime becomes the modify time through ToolBox.String2Date.
			news.setModifytime(ToolBox.String2Date(obj.getString(MODIFYTIME)));
			news.setNewsid(obj.getString(NEWSID));

		} catch (JSONException e) {

			Log.i(TAG, "error :" + e.toString());
			e.printStackTrace();
			// A missing key gives null for this entry.
			return null;

		}
		return news;
	}

	public ArrayList<News> getList() {

		return list;
	}
}
