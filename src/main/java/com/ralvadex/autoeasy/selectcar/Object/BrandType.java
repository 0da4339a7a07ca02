/*
 * Holds one car series: summary fields that BrandTypeParser.ToCarSum copies from the "Serial" JSON
 * object, plus the series' cars grouped by model year. yearlist keeps the years in the order the
 * parser read them. hashMap maps each of those year strings to its list of CarSummary entries, so
 * a caller walks yearlist and looks each year up in hashMap. All fields start as null or 0 and
 * stay so until a setter runs.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import java.util.ArrayList;
import java.util.HashMap;

public class BrandType {
	/*系列缩写*/
    private String AllSpell ;
    /*参数品牌名称*/
    private String CbName ;
    /*系列易出问题点*/
    private String CsDefect ;
    /*车系平均综合油耗*/
    private String CsGuestFuelCost ;
    /*口碑评价数*/
    private String CsKouBeiCount ;
    /*车系级别*/
    private String CsLevel ;
    /*车系官方油耗*/
    private String CsOfficialFuelCost ;
    /*系列封面*/
    private String CsPic ;
    /*图片总数*/
    private String CsPicCount ;
    /*车系指导价格区间*/
    private String CsPriceRange ;
    /*车系参考价格*/
    private String CsReferPrice ;
    /*车系变速器类型*/
    private String CsTransmissionType ;
    /*系列优点*/
    private String CsVirtues ;
    /*系列发动机排量*/
    private String EngineExhaust ;
    /*系列ID*/
    private int ID ;
    /*系列名称*/
    private String Name ;
    /*系列显示名称*/
    private String ShowName ;
    /**
     * Year keys in input order. A year repeated in the input appears here twice, while hashMap
     * keeps only the last list for it. The parser sets this to null when the car list cannot be
     * read.
     */
    private ArrayList<String> yearlist;
    /**
     * A value can be null when BrandTypeParser.ToCarList failed on that year's cars.
     */
    private HashMap<String,ArrayList<CarSummary>> hashMap;
	public String getAllSpell() {
		return AllSpell;
	}
	public void setAllSpell(String allSpell) {
		AllSpell = allSpell;
	}
	public String getCbName() {
		return CbName;
	}
	public void setCbName(String cbName) {
		CbName = cbName;
	}
	public String getCsDefect() {
		return CsDefect;
	}
	public void setCsDefect(String csDefect) {
		CsDefect = csDefect;
	}
	public String getCsGuestFuelCost() {
		return CsGuestFuelCost;
	}
	public void setCsGuestFuelCost(String csGuestFuelCost) {
		CsGuestFuelCost = csGuestFuelCost;
	}
	public String getCsKouBeiCount() {
		return CsKouBeiCount;
	}
	public void setCsKouBeiCount(String csKouBeiCount) {
		CsKouBeiCount = csKouBeiCount;
	}
	public String getCsLevel() {
		return CsLevel;
	}
	public void setCsLevel(String csLevel) {
		CsLevel = csLevel;
	}
	public String getCsOfficialFuelCost() {
		return CsOfficialFuelCost;
	}
	public void setCsOfficialFuelCost(String csOfficialFuelCost) {
		CsOfficialFuelCost = csOfficialFuelCost;
	}
	public String getCsPic() {
		return CsPic;
	}
	public void setCsPic(String csPic) {
		CsPic = csPic;
	}
	public String getCsPicCount() {
		return CsPicCount;
	}
	public void setCsPicCount(String csPicCount) {
		CsPicCount = csPicCount;
	}
	public String getCsPriceRange() {
		return CsPriceRange;
	}
	public void setCsPriceRange(String csPriceRange) {
		CsPriceRange = csPriceRange;
	}
	public String getCsReferPrice() {
		return CsReferPrice;
	}
	public void setCsReferPrice(String csReferPrice) {
		CsReferPrice = csReferPrice;
	}
	public String getCsTransmissionType() {
		return CsTransmissionType;
	}
	public void setCsTransmissionType(String csTransmissionType) {
		CsTransmissionType = csTransmissionType;
	}
	public String getCsVirtues() {
		return CsVirtues;
	}
	public void setCsVirtues(String csVirtues) {
		CsVirtues = csVirtues;
	}
	public String getEngineExhaust() {
		return EngineExhaust;
	}
	public void setEngineExhaust(String engineExhaust) {
		EngineExhaust = engineExhaust;
	}
	public int getID() {
		return ID;
	}
	public void setID(int iD) {
		ID = iD;
	}
	public String getName() {
		return Name;
	}
	public void setName(String name) {
		Name = name;
	}
	public String getShowName() {
		return ShowName;
	}
	public void setShowName(String showName) {
		ShowName = showName;
	}
	/**
	 * Returns the stored map itself, so changes made through it show up in this object.
	 */
	public HashMap<String,ArrayList<CarSummary>> getHashMap() {
		return hashMap;
	}
	public void setHashMap(HashMap<String,ArrayList<CarSummary>> hashMap) {
		this.hashMap = hashMap;
	}
	/**
	 * Returns the stored list, not a copy, and may be null as described on the field.
	 */
	public ArrayList<String> getYearlist() {
		return yearlist;
	}
	public void setYearlist(ArrayList<String> yearlist) {
		this.yearlist = yearlist;
	}
}
