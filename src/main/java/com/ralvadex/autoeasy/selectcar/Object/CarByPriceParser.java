/*
 * Fetches a JSON array of brands from the given URL and turns each element into a CarByPriceType
 * held in list. Call Parser2Obj first, since until then getList returns null.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CarByPriceParser {
	private static final String NAME = "EName";
	private static final String ID = "Id";
	private static final String FIRSTLETTER = "FirstLetter";
	private static final String IMAGE = "Image";
	private static final String MINVALUE = "MinValue";
	private static final String MAXVALUE = "MaxValue";
	private static final String PV = "PV";
	private String url ="";
	private final String TAG ="CarByPriceParser";
	private ArrayList<CarByPriceType> list;
	public ArrayList<CarByPriceType> getList() {
		return list;
	}
	public CarByPriceParser(String url)
	{
		this.url = url;
	}
	public void Parser2Obj()
	{
		
		try {
			// list is replaced on every call. If the fetch throws WSError it stays empty, while a
			// JSON error sets it to null.
			list = new ArrayList<CarByPriceType>();
			String str = Caller.doGet(url);
			JSONArray jarr = new JSONArray(str);
			if(jarr.length()>0)
			{
			
				for(int i=0;i<jarr.length();i++)
				{
					// createCar returns null for an element missing any key, and that null is
					// still added, so the list can hold null entries.
					CarByPriceType ct = createCar(jarr.getJSONObject(i));
					list.add(ct);
				}
			}
		} catch (JSONException e) {
			list = null;
			e.printStackTrace();
		} catch (WSError e) {
			Log.e(TAG, e.getMessage());
		}
	}
	/**
	 * Id is read as a string, and the name comes from the "EName" key.
	 */
	private CarByPriceType createCar(JSONObject obj)
	{
		CarByPriceType ct = new CarByPriceType();
		try {
			ct.setcImage(obj.getString(IMAGE));
			ct.setcName(obj.getString(NAME));
			ct.setcFirstLetter(obj.getString(FIRSTLETTER));
			ct.setcMinValue(obj.getString(MINVALUE));	
			ct.setcMaxValue(obj.getString(MAXVALUE));
			ct.setcPv(obj.getString(PV));
			ct.setcId(obj.getString(ID));
		} catch (JSONException e) {
			e.printStackTrace();
			ct = null;
		}
		return ct;
	}
}
