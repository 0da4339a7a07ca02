/*
 * Downloads JSON from the given URL, expects a top-level object whose tablelist object holds a
 * Table array, and turns each array element into a BbsInfo. Elements missing any required key are
 * skipped, so the list can be shorter than the array. Paser2Object must run before getBbsInfoList.
 */
package com.ralvadex.autoeasy.bbs.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BbsCityListParser {

	private ArrayList<BbsInfo> bbsInfoList;
	
	private final String TODAYPOSTS = "todayposts";
	
	private final String POSTS = "posts";

	private final String MEMBERCOUNT = "MemberCount";

	private final String TOPIC= "topic";
	
	private final String GROUPCATEGORY = "GroupCategory";
		
	private final String FIRSTCHAR = "FirstChar";
	
	private final String FGID = "FGid";
	
	private final String FORUMAPP = "ForumApp";

	private final String FORUMNAME = "ForumName";
	
	private final String LOGO = "logo";
	
	private String url = "";
	
	public ArrayList<BbsInfo> getBbsInfoList() {
		return bbsInfoList;
	}
	private String TAG = "CityListBbsInfoParser";
	
	public BbsCityListParser(String url) {
		this.url = url;

	}
	
	/**
	 * 转像成为Object类样式
	 */
	public void Paser2Object() {
		// Created before the fetch, so a WSError leaves an empty or partial list while any other
		// exception sets it to null; callers must handle both.
		bbsInfoList = new ArrayList<BbsInfo>();
		try {
			String str = Caller.doGet(url);
			JSONObject json = new JSONObject(str);
			// Replaces json with the nested object; a missing tablelist or Table key throws and
			// lands in the Exception branch.
			json = json.getJSONObject("tablelist");
			JSONArray jArray = json.getJSONArray("Table");
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject obj = jArray.getJSONObject(i);
				BbsInfo bbsInfo = createBbsInfo(obj);
				if (bbsInfo != null) {
					bbsInfoList.add(bbsInfo);
				}
			}
		} catch (Exception e) {
			bbsInfoList = null;
			Log.e(TAG, "error :" + e.toString());
			e.printStackTrace();
		} catch (WSError e) {
			e.printStackTrace();
		}

	}

	/**
	 * Copies the ten forum fields; a missing key throws JSONException and the method returns null.
	 */
	public BbsInfo createBbsInfo(JSONObject obj) {
		BbsInfo bbsInfo = new BbsInfo();
		try {
			bbsInfo.setFGid(obj.getString(FGID));
			if("其他".equals(obj.getString(FIRSTCHAR))){//"其他 命名为 #"
				bbsInfo.setFirstChar("#");
			}else{
				bbsInfo.setFirstChar(obj.getString(FIRSTCHAR));
			}
			bbsInfo.setForumApp(obj.getString(FORUMAPP));
			bbsInfo.setForumName(obj.getString(FORUMNAME));
			bbsInfo.setGroupCategory(obj.getString(GROUPCATEGORY));
			bbsInfo.setMemberCount(obj.getString(MEMBERCOUNT));
			bbsInfo.setPosts(obj.getString(POSTS));
			bbsInfo.setTodayposts(obj.getString(TODAYPOSTS));
			bbsInfo.setTopic(obj.getString(TOPIC));		
			bbsInfo.setLogo(obj.getString(LOGO));
		} catch (JSONException e) {
			Log.i("BbsInfoParser", "error :" + e.toString());
			e.printStackTrace();
			bbsInfo = null;
		}
		return bbsInfo;
	}

}
