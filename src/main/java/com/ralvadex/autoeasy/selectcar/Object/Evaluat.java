/*
 * Holds one review article's text fields for a list row: title, first picture, time, source and
 * id. Each setter stores its value as given, and nothing is parsed. Modifytime therefore keeps
 * whatever time text the caller passes.
 */
package com.ralvadex.autoeasy.selectcar.Object;

/**
 * One review article (评测), built by EvaluatParser. Fields start as "".
 */
public class Evaluat {
	private String Author = "";
	private String Facetitle = "";
	private String Filepath = "";
	private String Title = "";
	private String FirstPicUrl = "";
	private String Modifytime = "";
	/*来源*/
	private String SourceName = "";
	private String Newsid = "";

	public void setAuthor(String author) {
		Author = author;
	}
	public void setFacetitle(String facetitle) {
		Facetitle = facetitle;
	}
	public void setFilepath(String filepath) {
		Filepath = filepath;
	}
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
	public String getSourceName() {
		return SourceName;
	}
	public void setSourceName(String sourceName) {
		SourceName = sourceName;
	}
	public String getNewsid() {
		return Newsid;
	}
	public void setNewsid(String newsid) {
		Newsid = newsid;
	}

}
