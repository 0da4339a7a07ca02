/*
 * Holds one brand record. It is either a real brand that BrandParser.build fills from a JSON
 * object, or a header entry that BrandParser creates with only a first letter. Getters and setters
 * just store and return fields. Most String fields start as the empty string, so readers need no
 * null check, but MinValue and MaxValue start as null.
 */
package com.ralvadex.autoeasy.selectcar.Object;

public class Brand {
	private int Id;
	/*品牌名称*/
	private String Name = "";
	/*首字母*/
	private String FirstLetter = "";
	/*品牌拼音*/
	private String AllSpell = "";
	/*英文名称*/
	private String EName = "";
	/*厂商指导价最低价*/
	private String MinValue;
	/*厂商指导价最高价*/
	private String MaxValue;
	/*上级品牌id*/
	private int MasterId;
	/**
	 * BrandParser.build does not fill this field, nor MasterId, ParentId, ReferPrice, Level,
	 * PriceRange or PriceSort, so it stays 0 unless a caller sets it.
	 */
	private int PV;
	/*品牌图标*/
	private String Image = "";
	/*父品牌id*/
	private int ParentId;
	/*品牌参考价*/
	private String ReferPrice = "";
	/*级别*/
	private String Level = "";
	/*指导价范围*/
	private String PriceRange = "";
	/*参考价范围*/
	private String ReferPriceRange = "";
	/*对应价格等级*/
	private String PriceSort= "";
	/**
	 * Leaves the ints at 0, MinValue and MaxValue null, and every other String at the empty
	 * string.
	 */
	public Brand(){}
	/**
	 * BrandParser uses this to make a letter header entry, so a header has Id 0 and an empty Name.
	 */
	public Brand(String FirstLetter,String Image)
	{
		this.FirstLetter = FirstLetter;
		this.Image = Image;
	}
	public String getName() {
		return Name;
	}
	public void setName(String Name) {
		this.Name = Name;
	}
	public int getId() {
		return Id;
	}
	public void setId(int Id) {
		this.Id = Id;
	}
	public String getFirstLetter() {
		return FirstLetter;
	}
	public void setFirstLetter(String FirstLetter) {
		this.FirstLetter = FirstLetter;
	}
	public String getAllSpell() {
		return AllSpell;
	}
	public void setAllSpell(String AllSpell) {
		this.AllSpell = AllSpell;
	}
	public String getEName() {
		return EName;
	}
	public void setEName(String EName) {
		this.EName = EName;
	}
	public String getMinValue() {
		return MinValue;
	}
	public void setMinValue(String MinValue) {
		this.MinValue = MinValue;
	}
	public String getMaxValue() {
		return MaxValue;
	}
	public void setMaxValue(String MaxValue) {
		this.MaxValue = MaxValue;
	}
	public int getMasterId() {
		return MasterId;
	}
	public void setMasterId(int MasterId) {
		this.MasterId = MasterId;
	}
	public int getPV() {
		return PV;
	}
	public void setPV(int PV) {
		this.PV = PV;
	}
	public String getImage() {
		return Image;
	}
	public void setImage(String Image) {
		this.Image = Image;
	}
	public int getParentId() {
		return ParentId;
	}
	public void setParentId(int ParentId) {
		this.ParentId = ParentId;
	}
	public String getReferPrice() {
		return ReferPrice;
	}
	public void setReferPrice(String ReferPrice) {
		this.ReferPrice = ReferPrice;
	}
	public String getLevel() {
		return Level;
	}
	public void setLevel(String Level) {
		this.Level = Level;
	}
	public String getPriceRange() {
		return PriceRange;
	}
	public void setPriceRange(String PriceRange) {
		this.PriceRange = PriceRange;
	}
	public String getReferPriceRange() {
		return ReferPriceRange;
	}
	public void setReferPriceRange(String ReferPriceRange) {
		this.ReferPriceRange = ReferPriceRange;
	}
	public String getPriceSort() {
		return PriceSort;
	}
	public void setPriceSort(String PriceSort) {
		this.PriceSort = PriceSort;
	}

}
