/*
 * Fetches JSON text from the stored url with Caller.doGet and reads the first object of the
 * "bbsinfo" array into a BbsInfo. It then turns each object of the "topic" array inside "topics"
 * into a Topic and attaches the resulting list to that BbsInfo. Call Paser2Object before
 * getBbsInfo, because the result is kept in the bbsInfo field. That field ends up null when the
 * fetch or parse fails, or when the forum object lacks any expected key.
 */
package com.ralvadex.autoeasy.bbs.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BbsInfoParser {
	private BbsInfo bbsInfo;
	private ArrayList<Topic> topicList;
	private final String TODAYPOSTS = "todayposts";
	private final String POSTS = "posts";
	private final String MEMBERCOUNT = "MemberCount";
	private final String TOPIC = "topic";
	private final String GROUPCATEGORY = "GroupCategory";
	private final String FIRSTCHAR = "FirstChar";
	private final String FGID = "FGid";
	private final String FORUMAPP = "ForumApp";
	private final String FORUMNAME = "ForumName";
	private final String LASTPOST = "Lastpost";
	private final String LASTPOSTER = "Lastposter";
	private final String LASTPOSTERID = "Lastposterid";
	private final String POSTDATETIME = "Postdatetime";
	private final String POSTER = "Poster";
	private final String POSTERID = "Posterid";
	private final String TID = "tid";
	private final String TITLE = "Title";
    private final String LOGO = "logo";
    
	/**
	 * Set once in the constructor and read again on every call to Paser2Object, so repeated calls
	 * fetch the same address.
	 */
	private String url = "";
	
	private String TAG = "BbsInfoParser";
	
	public BbsInfoParser(String url) {
		this.url = url;
	}

	/**
	 * Each call replaces bbsInfo and topicList with new objects, so getBbsInfo reflects only the
	 * latest fetch.
	 */
	public void Paser2Object() {
		bbsInfo = new BbsInfo();
		topicList = new ArrayList<Topic>();
		try {
			String str = Caller.doGet(url);
			JSONObject jObject = new JSONObject(str);
			
			JSONArray jArray = jObject.getJSONArray("bbsinfo");
			if (jArray != null) {
				// Only element 0 is used. An empty array makes getJSONObject(0) throw, which the
				// catch below handles by leaving bbsInfo null.
				bbsInfo = createBbsInfo(jArray.getJSONObject(0));
			} else {
				return;
			}

			// createBbsInfo returns null when any key is missing. In that case the topics are
			// skipped and getBbsInfo returns null.
			if (bbsInfo != null) {
				jArray = jObject.getJSONObject("topics").getJSONArray(TOPIC);
				for (int i = 0; i < jArray.length(); i++) {
					Topic t = createTopic(jArray.getJSONObject(i));
					// A topic missing any key is dropped and the rest are kept. For example, three
					// entries where one lacks "Title" give a list of two.
					if (t != null) {
						topicList.add(t);
					}
				}
				if (topicList != null) {
					bbsInfo.setTopicList(topicList);
				}
			}
		} catch (Exception e) {
			// Any failure after the header was parsed, such as a missing "topics" object, also
			// clears bbsInfo, so callers never see a partly filled result.
			bbsInfo = null;
			Log.e(TAG, "error :"+e.toString());
			e.printStackTrace();
		} catch (WSError e) {
			bbsInfo = null;
			e.printStackTrace();
		}
	}

	public BbsInfo getBbsInfo() {
		return bbsInfo;
	}

	/**
	 * All ten keys are required and each is read with getString. One missing key makes the whole
	 * result null instead of a partly filled object.
	 */
	public BbsInfo createBbsInfo(JSONObject obj) {
		BbsInfo bbsInfo = new BbsInfo();
		try {
			bbsInfo.setFGid(obj.getString(FGID));
			bbsInfo.setFirstChar(obj.getString(FIRSTCHAR));
			bbsInfo.setForumApp(obj.getString(FORUMAPP));
			bbsInfo.setForumName(obj.getString(FORUMNAME));
			bbsInfo.setGroupCategory(obj.getString(GROUPCATEGORY));
			bbsInfo.setMemberCount(obj.getString(MEMBERCOUNT));
			bbsInfo.setPosts(obj.getString(POSTS));
			bbsInfo.setTodayposts(obj.getString(TODAYPOSTS));
			bbsInfo.setTopic(obj.getString(TOPIC));
            bbsInfo.setLogo(obj.getString(LOGO));
		} catch (JSONException e) {
			Log.i("BbsInfoParser","error :"+e.toString());
			e.printStackTrace();
			bbsInfo = null;
		}
		return bbsInfo;
	}

	/**
	 * Eight keys are required. ForumName is not read, so it keeps its default "" in the returned
	 * Topic.
	 */
	public Topic createTopic(JSONObject obj) {
		Topic topic = new Topic();
		try {
			topic.setLastpost(obj.getString(LASTPOST));
			topic.setLastposter(obj.getString(LASTPOSTER));
			topic.setLastposterid(obj.getString(LASTPOSTERID));
			topic.setPostdatetime(obj.getString(POSTDATETIME));
			topic.setPoster(obj.getString(POSTER));
			topic.setPosterid(obj.getString(POSTERID));
			topic.setTid(obj.getString(TID));
			topic.setTitle(obj.getString(TITLE));
		} catch (JSONException e) {
			Log.i("BbsInfoParser", "error :"+e.toString());
			e.printStackTrace();
			topic = null;
		}
		return topic;
	}
}
