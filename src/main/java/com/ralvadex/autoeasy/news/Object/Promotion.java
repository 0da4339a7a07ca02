/*
 * Holds one promotion's id, title and display time as text. Setters store exactly what they are
 * given, with no conversion.
 */
package com.ralvadex.autoeasy.news.Object;

/**
 * 促销信息, built by PromotionParser. Fields start as "".
 */
public class Promotion {
	private String ID = "";
	private String Title = "";
	/*发布时间, as ToolBox.String2Date gives it*/
	private String PublishTime = "";

	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getPublishTime() {
		return PublishTime;
	}
	public void setPublishTime(String publishTime) {
		PublishTime = publishTime;
	}

}
