/*
 * Downloads a photo list over HTTP and turns its JSON "imagelist" array into ImageList objects
 * holding fileurl, group and title. Paser2Object must run first: getImageLists returns null before
 * that, and afterwards either a list or null, depending on which failure path was taken.
 */
package com.ralvadex.autoeasy.picture;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 图片列表解析器  <p>
 * 
 * 
 */
public class PictureParser {

	private final String FILEURL = "fileurl";
	private final String TITLE = "title";
	private final String GROUP = "group";
	private ArrayList<ImageList> imageLists;

	private String url = "";
	private String TAG = "PictureParser";

	public PictureParser(String url) {
		this.url = url;
	}

	public ArrayList<ImageList> getImageLists() {
		return imageLists;
	}

	public void setImageLists(ArrayList<ImageList> imageLists) {
		this.imageLists = imageLists;
	}

	/**
	 * Each call starts a fresh list. Entries missing any of the three keys are dropped, so the
	 * result can be shorter than the array. A WSError from the request leaves the empty list in
	 * place, while any other exception, such as a missing "imagelist" key, sets it to null, which
	 * PictureActivity tests for.
	 */
	public void Paser2Object() {
		imageLists = new ArrayList<ImageList>();
		
		String str = null;
		try {
			str = Caller.doGet(url);
			JSONObject json = new JSONObject(str);
			JSONArray jArray = json.getJSONArray("imagelist");
			
			for (int i = 0; i < jArray.length(); i++) {
				ImageList image = createImageList(jArray.getJSONObject(i));
				if (image != null) {
					imageLists.add(image);
				}
			}
		} catch (WSError e) {
			 Log.e(TAG, "error :" + e.toString());
			e.printStackTrace();
		} catch (Exception e) {
			imageLists = null;
			 Log.e(TAG, "error :" + e.toString());
			e.printStackTrace();
		}
	}

	/**
	 * Returns null rather than a partly filled entry when any field is missing or cannot be read
	 * as a string.
	 */
	public ImageList createImageList(JSONObject obj) {

		ImageList imageList = new ImageList();
		try {

			imageList.setFileurl(obj.getString(FILEURL));
			imageList.setGroup(obj.getString(GROUP));
			imageList.setTitle(obj.getString(TITLE));

		} catch (JSONException e) {
			Log.i("BbsInfoParser", "error :" + e.toString());
			e.printStackTrace();
			imageList = null;
		}

		return imageList;
	}

	class ImageList {
		private String fileurl = "";
		private String Title = "";
		private String group = "";

		public String getFileurl() {
			return fileurl;
		}

		public void setFileurl(String fileurl) {
			this.fileurl = fileurl;
		}

		public String getTitle() {
			return Title;
		}

		public void setTitle(String title) {
			Title = title;
		}

		public String getGroup() {
			return group;
		}

		public void setGroup(String group) {
			this.group = group;
		}
	}

}
