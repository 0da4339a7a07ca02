/*
 * Downloads a JSON array of promotions from url and builds a Promotion for each entry with its id,
 * publish time and title. Paser2Object returns the list, or null when the body is null or when a
 * network or JSON error was logged. The url comes from the constructor and can be replaced with
 * setUrl.
 */
package com.ralvadex.autoeasy.news.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.ToolBox;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 促销信息解析
 */
public class PromotionParser {

	private String url = "";
	private String TAG = "PromotionParser";
	
	/* JSON文件解析的KEY */
	private String TITLE = "Title";
	private String ID = "ID";
	private String PUBLISHTIME = "PublishTime";;
	
	public PromotionParser(String url) {
		this.url = url;
	}
	
	/**
	 * 设置解析url
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * 解析封装成Promotion对象
	 */
	public ArrayList<Promotion> Paser2Object() {
		
		try {
			String doc = Caller.doGet(url);
			if (doc != null) {
				ArrayList<Promotion> proList = new ArrayList<Promotion>();
				// The body must be a top-level JSON array; a JSON object here throws and yields
				// null.
				JSONArray jArry = new JSONArray(doc);
				for (int i = 0; i < jArry.length(); i++) {
					JSONObject jo = jArry.getJSONObject(i);
					Promotion promotion = createPromotion(jo);
					proList.add(promotion);
				}
				return proList;
			}
		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
		} catch (WSError e) {
			Log.e(TAG, "error :" + e.getMessage());
		}

		return null;
	}

	/**
	 * 创建Promotion对象
	 */
	public Promotion createPromotion(JSONObject obj) {

		Promotion promotion = new Promotion();
		try {
			promotion.setID(obj.getString(ID));
			// The PublishTime text passes through ToolBox.String2Date before it is stored.
			promotion.setPublishTime(ToolBox.String2Date(obj.getString(PUBLISHTIME)));
			promotion.setTitle(obj.getString(TITLE));
		} catch (JSONException e) {
			// A missing key makes this method return null for that entry.
			Log.i("BrandParser", "error :" + e.toString());
			e.printStackTrace();
			return null;
		}
		return promotion;
	}

	

}
