/*
 * Fetches a JSON array from the given URL and turns its first element into a single Dealer, which
 * is kept in a field. Paser2Object does the request and the parse, and it must run before
 * getDealer, because getDealer only returns what the last run stored. A JSON error sets the field
 * to null. A failed request or a null response leaves any earlier value in place.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerDetailParser {

    private static final String VENDORID="vendorID";
    private static final String VENDORNAME="vbi_name";
    private static final String VENDORFULLNAME="vbi_fullname";
    private static final String VENDORBIZMODE="bizmode";
    private static final String VENDORSALEADDR="vci_SaleAddr";
    private static final String CALLCENTERNUMBER="vci_SaleTel";
    private static final String VENDORSITE="AutoSiteDomain";
    private static final String VENDORSHOPPIC="VendorShopPic";
    private static final String GOOGLEMAPLNG="GoogleMapLng";
    private static final String GOOGLEMAPLAT="GoogleMapLat";
    private String url="";
    private String TAG ="DealerParser";
    private Dealer dealer;
    
	public Dealer getDealer() {
		return dealer;
	}
	public void setDealer(Dealer dealer) {
		this.dealer = dealer;
	}
	public DealerDetailParser(String url){
    	this.url=url;
    }
	public void Paser2Object(){
		try {
			String json =Caller.doGet(url);
			if(json!=null){
				JSONArray jArr= new JSONArray(json);
				// Only the first element is read. An empty array makes getJSONObject(0) throw, and
				// that ends in a null dealer.
				dealer=createDealer(jArr.getJSONObject(0));
			}
		} catch (JSONException e) {
			Log.e(TAG, "error :"+e.toString());
			dealer=null;
		} catch (WSError e) {
			Log.e(TAG, "error :"+e.toString());
		}
	}
	
	/**
	 * Needs all ten keys. If any one is missing, the whole record is dropped and null is returned.
	 */
	public Dealer createDealer(JSONObject jObj){
		Dealer dealer=new Dealer();
		try {
			dealer.setCallCenterNumber(jObj.getString(CALLCENTERNUMBER));
			dealer.setVendorBizMode(jObj.getString(VENDORBIZMODE));
			dealer.setVendorFullName(jObj.getString(VENDORFULLNAME));
			dealer.setVendorID(jObj.getString(VENDORID));
			dealer.setVendorName(jObj.getString(VENDORNAME));
			dealer.setVendorSaleAddr(jObj.getString(VENDORSALEADDR));
			dealer.setVendorsite(jObj.getString(VENDORSITE));
			dealer.setImage(jObj.getString(VENDORSHOPPIC));
			dealer.setGoogleMapLng(jObj.getString(GOOGLEMAPLNG));
			dealer.setGoogleMapLat(jObj.getString(GOOGLEMAPLAT));
		} catch (JSONException e) {
			Log.i("BrandParser","error :"+e.toString());
			e.printStackTrace();
			dealer=null;
		}
		return dealer;
	}
}
