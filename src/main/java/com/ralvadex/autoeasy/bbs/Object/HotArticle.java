/*
 * Holds the six string fields of one hot article, filled by HotArticleParser.build from a JSON
 * object. Every field starts as "", so a getter on an unset field returns an empty string rather
 * than null.
 */
package com.ralvadex.autoeasy.bbs.Object;

public class HotArticle {
	/**
	 * Filled from the JSON key "filename", not "filepath".
	 */
	private String filepath = "";
	private String poster = "";
	private String TITLE = "";
	private String postdatetime = "";
	private String fgid = "";
	private String tid = "";

	public String getFilepath() {
		return filepath;
	}

	public void setFilepath(String filepath) {
		this.filepath = filepath;
	}

	public String getPoster() {
		return poster;
	}

	public void setPoster(String poster) {
		this.poster = poster;
	}

	public String getTITLE() {
		return TITLE;
	}

	public void setTITLE(String tITLE) {
		TITLE = tITLE;
	}

	public String getPostdatetime() {
		return postdatetime;
	}

	public void setPostdatetime(String postdatetime) {
		this.postdatetime = postdatetime;
	}

	public String getFgid() {
		return fgid;
	}

	public void setFgid(String fgid) {
		this.fgid = fgid;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

}
