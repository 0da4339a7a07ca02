/*
 * Builds a list of City objects from JSON text passed to the constructor, reading the entries
 * under "CityValueSet"/"CityItem". That member may be an array or a single object, and each entry
 * becomes a City through createCity. getList returns null until Paser2Object has run, and again
 * after any failure.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityParser {
    private String url = "";
    private ArrayList<City> list;
    private static final String CITYID = "CityId";
    private static final String CITYNAME = "CityName";
    private String TAG = "CityParser";

    public ArrayList<City> getList() {
        return list;
    }

    public CityParser(String url) {
        this.url = url;
    }

    public void Paser2Object() {
        try {
            list = new ArrayList<City>();
            // The url field is parsed directly as the JSON document, with no fetch, so it must
            // hold JSON text.
            JSONObject jObj = new JSONObject(url);

            try {
                // If CityValueSet is missing, the catch below fails as well and the outer catch
                // sets list to null.
                JSONArray jArr = jObj.getJSONObject("CityValueSet").getJSONArray("CityItem");
                if (jArr.length() > 0) {
                    for (int i = 0; i < jArr.length(); i++) {
                        City city = createCity(jArr.getJSONObject(i));
                        if (city != null){
                        	list.add(city);
                        }    
                    }
                }
            } catch (Exception e) {
                // "CityItem" holds a single object instead of an array
                jObj = jObj.getJSONObject("CityValueSet").getJSONObject("CityItem");
                City city = createCity(jObj);
                // skipped like an array entry when CityId or CityName is missing
                if (city != null) {
                    list.add(city);
                }
            }

        } catch (Exception e) {
            Log.e(TAG, "error :" + e.toString());
            list = null;
            e.printStackTrace();
        }
    }

    /**
     * Returns null when either CityId or CityName is missing, so one bad entry is skipped without
     * failing the list.
     */
    public City createCity(JSONObject obj) {
        City city = new City();
        try {
            city.setCityId(obj.getString(CITYID));
            city.setCityName(obj.getString(CITYNAME));
        } catch (JSONException e) {
            Log.i(TAG, "error :" + e.toString());
            city = null;
            e.printStackTrace();
        }

        return city;
    }
}
