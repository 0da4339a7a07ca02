/*
 * Fetches a JSON object from the URL and turns the array at NewDataSet.listNews into a list of
 * Evaluat records. Paser2Object returns null instead of an empty list when the response is null,
 * the array is empty, either nested key is missing, or the request or parsing fails.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvaluatParser {

    private static final String NEWSID="newsid";
    private static final String AUTHOR="author";
    private static final String FACETITLE="facetitle";
    private static final String FILEPATH="filepath";
    private static final String TITLE="title";
    private static final String FIRSTPICURL="firstPicUrl";
    private static final String MODIFYTIME="modifytime";
    private static final String SOURCENAME="sourceName";
    private static final String TAG="EvaluatParser";
    private String url="";
    
    public EvaluatParser(String url){
    	this.url=url;
    }
	public ArrayList<Evaluat> Paser2Object(){
		ArrayList<Evaluat> listevaluat =null;
		try {
			String json =Caller.doGet(url);
			if(json!=null){
				JSONObject jObj= new JSONObject(json);
				listevaluat= new ArrayList<Evaluat>();
				JSONArray jArr=jObj.getJSONObject("NewDataSet").getJSONArray("listNews");
				if(jArr.length()>0){
					for(int i=0;i<jArr.length();i++){
						Evaluat eva=createEvaluat(jArr.getJSONObject(i));
						// createEvaluat returns null for a record missing any key. That null is
						// still added, so callers may find null entries in the list.
						listevaluat.add(eva);
					}
					return listevaluat;
				}
			}
			listevaluat=null;
		} catch (JSONException e) {
			Log.e(TAG, "error :"+e.toString());
			listevaluat=null;
		} catch (WSError e) {
			Log.e(TAG, "error :"+e.getMessage());
			listevaluat=null;
		}
        return listevaluat;
	}


	/**
	 * Needs all eight keys. If any getString fails, the error is logged and null is returned.
	 */
	public Evaluat createEvaluat(JSONObject jObj){
		Evaluat evaluat=new Evaluat();
		try {
			evaluat.setAuthor(jObj.getString(AUTHOR));
			evaluat.setFacetitle(jObj.getString(FACETITLE));
			evaluat.setFilepath(jObj.getString(FILEPATH));
			evaluat.setTitle(jObj.getString(TITLE));
			evaluat.setFirstPicUrl(jObj.getString(FIRSTPICURL));
			evaluat.setModifytime(jObj.getString(MODIFYTIME));
			evaluat.setSourceName(jObj.getString(SOURCENAME));
			evaluat.setNewsid(jObj.getString(NEWSID));
		} catch (JSONException e) {
			Log.i("EvaluatParser","error :"+e.toString());
			e.printStackTrace();
			evaluat=null;
		}
		return evaluat;
	}
}
