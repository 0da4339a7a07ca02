/*
 * Creates the SQLite database "autoeasy" with three favourites tables: fav_car, fav_dealer and
 * fav_bbs. Android calls onCreate on the first open and onUpgrade when VERSION is higher than the
 * stored version. The fav_bbs column names are public so other classes can build queries against
 * them.
 */
package com.ralvadex.autoeasy.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBOpenHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "autoeasy";
	/**
	 * Raising this value triggers onUpgrade, which drops all three tables along with every saved
	 * favourite.
	 */
	private static final int VERSION = 1;

	private static final String FAV_CAR = "fav_car";
	private static final String CARID = "carid";
	private static final String CARNAME = "carname";
	private static final String RANG = "rang";
	private static final String IMAGEPATH = "imagepath";
	
	private static final String FAV_DEA = "fav_dealer";
	private static final String DEALER_ID = "dealer_id";
	private static final String DEALER_ADD = "dealer_add";
	private static final String DEALER_MODE = "dealer_mode";
	private static final String DEALER_PHONE = "dealer_phone";
	private static final String DEALER_PRICE = "dealer_price";
	private static final String CAR_NAME = "car_name";
	private static final String CAR_ID = "car_id";
	private static final String DEALER_NAME = "dealer_name";
	
	private static final String FAV_BBS = "fav_bbs";
	public static final String BBSNAME = "bbsname";
	public static final String BBSTOPICS= "bbstopics";
	public static final String BBSCOUNTS = "bbscounts";
	public static final String ID = "id";

	public DBOpenHelper(Context context) {
		super(context, DB_NAME, null, VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// An "integer primary key" column is an alias for SQLite's rowid. An insert that omits
		// carid therefore gets the next row id automatically, and the same applies to dealer_id
		// and id below.
		db.execSQL("create table " + FAV_CAR + "(" + CARID
				+ " integer primary key ," + CARNAME + " varchar," + RANG
				+ " varchar," + IMAGEPATH + " varchar )");

		db.execSQL("create table " + FAV_DEA + "(" + DEALER_ID
				+ " integer primary key ," + DEALER_ADD + " varchar,"
				+ DEALER_MODE + " varchar," + DEALER_PHONE + " varchar,"
				+ DEALER_PRICE + " varchar," + CAR_NAME + " varchar," + CAR_ID
				+ " varchar," + DEALER_NAME + " varchar )");
		
		db.execSQL("create table " + FAV_BBS + "(" + ID
				+ " integer primary key ," + BBSNAME + " varchar,"
				+ BBSTOPICS + " varchar," + BBSCOUNTS + " varchar )");

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int old, int newer) {
		db.execSQL("drop table if exists " + FAV_CAR);
		db.execSQL("drop table if exists " + FAV_DEA);
		db.execSQL("drop table if exists " + FAV_BBS);
		onCreate(db);
	}
}
