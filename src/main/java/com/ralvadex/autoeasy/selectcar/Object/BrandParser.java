package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The json field is parsed directly as JSON array text. It is never fetched.
 */
public class BrandParser {
	private static final String NAME = "Name";
	private static final String ID = "Id";
	private static final String FIRSTLETTER = "FirstLetter";
	private static final String ALLSPELL = "AllSpell";
	private static final String ENAME = "EName";
	private static final String IMAGE = "Image";
	private static final String MINVALUE = "MinValue";
	private static final String MAXVALUE = "MaxValue";
	private static final String REFERPRICERANGE = "ReferPriceRange";
	private String json = "";
	private String TAG = "BrandParser";
	public BrandParser(String json)
	{
		this.json = json;
	}
	/**
	 * Returns null when json is null, the array is empty, or the text is not a JSON array.
	 * Otherwise each run of brands sharing a first letter (compared in upper case) is preceded by
	 * a header Brand holding only that letter. For example, letters A, a, B give [A header, A, a,
	 * B header, B]. Headers repeat if the input is not grouped by letter.
	 */
	public ArrayList<Brand> Paser2Object() {
		ArrayList<Brand> BrandList = null;
		try {

			if (json != null) {
				JSONArray jArray = new JSONArray(json);
				if (jArray != null && jArray.length() > 0) {
					BrandList = new ArrayList<Brand>();
					// Starting from "" makes the first brand get a header, unless its FirstLetter
					// is itself empty.
					String flag = "";
					for (int i = 0; i < jArray.length(); i++) {
						// An element that is not an object, or that build rejects, is skipped
						// without a log entry.
						try {
							Brand brand = build(jArray.getJSONObject(i));
							if (brand != null) {
								// insert a header entry whenever the first letter changes
								if (!flag.equals(brand.getFirstLetter()
										.toUpperCase())) {
									flag = brand.getFirstLetter().toUpperCase();
									BrandList.add(new Brand(flag, ""));
								}
								BrandList.add(brand);
							}

						} catch (Exception e) {
						}
					}
				}
			}

		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
			BrandList = null;
		}

		return BrandList;

	}
	/**
	 * Same parsing as Paser2Object, but without header entries.
	 */
	public ArrayList<Brand> Paser2Object2() {
		ArrayList<Brand> BrandList = null;
		try {

			if (json != null) {
				JSONArray jArray = new JSONArray(json);
				if (jArray != null && jArray.length() > 0) {
					BrandList = new ArrayList<Brand>();
					for (int i = 0; i < jArray.length(); i++) {
						try {
							Brand brand = build(jArray.getJSONObject(i));
							if(brand !=null)
							{
								BrandList.add(brand);
							}
							

						} catch (Exception e) {
						}
					}
				}
			}

		} catch (JSONException e) {
			Log.e(TAG, "error :" + e.toString());
			BrandList = null;
		}

		return BrandList;

	}
	/**
	 * Returns null if any key is missing or Id is not numeric. An empty ReferPriceRange is stored
	 * as the placeholder 暂无.
	 */
	public static Brand build(JSONObject obj) {
		Brand brand = new Brand();

		try {
			brand.setName(obj.getString(NAME));

			brand.setId(obj.getInt(ID));

			brand.setFirstLetter(obj.getString(FIRSTLETTER));

			brand.setAllSpell(obj.getString(ALLSPELL));

			brand.setEName(obj.getString(ENAME));

			brand.setImage(obj.getString(IMAGE));

			brand.setMinValue(obj.getString(MINVALUE));

			brand.setMaxValue(obj.getString(MAXVALUE));

			if(obj.getString(REFERPRICERANGE).length()>0)
			{
				brand.setReferPriceRange(obj.getString(REFERPRICERANGE));
			}else
			{
				brand.setReferPriceRange("暂无");
			}
			return brand;
		} catch (JSONException e) {
			Log.i("BrandParser", "error :" + e.toString());
			e.printStackTrace();
			brand = null;
		}
		return brand;
	}

}
