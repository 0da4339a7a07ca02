/*
 * Plain data holder for one vendor record, with a getter and setter per field and no parsing or
 * logic of its own. Every field starts as an empty string, so getters return "" rather than null
 * until a setter stores something else. Setters store whatever they receive, null included.
 */
package com.ralvadex.autoeasy.selectcar.Object;

public class Dealer {
    private String vendorID = "";
    private String vendorName = "";
    private String vendorFullName = "";
    private String vendorTel = "";
    private String vendorSaleAddr = "";
    private String CallCenterNumber = "";
    private String Vendorsite = "";
    private String Image = "";
    /**
     * Price kept as text, so any formatting or currency sign is whatever the setter was given.
     */
    private String vcl_VendorPrice = "";
    /**
     * Latitude and longitude are stored as separate strings; nothing here checks that they are
     * numeric or that both are set.
     */
    private String GoogleMapLat = "";
    private String GoogleMapLng = "";
    private String VendorBizMode = "";

    /**
     * Leaves every field at its empty-string default.
     */
    public Dealer() {

    }

    /**
     * Sets only the full name; vendorID, vendorName and all other fields stay "" until their
     * setters run.
     */
    public Dealer(String FullName) {
        vendorFullName = FullName;
    }

    public String getVcl_VendorPrice() {
        return vcl_VendorPrice;
    }

    public void setVcl_VendorPrice(String vcl_VendorPrice) {
        this.vcl_VendorPrice = vcl_VendorPrice;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getGoogleMapLat() {
        return GoogleMapLat;
    }

    public void setGoogleMapLat(String googleMapLat) {
        GoogleMapLat = googleMapLat;
    }

    public String getGoogleMapLng() {
        return GoogleMapLng;
    }

    public void setGoogleMapLng(String googleMapLng) {
        GoogleMapLng = googleMapLng;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorFullName() {
        return vendorFullName;
    }

    public void setVendorFullName(String vendorFullName) {
        this.vendorFullName = vendorFullName;
    }

    public String getVendorTel() {
        return vendorTel;
    }

    public void setVendorTel(String vendorTel) {
        this.vendorTel = vendorTel;
    }

    public String getVendorSaleAddr() {
        return vendorSaleAddr;
    }

    public void setVendorSaleAddr(String vendorSaleAddr) {
        this.vendorSaleAddr = vendorSaleAddr;
    }

    public String getCallCenterNumber() {
        return CallCenterNumber;
    }

    public void setCallCenterNumber(String callCenterNumber) {
        CallCenterNumber = callCenterNumber;
    }

    public String getVendorsite() {
        return Vendorsite;
    }

    public void setVendorsite(String vendorsite) {
        Vendorsite = vendorsite;
    }

    public String getVendorBizMode() {
        return VendorBizMode;
    }

    public void setVendorBizMode(String vendorBizMode) {
        VendorBizMode = vendorBizMode;
    }

}
