/*
 * Holds one city's id and name, both as text, exactly as given to the setters.
 */
package com.ralvadex.autoeasy.selectcar.Object;

/**
 * One city of the citylist asset. Fields start as "".
 */
public class City {
	private String CityId = "";
	private String CityName = "";

	public String getCityId() {
		return CityId;
	}
	public void setCityId(String cityId) {
		CityId = cityId;
	}
	public String getCityName() {
		return CityName;
	}
	public void setCityName(String cityName) {
		CityName = cityName;
	}

}
