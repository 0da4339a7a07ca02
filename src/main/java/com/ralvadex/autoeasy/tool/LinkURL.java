/*
 * Holds the web service addresses as string constants. Most start from MAIN or MAIN2. Those ending
 * in "=" expect the caller to append a value, for example DEALERDETIAL followed by a vendor id.
 */
package com.ralvadex.autoeasy.tool;

/**
 * 主要保存一些URL等
 */
public class LinkURL {

	/**
	 * Base for the list and search endpoints. The constants below concatenate their paths onto it.
	 */
	public static final String MAIN="http://m.ralvadex.com/iphoneapi/v2/";
	
	/**
	 * Base for the weather, traffic restriction, violation, news and promotion handlers.
	 */
	public static final String MAIN2="http://m.ralvadex.com/appapi/";
	//基本网址
	//车展、汽车论坛、团购等
	public static final String SOFTNAME="autoeasy";
	public static final String SHOWCAR=MAIN+"showcar/?id=";
	public static final String BBSINFO=MAIN+"bbs_getbbs/?bbsid=";
	public static final String BBSTOPICLIST=MAIN+"bbs_topic/";
	/**
	 * Complete as it stands: the count parameter is fixed at fifteen, so nothing is appended.
	 */
	public static final String BBSHOT=MAIN+"bbs_hot?count=15";
	public static final String BBSCONTENT="http://m.ralvadex.com/g/topic.aspx?forumid=";
	public static final String CITY=MAIN+"listcity/";
	/**
	 * Same value as BBSCONTENT.
	 */
	public static final String BBS="http://m.ralvadex.com/g/topic.aspx?forumid=";
	public static final String LISTCITY=MAIN+"listcity/?domain=1";
	public static final String BRAND_LIST=MAIN+"getbrand/?bsid=";	//取得品牌
	public static final String BRANDBYLETTER=MAIN+"listbyfirstletter/";	//按字母取品牌
	public static final String FOCUSIMG=MAIN+"focusimg/";
	public static final String CARTYPE=MAIN+"searchbyprice/?type=";
	public static final String BRANDTYPE_LIST=MAIN+"getcartypelist/?carid=";//取得车型  
	public static final String COMMENT=MAIN+"listkoubei/?carid=";//取得口碑
	public static final String EVALUAT=MAIN+"autotest/?carid=";//取得评测
	public static final String DEALER=MAIN+"getvendorbyserid/?carid=";//取得经销商
	public static final String CARPIC=MAIN+"photolistofcar/?carid=";//得到图片
	public static final String OILWEAR=MAIN+"listyouhao/?carid=";//得到油耗
	//经销商列表
	public static final String DEALERBYCARID=MAIN+"getvendorbycarid/?id=";//得到经销商
	//经销商详情
	public static final String DEALERDETIAL=MAIN+"getvendor/?id=";
	public static final String LISTPROVINCE=MAIN+"listprovince/";
	//论坛
	//1首页
	public static final String BBSCITYLIST=MAIN+"bbs_arealist/";
	//2寻找车型
	public static final String BBSCARTYPE=MAIN+"bbs_bigbrandlist/";
	public static final String BBSCARTYPEDETAIL=MAIN+"bbs_listbybigbrand/?bsid=";
	//天气
	public static final String WEATHER=MAIN2+"Weather.ashx?cityname=";
	//限行
	public static final String XIANXING=MAIN2+"XianXing.ashx?date=";
	//违章
	public static final String WEIZHANG=MAIN2+"WeiZhang.ashx";
	//新闻
	public static final String NEWS=MAIN2+"News/List.ashx/";
	/**
	 * Callers add the type and further parameters, such as "&city=" and a city id.
	 */
	public static final String NEWS1=MAIN2+"News/List.ashx/?type=";
	public static final String NEWSCONTENT="http://m.ralvadex.com/appapi//News/Content.ashx?id=";
	//新闻里的优惠
	public static final String YOUHUILIST=MAIN2+"Preferential/List.ashx?serialid=";
	public static final String YOUHUICONTENT="http://m.ralvadex.com/appapi/Preferential/Content.ashx?newsid=";
	public static final String YOUHUILISTBYDEALER=MAIN2+"Preferential/List.ashx?dealerid=";
	/**
	 * count=1 comes before serialid, so a serial id can still be appended at the end.
	 */
	public static final String YOUHUILIST_SINGLE=MAIN2+"Preferential/List.ashx?count=1&serialid=";
}
