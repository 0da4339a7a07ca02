/*
 * Holds one review's author, title, text, update time and level. The text fields are stored as
 * given and the level as an int.
 */
package com.ralvadex.autoeasy.selectcar.Object;

/**
 * One review (口碑), built by CommentParser. String fields start as "", Level at 0.
 */
public class Comment {
	private String Author = "";
	private String Title = "";
	private String Content = "";
	/*更新时间*/
	private String Updated = "";
	/*评价等级 1-5: 1-2 差评, 3 中评, 4-5 好评*/
	private int Level;

	public String getAuthor() {
		return Author;
	}
	public void setAuthor(String author) {
		Author = author;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	public String getContent() {
		return Content;
	}
	public void setContent(String content) {
		Content = content;
	}
	public String getUpdated() {
		return Updated;
	}
	public void setUpdated(String updated) {
		Updated = updated;
	}
	/**
	 * A review whose level was never set reads 0, which lies outside the 1-5 scale.
	 */
	public int getLevel() {
		return Level;
	}
	public void setLevel(int level) {
		Level = level;
	}

}
