/*
 * Holds one forum entry of the city list as strings, filled field by field by
 * BbsCityListParser.createBbsInfo, plus an optional list of topics. The no-argument constructor
 * leaves every string field empty, and the one-argument constructor makes a header entry that
 * carries only FirstChar.
 */
package com.ralvadex.autoeasy.bbs.Object;

import java.util.ArrayList;

public class BbsInfo {
	
	private String ForumName = "";
	
	private String ForumApp ="";
	
	private String FGid = "";
	
	/**
	 * Grouping letter; the parser stores "#" in place of the "其他" category.
	 */
	private String FirstChar = "";
	
	private String GroupCategory = "";
	
	private String topic = "";

	/**
	 * MemberCount, posts and todayposts are kept as the strings received, not as parsed numbers.
	 */
	private String MemberCount = "";

	private String posts = "";
	
	private String todayposts = "";

	private String logo = "";

	/**
	 * Has no initializer, so getTopicList returns null until setTopicList is called; the shown
	 * parser never sets it.
	 */
	private ArrayList<Topic> topicList;
	
	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public BbsInfo(){
		
	}
	/**
	 * Builds a section header: ForumName is empty and FirstChar is the given letter, which
	 * BbsCityListAdapter shows as a title row that cannot be clicked.
	 */
	public BbsInfo(String str){
		this.ForumName ="";
		this.FirstChar = str;
	}

	
	public String getForumName() {
		return ForumName;
	}

	public void setForumName(String forumName) {
		ForumName = forumName;
	}

	public String getForumApp() {
		return ForumApp;
	}

	public void setForumApp(String forumApp) {
		ForumApp = forumApp;
	}

	public String getFGid() {
		return FGid;
	}

	public void setFGid(String fGid) {
		FGid = fGid;
	}

	public String getFirstChar() {
		return FirstChar;
	}

	public void setFirstChar(String firstChar) {
		FirstChar = firstChar;
	}

	public String getGroupCategory() {
		return GroupCategory;
	}

	public void setGroupCategory(String groupCategory) {
		GroupCategory = groupCategory;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getMemberCount() {
		return MemberCount;
	}

	public void setMemberCount(String memberCount) {
		MemberCount = memberCount;
	}

	public String getPosts() {
		return posts;
	}


	public void setPosts(String posts) {
		this.posts = posts;
	}


	public String getTodayposts() {
		return todayposts;
	}


	public void setTodayposts(String todayposts) {
		this.todayposts = todayposts;
	}



	public ArrayList<Topic> getTopicList() {
		return topicList;
	}


	public void setTopicList(ArrayList<Topic> topicList) {
		this.topicList = topicList;
	}

	
	
}
