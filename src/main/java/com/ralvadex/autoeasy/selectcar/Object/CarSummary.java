/*
 * Holds one car's id, name, price texts and picture path as plain fields, set one by one. The year
 * constructor reuses ImagePath for the year, so code reading ImagePath must first check CarName to
 * tell a header from a car.
 */
package com.ralvadex.autoeasy.selectcar.Object;

/**
 * One car (车款) of a series, or a year header row. String fields start as "", CarID at 0.
 */
public class CarSummary {
	/**
	 * Stays 0 for a year header, because that constructor sets only ImagePath.
	 */
	private int CarID;
	/*车款名称; "" marks a year header*/
	private String CarName = "";
	/*节能补贴*/
	private String EnergySubsidy = "";
	/*经销商报价范围*/
	private String Rang = "";
	/*指导价*/
	private String ReferPrice = "";
	/*图片路径; for a year header, the year*/
	private String ImagePath = "";

	public CarSummary() {}

	/**
	 * Builds the year header that CarSummaryActivity puts before each year's cars: the year goes
	 * in ImagePath and CarName stays "", which BrandTypeAdapter shows as a disabled title row.
	 */
	public CarSummary(String year) {
		this.ImagePath = year;
	}

	public int getCarID() {
		return CarID;
	}
	public void setCarID(int carID) {
		CarID = carID;
	}
	public String getCarName() {
		return CarName;
	}
	public void setCarName(String carName) {
		CarName = carName;
	}
	public void setEnergySubsidy(String energySubsidy) {
		EnergySubsidy = energySubsidy;
	}
	public String getRang() {
		return Rang;
	}
	public void setRang(String rang) {
		Rang = rang;
	}
	public String getReferPrice() {
		return ReferPrice;
	}
	public void setReferPrice(String referPrice) {
		ReferPrice = referPrice;
	}
	public String getImagePath() {
		return ImagePath;
	}
	public void setImagePath(String imagePath) {
		ImagePath = imagePath;
	}

}
