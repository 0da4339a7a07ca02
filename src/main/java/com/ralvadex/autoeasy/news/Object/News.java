/*
 * Carries one news item's text fields between parsers and screens. Each setter stores its value as
 * given, and any field never set reads as "".
 */
package com.ralvadex.autoeasy.news.Object;

/**
 * One news item: a list entry (NewsParser), a focus picture (FocusImgParser) or a whole article
 * (NewsContentParser). Fields start as "".
 */
public class News {
	/*标题*/
	private String Title = "";
	/*首图地址*/
	private String FirstPicUrl = "";
	/*发布时间*/
	private String Modifytime = "";
	/**
	 * The id is kept as text, not as a number.
	 */
	private String Newsid = "";
	/*作者*/
	private String Author = "";
	/*正文, base64 编码的 HTML*/
	private String Content = "";

	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getFirstPicUrl() {
		return FirstPicUrl;
	}
	public void setFirstPicUrl(String firstPicUrl) {
		FirstPicUrl = firstPicUrl;
	}
	public String getModifytime() {
		return Modifytime;
	}
	public void setModifytime(String modifytime) {
		Modifytime = modifytime;
	}
	public String getNewsid() {
		return Newsid;
	}
	public void setNewsid(String newsid) {
		Newsid = newsid;
	}
	public String getAuthor() {
		return Author;
	}
	public void setAuthor(String author) {
		Author = author;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}

}
