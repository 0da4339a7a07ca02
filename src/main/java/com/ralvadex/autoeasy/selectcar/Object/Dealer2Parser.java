package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a flat dealer list from a JSON array whose records carry price and sale-address fields.
 */
public class Dealer2Parser {

    private static final String VENDORID="vendor_id";
    private static final String VENDORTEL="vci_SaleTel";
    private static final String VENDORNAME="vbi_name";
    private static final String VENDORFULLNAME="vbi_FullName";
    private static final String VENDORBIZMODE="bizmode";
    private static final String VCL_VENDORPRICE="vcl_VendorPrice";
    private static final String VENDORSALEADDR="vci_SaleAddr";
    private String url="";
    private String TAG ="DealerParser";
    
    public Dealer2Parser(String url){
    	this.url=url;
    }
	/**
	 * Returns null, never an empty list, when the response is null or an empty array, or when the
	 * request or parsing fails. Records lacking a key are left out.
	 */
	public ArrayList<Dealer> Paser2Object(){
		ArrayList<Dealer> listdealer =null;
		try {
			String json =Caller.doGet(url);
			if(json!=null){
				JSONArray jArr= new JSONArray(json);
	             if(jArr.length()>0){
	                  listdealer= new ArrayList<Dealer>();
	                  for(int i=0;i<jArr.length();i++){
	                      Dealer dea=createDealer(jArr.getJSONObject(i));
	                      // A record lacking a key comes back null and is skipped.
	                      if(dea!=null){
	                    	  listdealer.add(dea);
	                      }
	                   }
	                  return listdealer;
	             }
	            }
		} catch (JSONException e) {
			Log.e(TAG, "error :"+e.toString());
			listdealer=null;
		} catch (WSError e) {
			// request failed: no dealers
		}
        return null;
	}


	/**
	 * Every key must be present. A single missing key makes this return null for the whole record.
	 */
	public Dealer createDealer(JSONObject jObj){
		Dealer dealer=new Dealer();
		try {
			dealer.setVendorBizMode(jObj.getString(VENDORBIZMODE));
			dealer.setVendorFullName(jObj.getString(VENDORFULLNAME));
			dealer.setVendorID(jObj.getString(VENDORID));
			dealer.setVendorName(jObj.getString(VENDORNAME));
			dealer.setVendorSaleAddr(jObj.getString(VENDORSALEADDR));
			// Sale telephone is stored as the call-center number.
			dealer.setCallCenterNumber(jObj.getString(VENDORTEL));
			// drop the last two characters of the price and append the unit; a price too short for
			// that (such as an empty one) is kept as it is
			String price=jObj.getString(VCL_VENDORPRICE);
			dealer.setVcl_VendorPrice(price.length()<2 ? price : price.substring(0, price.length()-2)+"万");
		} catch (JSONException e) {
			Log.i("BrandParser","error :"+e.toString());
			e.printStackTrace();
			dealer=null;
		}
		return dealer;
	}
}
