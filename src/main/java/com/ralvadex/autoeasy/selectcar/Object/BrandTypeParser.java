/*
 * Downloads one car series as JSON and turns it into a BrandType. Paser2Object fetches the text
 * with Caller.doGet and reads the "SerialBasicInfo" object. It groups the "CarList" cars by year
 * through ToCarList, then copies the "Serial" summary into the same BrandType through ToCarSum.
 * The result is null when the fetch or parse fails, or when "CarList" or "Serial" is missing. A
 * bad car list alone leaves the year list and map null but still returns the series.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BrandTypeParser {
	private final String CARID = "CarID";
	private final String CARNAME = "CarName";
	private final String ENERGYSUBSIDY = "EnergySubsidy";
	private final String RANG = "rang";
	private final String REFERPRICE = "ReferPrice";
	private final String ALLSPELL = "AllSpell";
	private final String CBNAME = "CbName";
	private final String CSDEFECT = "CsDefect";
	private final String CSGUESTFUELCOST = "CsGuestFuelCost";
	private final String CSKOUBEICOUNT = "CsKouBeiCount";
	private final String CSLEVEL = "CsLevel";
	private final String CSOFFICIALFUELCOST = "CsOfficialFuelCost";
	private final String CSPIC = "CsPic";
	private final String CSPICCOUNT = "CsPicCount";
	private final String CSPRICERANGE = "CsPriceRange";
	private final String CSREFERPRICE = "CsReferPrice";
	private final String CSTRANSMISSIONTYPE = "CsTransmissionType";
	private final String CSVIRTUES = "CsVirtues";
	private final String ENGINEEXHAUST = "EngineExhaust";
	private final String ID = "ID";
	private final String NAME = "Name";
	private final String SHOWNAME = "ShowName";
	private final String SERIAL ="Serial";
	private final String CAR = "Car";
	private final String CARYEAR = "CarYear";
	private final String YEAR = "Year";
	private String url = "";
	private String TAG = "BrandTypeParser";
	public BrandTypeParser(String url)
	{
		this.url = url;
	}
	public BrandType Paser2Object() {
		BrandType bType = null;
		try {
			String str = Caller.doGet(url);
			JSONObject jObject = new JSONObject(str);
			JSONObject object = jObject.getJSONObject("SerialBasicInfo");
			if(object !=null)
			{
				// Without a car list no BrandType is built, so the method returns null.
				if(!object.isNull("CarList"))
				{
					bType = new BrandType();
					ArrayList<String> yearList = new ArrayList<String>();
					HashMap<String,ArrayList<CarSummary>> hashMap = new HashMap<String,ArrayList<CarSummary>>();
					try{
						JSONObject joyear = object.getJSONObject("CarList");
						// "CarYear" is a single object for one year, otherwise an array
						try{
							// The year is added before the Car array is read. If that read fails,
							// the array branch runs and also throws on an object, so the outer
							// catch drops the list anyway.
							JSONObject jycar = joyear.getJSONObject(CARYEAR);
							yearList.add(jycar.getString(YEAR));
							ArrayList<CarSummary> list = ToCarList(jycar.getJSONArray(CAR));
							hashMap.put(jycar.getString(YEAR), list);
						}catch(Exception e)
						{
							// Any failure in the single-object branch lands here. An error on any
							// one year propagates to the outer catch, which drops all years, not
							// just the bad one.
							JSONArray jyearArray = joyear.getJSONArray(CARYEAR);
							JSONObject jycar;
							for(int k=0;k<jyearArray.length();k++)
							{
								jycar = jyearArray.getJSONObject(k);
								ArrayList<CarSummary> list = ToCarList(jycar.getJSONArray(CAR));
								yearList.add(jycar.getString(YEAR));
								hashMap.put(jycar.getString(YEAR), list);
							}
						}
						bType.setYearlist(yearList);
						bType.setHashMap(hashMap);
					}catch(Exception e)
					{
						// Both fields are nulled together, so a failure leaves no partly built
						// year list behind.
						bType.setYearlist(null);
						bType.setHashMap(null);
					}
					
					// getJSONObject throws when "Serial" is absent, and the outer catch turns that
					// into a null result even though the car data was read.
					JSONObject joSum = object.getJSONObject("Serial");
					ToCarSum(joSum, bType);
				}
			}
			
				
		} catch (Exception e) {
			bType= null;
			Log.e(TAG, "error :" + e.toString());
		} catch (WSError e) {			
			Log.e(TAG, "error :" + e.getMessage());
			bType = null;
		}
		return bType;
	}
	
	/**
	 * Returns null, not a partial list, if any car lacks a key. An empty Rang or ReferPrice is
	 * replaced by a fixed placeholder string.
	 */
	public ArrayList<CarSummary> ToCarList(JSONArray jaCarsum)
	{
		try {
			ArrayList<CarSummary> temp = new ArrayList<CarSummary>();
		
			for (int i = 0; i < jaCarsum.length(); i++) {
				JSONObject obj = jaCarsum.getJSONObject(i);
				CarSummary car = new CarSummary();
				car.setCarID(obj.getInt(CARID));
				car.setCarName(obj.getString(CARNAME));
				car.setEnergySubsidy(obj.getString(ENERGYSUBSIDY));
				if(obj.getString(RANG).length()>0)
				{
					car.setRang(obj.getString(RANG));
				}else
				{
					car.setRang("暂无");
				}
				if(obj.getString(REFERPRICE).length()>0)
				{
					car.setReferPrice(obj.getString(REFERPRICE));
				}else
				{
					car.setReferPrice("暂无");
				}
				temp.add(car);
			}
			return temp;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Sets fields in order and stops at the first missing key. Fields before it keep their values
	 * and later ones stay null, and the error is only printed.
	 */
	public void ToCarSum(JSONObject obj,BrandType bType)
	{
		try {
			bType.setID(obj.getInt(ID));
			bType.setShowName(obj.getString(SHOWNAME));
			bType.setAllSpell(obj.getString(ALLSPELL));
			bType.setCbName(obj.getString(CBNAME));
			bType.setCsPic(obj.getString(CSPIC));
			bType.setCsGuestFuelCost(obj.getString(CSGUESTFUELCOST));
			bType.setCsLevel(obj.getString(CSLEVEL));
			bType.setCsTransmissionType(obj.getString(CSTRANSMISSIONTYPE));
			bType.setEngineExhaust(obj.getString(ENGINEEXHAUST));
			bType.setCsReferPrice(obj.getString(CSREFERPRICE));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
