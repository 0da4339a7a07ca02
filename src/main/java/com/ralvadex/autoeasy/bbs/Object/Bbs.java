/*
 * Holds one forum post as strings: image path, poster, title, post time and two ids. Every field
 * starts as an empty string, so a field that was never set reads as "" rather than null.
 */
package com.ralvadex.autoeasy.bbs.Object;

/**
 * 论坛帖子数据结构
 *
 */
public class Bbs {

	private String filepath = "";// 论坛帖子图片的路径
	private String poster="";// 论坛帖子的发布人
	private String TITLE = "";// 论坛帖子的标题
	private String postdatetime="";// 论坛帖子的发布时间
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
		this.TITLE = tITLE;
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
