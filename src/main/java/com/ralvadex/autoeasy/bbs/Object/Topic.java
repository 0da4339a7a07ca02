/*
 * Plain holder for one forum topic's strings, filled by BbsInfoParser.createTopic and collected
 * into a BbsInfo topic list. Every field starts as "", so getters return an empty string for
 * anything that was never set.
 */
package com.ralvadex.autoeasy.bbs.Object;

public class Topic {
	/**
	 * createTopic never sets this field, so it stays "" unless another caller sets it.
	 */
	private String ForumName = "";
	private String Lastpost = "";
	private String Lastposter = "";
	private String Lastposterid = "";
	private String Postdatetime = "";
	private String Poster = "";
	private String Posterid = "";
	private String tid = "";
	private String Title = "";
	
	public String getForumName() {
		return ForumName;
	}
	public void setForumName(String forumName) {
		ForumName = forumName;
	}
	public String getLastpost() {
		return Lastpost;
	}
	public void setLastpost(String lastpost) {
		Lastpost = lastpost;
	}
	public String getLastposter() {
		return Lastposter;
	}
	public void setLastposter(String lastposter) {
		Lastposter = lastposter;
	}
	public String getLastposterid() {
		return Lastposterid;
	}
	public void setLastposterid(String lastposterid) {
		Lastposterid = lastposterid;
	}
	public String getPostdatetime() {
		return Postdatetime;
	}
	public void setPostdatetime(String postdatetime) {
		Postdatetime = postdatetime;
	}
	public String getPoster() {
		return Poster;
	}
	public void setPoster(String poster) {
		Poster = poster;
	}
	public String getPosterid() {
		return Posterid;
	}
	public void setPosterid(String posterid) {
		Posterid = posterid;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	

}
