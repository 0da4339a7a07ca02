/*
 * Holds the text fields of one forum-list entry. Every value, counts included, is kept as the
 * exact text given to its setter, with no parsing or checks.
 */
package com.ralvadex.autoeasy.bbs.Object;

/**
 * One entry of a brand's forum list: a forum, or a group header that has only Image and Name
 * (BbsCarTypeParser). Every field defaults to "".
 */
public class BbsCarType {
	private String Bbsid = "";
	/*论坛名称*/
	private String Bbsname = "";
	private String Id = "";
	private String Logo = "";
	/*会员数*/
	private String Membercount = "";
	/*帖子数*/
	private String Posts = "";
	/*主题数*/
	private String Topiccount = "";
	/**
	 * Image and Name are the fields a group header fills, so on a header every other field keeps
	 * its default "".
	 */
	private String Image = "";
	/*分组名称*/
	private String Name = "";

	public String getBbsid() {
		return Bbsid;
	}
	public void setBbsid(String bbsid) {
		Bbsid = bbsid;
	}
	public String getBbsname() {
		return Bbsname;
	}
	public void setBbsname(String bbsname) {
		Bbsname = bbsname;
	}
	public void setId(String id) {
		Id = id;
	}
	public void setLogo(String logo) {
		Logo = logo;
	}
	public void setMembercount(String membercount) {
		Membercount = membercount;
	}
	public String getPosts() {
		return Posts;
	}
	public void setPosts(String posts) {
		Posts = posts;
	}
	public String getTopiccount() {
		return Topiccount;
	}
	public void setTopiccount(String topiccount) {
		Topiccount = topiccount;
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String image) {
		Image = image;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}

}
