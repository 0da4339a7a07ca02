/*
 * Turns the server's grouped series answer into the flat list a brand screen shows, with headers
 * and series interleaved. Paser2Object does the blocking fetch through Caller.doGet, walks each
 * group, adds a header entry marked by HEADER, and then adds one Brand per series from build. A
 * bad series is dropped on its own. A group missing Name or SerialList, a body that is not a JSON
 * array, or a failed request makes the whole result null.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches a brand's series (getbrand/?bsid=) or a price band's series (searchbyprice/?type=) and
 * flattens the groups into one list. The answer is a JSON array of groups, each with its series:
 * <pre>
 * [{"Name":"一汽-大众",
 *   "SerialList":[{"carid":2370,"EName":"速腾","MinValue":"13.18","MaxValue":"19.68",
 *                  "Image":"http://img.example/2370.jpg"},
 *                 {"carid":3001,"EName":"新车型","MinValue":"0","MaxValue":"0","Image":""}]}]
 * </pre>
 * An empty Image marks a series not yet on sale.
 */
public class BrandDetailParser {
	private static final String NAME = "Name";
	private static final String SERIALLIST = "SerialList";
	private static final String CARID = "carid";
	private static final String ENAME = "EName";
	private static final String MINVALUE = "MinValue";
	private static final String MAXVALUE = "MaxValue";
	private static final String IMAGE = "Image";
	/**
	 * The Image value of a group header; BrandListAdapter shows such an entry as a title row.
	 */
	private static final String HEADER = "SerialList";
	/**
	 * Set once in the constructor. Paser2Object can be called again to fetch the same URL afresh.
	 */
	private String url = "";
	private String TAG = "BrandDetailParser";

	public BrandDetailParser(String url) {
		this.url = url;
	}

	/**
	 * Blocking: fetches url on the calling thread. Each group gives a header Brand (Image
	 * "SerialList", Name = group name) followed by its series in server order. A series missing a
	 * key or with a non-numeric carid is skipped. Returns null when the request or the JSON fails.
	 */
	public ArrayList<Brand> Paser2Object() {
		ArrayList<Brand> BrandList = null;
		try {
			String str = Caller.doGet(url);
			JSONArray jArray = new JSONArray(str);
			// Every failure path below resets the list to null, so callers get either the full
			// list or null, never a partly filled one.
			BrandList = new ArrayList<Brand>();
			for (int i = 0; i < jArray.length(); i++) {
				JSONObject obj = jArray.getJSONObject(i);
				Brand header = new Brand();
				// For example, group "一汽-大众" gives a Brand with Image "SerialList" and Name
				// "一汽-大众", and its series follow it.
				header.setImage(HEADER);
				header.setName(obj.getString(NAME));
				BrandList.add(header);

				JSONArray jArray2 = obj.getJSONArray(SERIALLIST);
				for (int j = 0; j < jArray2.length(); j++) {
					Brand brand = build(jArray2.getJSONObject(j));
					if (brand != null) {
						BrandList.add(brand);
					}
				}
			}
		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
			BrandList = null;
		} catch (WSError e) {
			Log.e(TAG, "error :" + e.getMessage());
			BrandList = null;
		}
		return BrandList;
	}

	/**
	 * Returns null if any key is missing or carid is not numeric.
	 */
	private static Brand build(JSONObject obj) {
		Brand brand = new Brand();
		try {
			// getInt accepts a number or a numeric string, so 2370 and "2370" both work, while
			// "abc" throws and drops this series.
			brand.setId(obj.getInt(CARID));
			brand.setEName(obj.getString(ENAME));
			brand.setMinValue(obj.getString(MINVALUE));
			brand.setMaxValue(obj.getString(MAXVALUE));
			// An empty Image is kept as "", which is how a series not yet on sale stays marked.
			brand.setImage(obj.getString(IMAGE));
		} catch (JSONException e) {
			Log.i("BrandDetailParser", "error :" + e.toString());
			brand = null;
		}
		return brand;
	}

}
