/*
 * Downloads a JSON array from the given URL and flattens it into one list of BbsCarType. Each
 * top-level object adds a header item holding only Image and Name, followed by one full item for
 * each entry of its SerialList array. Paser2Object must run before getList, which otherwise
 * returns null. BbsCarTypeAdapter draws items with an empty Image as title rows.
 */
package com.ralvadex.autoeasy.bbs.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BbsCarTypeParser {

	private ArrayList<BbsCarType> list;

	private static final String NAME = "Name";
	private static final String IMAGE = "Image";
	private static final String BBSNAME = "bbsname";
	
	private static final String BBSID= "bbsid";
	
	private static final String ID = "Id";
	
	private static final String LOGO = "logo";
	
	private static final String MEMBERCOUNT = "membercount";
	
	private static final String POSTS = "posts";
	
	private static final String TOPICCOUNT = "topiccount";
	
	private static final String SERIALIST = "SerialList";
	
	private String url = "";
	
	private String TAG = "BbsCarTypeParser";

	public BbsCarTypeParser(String url) {
		this.url = url;
	}

	public ArrayList<BbsCarType> getList() {
		return list;
	}

	/**
	 * 转化成为数据报文
	 */
	public void Paser2Object() {
		try {
			String str = Caller.doGet(url);
			// Created only after the fetch, so a failed fetch leaves list null, or the previous
			// result, rather than empty.
			list = new ArrayList<BbsCarType>();
			JSONArray jArray = new JSONArray(str);
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject obj = jArray.getJSONObject(i);
				BbsCarType bbsCarType = BbsCarTypeParser.createBbsCarType2(obj);
				if (bbsCarType != null) {
					list.add(bbsCarType);
				}
			
				// getJSONArray throws JSONException when SerialList is missing, which jumps to the
				// outer catch and ends parsing; items added so far stay in list.
				JSONArray jArray2 = obj.getJSONArray(SERIALIST);
				if(jArray2 != null){
					for (int j = 0; j < jArray2.length(); j++) {
						JSONObject obj2 = jArray2.getJSONObject(j);					
						BbsCarType bbsCarType2 = BbsCarTypeParser.createBbsCarType(obj2);
						if (bbsCarType2 != null) {
							list.add(bbsCarType2);
						}
					}
				}
			}
		}
		catch (Exception e) {
			Log.e(TAG, "error :" + e.toString());
			e.printStackTrace();
		} catch (WSError e) {
			Log.e(TAG, "error :" + e.toString());
			e.printStackTrace();
		}

	}

	
	/**
	 * Builds a full forum item; all nine keys are required, and if any one is missing the whole
	 * item is dropped by returning null.
	 */
	public static BbsCarType createBbsCarType(JSONObject obj) {
		BbsCarType bbsCarType = new BbsCarType();
		try {
			bbsCarType.setBbsid(obj.getString(BBSID));
			bbsCarType.setBbsname(obj.getString(BBSNAME));
			bbsCarType.setId(obj.getString(ID));
			bbsCarType.setLogo(obj.getString(LOGO));
			bbsCarType.setMembercount(obj.getString(MEMBERCOUNT));
			bbsCarType.setPosts(obj.getString(POSTS));		
			bbsCarType.setTopiccount(obj.getString(TOPICCOUNT));
			
			bbsCarType.setImage(obj.getString(IMAGE));
			bbsCarType.setName(obj.getString(NAME));
		} catch (JSONException e) {
			Log.i("BrandParser", "error :" + e.toString());
			e.printStackTrace();
			bbsCarType = null;
		}
		return bbsCarType;
	}
	
	/**
	 * Builds a header item from Image and Name only, leaving the other fields unset; returns null
	 * if either key is missing.
	 */
	public static BbsCarType createBbsCarType2(JSONObject obj) {
		BbsCarType bbsCarType = new BbsCarType();
		try {
			bbsCarType.setImage(obj.getString(IMAGE));
			bbsCarType.setName(obj.getString(NAME));
		} catch (JSONException e) {
			Log.i("BrandParser", "error :" + e.toString());
			e.printStackTrace();
			bbsCarType = null;
		}
		return bbsCarType;
	}
	

}
