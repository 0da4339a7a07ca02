/*
 * Fetches a JSON array of dealers and sorts them into two lists by business mode. Paser2Object
 * allocates fresh lists, parses each record with createDealer and files it in one of them. The
 * getters only return what the latest run left, so call Paser2Object first. A null response or an
 * empty array leaves both lists empty.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DealerParser {

    private static final String VENDORID="vendorID";
    private static final String VENDORTEL="vendorTel";
    private static final String VENDORNAME="vendorName";
    private static final String VENDORFULLNAME="vendorFullName";
    private static final String VENDORBIZMODE="VendorBizMode";
    private static final String CALLCENTERNUMBER="CallCenterNumber";
    private static final String VENDORSALEADDR="vendorSaleAddr";
    private static final String VENDORSITE="Vendorsite";
    private static final String fourS="4S店";
    private static final String zonghe="综合店";
    /**
     * Holds the dealers whose business mode equals fourS exactly.
     */
    private ArrayList<Dealer> fourList;
    /**
     * Holds every other parsed dealer, whether its mode equals zonghe, is something else or is
     * empty.
     */
    private ArrayList<Dealer> zongheList;
    private String url="";
    private String TAG ="DealerParser";
    
    
	public DealerParser(String url){
    	this.url=url;
    }
	public void Paser2Object(){
		try {
			// The lists are allocated before the request, so a run that gets no data still yields
			// empty lists rather than the previous run's contents.
			fourList=new ArrayList<Dealer>();
			zongheList=new ArrayList<Dealer>();
			String json =Caller.doGet(url);
			if(json!=null){
				JSONArray jArr= new JSONArray(json);
	             if(jArr.length()>0){
	                 
	                  for(int i=0;i<jArr.length();i++){
	                      Dealer dea=createDealer(jArr.getJSONObject(i));
	                      // createDealer turns a record missing any of its eight keys into null,
	                      // and that record is left out of both lists.
	                      if(dea==null)
	                    	continue;
	                      // The comparison is exact, so a mode with extra spaces or another
	                      // spelling falls into zongheList. The zonghe branch and the else branch
	                      // do the same thing.
	                      if(fourS.equals(dea.getVendorBizMode())) 
	                    	fourList.add(dea);
	                      else if(zonghe.equals(dea.getVendorBizMode()))
		                   	zongheList.add(dea);
	                      else
	                    	zongheList.add(dea);
	                      
	                      
	                   }
	                  return;
	             }
			}
			
		} catch (JSONException e) {
			// A malformed response or a failed request nulls both lists, so callers must check
			// for null as well as empty.
			Log.e(TAG, "error :"+e.toString());
			fourList=null;zongheList=null;
			e.printStackTrace();
		} catch (WSError e) {
			fourList=null;zongheList=null;
			e.printStackTrace();
		}
      
	}
	public ArrayList<Dealer> getFourList() {
		return fourList;
	}
	public ArrayList<Dealer> getZongheList() {
		return zongheList;
	}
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
			dealer.setVendorTel(jObj.getString(VENDORTEL));
		} catch (JSONException e) {
			Log.i("BrandParser","error :"+e.toString());
			e.printStackTrace();
			dealer=null;
		}
		return dealer;
	}
}
