/*
 * Holds the display fields of one brand as CarByPriceParser.createCar reads them. Every value,
 * including the id and PV, is kept as a String and starts empty, so an unfilled field reads as the
 * empty string.
 */
package com.ralvadex.autoeasy.selectcar.Object;

public class CarByPriceType {
	/**
	 * Filled from the "EName" key, not a "Name" key.
	 */
	private String cName = "";
	private String cId ="";
	private String cFirstLetter = "";
	private String cMinValue = "";
	private String cMaxValue = "";
	private String cPv = "";
	private String cImage = "";
	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public String getcId() {
		return cId;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	public String getcFirstLetter() {
		return cFirstLetter;
	}

	public void setcFirstLetter(String cFirstLetter) {
		this.cFirstLetter = cFirstLetter;
	}

	public String getcMinValue() {
		return cMinValue;
	}

	public void setcMinValue(String cMinValue) {
		this.cMinValue = cMinValue;
	}

	public String getcMaxValue() {
		return cMaxValue;
	}

	public void setcMaxValue(String cMaxValue) {
		this.cMaxValue = cMaxValue;
	}

	public String getcPv() {
		return cPv;
	}

	public void setcPv(String cPv) {
		this.cPv = cPv;
	}

	public String getcImage() {
		return cImage;
	}

	public void setcImage(String cImage) {
		this.cImage = cImage;
	}
}
