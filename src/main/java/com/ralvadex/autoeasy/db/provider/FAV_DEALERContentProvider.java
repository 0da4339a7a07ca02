/*
 * Exposes the fav_dealer SQLite table through an Android content provider, routing every query,
 * insert, delete and update by matching the request URI against a static UriMatcher. Two URI
 * shapes exist: the bare table URI, which acts on the whole table with the caller's selection as
 * given, and a per-column URI of the form fav_dealer/<column>/<value>. For the column shape, the
 * third path segment is escaped into a column-equals-value condition that is ANDed with any caller
 * selection. The matcher and projection map are built once in the static block and shared by all
 * instances, while the DBOpenHelper made in onCreate supplies the database on each call. Inserts
 * are accepted only on the table URI, and writes notify the ContentResolver so cursors registered
 * by query can refresh.
 */
package com.ralvadex.autoeasy.db.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvadex.autoeasy.db.DBOpenHelper;

import java.util.HashMap;

public class FAV_DEALERContentProvider extends ContentProvider {
	/**
	 * Used as the host in every matcher pattern; the content URI strings below repeat it
	 * literally, so a change here has to be made in each of them too.
	 */
	private static final String AUTHORITY = "com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider";
	/**
	 * Applied by query whenever the caller passes a null or empty sort; SQLite identifiers are
	 * case-insensitive, so this orders by the dealer_id column.
	 */
	public static final String DEFAULT_SORT_ORDER = "DEALER_ID ASC";
	/**
	 * A ready-made sort string that callers can pass as the sort argument of query.
	 */
	public static final String CARNAME_SORT_ORDER = "CAR_NAME ASC";
	private static final String TABLE_NAME = "fav_dealer";
	/**
	 * Base URI for whole-table operations; it matches code FAV_DEALER, is the only URI insert
	 * accepts, and is the base of the row URI that insert returns.
	 */
	public static final Uri CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/fav_dealer");
	/**
	 * Match codes: each pattern registered with URL_MATCHER gets its own value so the switch
	 * statements can tell the patterns apart.
	 */
	private static final int FAV_DEALER = 1;
	
	/** 
	* DEALER_ADD_FIELD
	*/
	public static final String DEALER_ADD = "dealer_add";
	/**
	 * Per-column base URI; the matching pattern needs one more segment, so callers append the
	 * value before use, as in .../fav_dealer/dealer_add/<value>.
	 */
	public static final Uri DEALER_ADD_FIELD_CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/" + TABLE_NAME.toLowerCase() + "/dealer_add");
	private static final int FAV_DEALER_DEALER_ADD = 2;
	
	/**
	 * CAR_NAME_FIELD
	 */
	public static final String CAR_NAME = "car_name";
	public static final Uri CAR_NAME_FIELD_CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/" + TABLE_NAME.toLowerCase() + "/car_name");
	private static final int FAV_DEALER_CAR_NAME = 3;
	
	/**
	 * DEALER_PRICE_FIELD
	 */
	public static final String DEALER_PRICE = "dealer_price";
	public static final Uri DEALER_PRICE_FIELD_CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/" + TABLE_NAME.toLowerCase() + "/dealer_price");
	private static final int FAV_DEALER_DEALER_PRICE = 4;
	
	/** 
	* CAR_ID_FIELD
	*/                                                                                                               
	public static final String CAR_ID = "car_id";
	public static final Uri CAR_ID_FIELD_CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/" + TABLE_NAME.toLowerCase() + "/car_id");
	private static final int FAV_DEALER_CAR_ID = 5;
	
	/** 
	* DEALER_ID_FIELD
	*/                                                                                                               
	public static final String DEALER_ID = "dealer_id";
	/**
	 * Same shape as the other column URIs; a request for .../fav_dealer/dealer_id/7 matches code 6
	 * and filters on dealer_id='7'.
	 */
	public static final Uri DEALER_ID_FIELD_CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/" + TABLE_NAME.toLowerCase() + "/dealer_id");
	private static final int FAV_DEALER_DEALER_ID = 6;
	
	/** 
	* DEALER_MODE_FIELD
	*/                                                                                                               
	public static final String DEALER_MODE = "dealer_mode";
	public static final Uri DEALER_MODE_FIELD_CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/" + TABLE_NAME.toLowerCase() + "/dealer_mode");
	private static final int FAV_DEALER_DEALER_MODE = 7;
	
	/** 
	* DEALER_NAME_FIELD
	*/                                                                                                               
	public static final String DEALER_NAME = "dealer_name";
	public static final Uri DEALER_NAME_FIELD_CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/" + TABLE_NAME.toLowerCase() + "/dealer_name");
	private static final int FAV_DEALER_DEALER_NAME = 8;
	
	/** 
	* DEALER_PHONE_FIELD
	*/                                                                                                               
	public static final String DEALER_PHONE = "dealer_phone";
	public static final Uri DEALER_PHONE_FIELD_CONTENT_URI = Uri.parse("content://com.ralvadex.autoeasy.db.provider.fav_dealercontentprovider/" + TABLE_NAME.toLowerCase() + "/dealer_phone");
	private static final int FAV_DEALER_DEALER_PHONE = 9;
	
	
	/**
	 * Maps incoming URIs to the integer codes above; it is filled once in the static initializer,
	 * before any provider method can run.
	 */
	private static final UriMatcher URL_MATCHER;
	/**
	 * Column map given to SQLiteQueryBuilder for whole-table queries; every key maps to itself, so
	 * it lists the columns a projection may name. A null projection expands to these columns.
	 */
	private static HashMap<String, String> FAV_DEALER_PROJECTION_MAP;
	/**
	 * Created in onCreate; each data method asks it for a database on every call rather than
	 * keeping one open in a field.
	 */
	private DBOpenHelper dbHelper;
	
	static {
		// With NO_MATCH, match() returns -1 for any path that is not registered, and each switch
		// sends that to its default branch. Each column pattern ends in "*", which matches exactly
		// one segment of any text, so fav_dealer/car_name/Civic matches but fav_dealer/car_name
		// alone does not.
		URL_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		/*
		 * Global
		 */
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase(), FAV_DEALER);
		
		/** 
		* DEALER_ADD_FIELD
		*/
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase() + "/" + DEALER_ADD + "/" + "*", FAV_DEALER_DEALER_ADD);
		
		/**
		 * CAR_NAME_FIELD
		 */
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase() + "/" + CAR_NAME + "/" + "*", FAV_DEALER_CAR_NAME);
		
		/**
		 * DEALER_PRICE_FIELD
		 */
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase() + "/" + DEALER_PRICE + "/" + "*", FAV_DEALER_DEALER_PRICE);
		
		/** 
		* CAR_ID_FIELD
		*/                                                                                                               
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase() + "/" + CAR_ID + "/" + "*", FAV_DEALER_CAR_ID);
		
		/** 
		* DEALER_ID_FIELD
		*/                                                                                                               
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase() + "/" + DEALER_ID + "/" + "*", FAV_DEALER_DEALER_ID);
		
		/** 
		* DEALER_MODE_FIELD
		*/                                                                                                               
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase() + "/" + DEALER_MODE + "/" + "*", FAV_DEALER_DEALER_MODE);
		
		/** 
		* DEALER_NAME_FIELD
		*/                                                                                                               
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase() + "/" + DEALER_NAME + "/" + "*", FAV_DEALER_DEALER_NAME);
		
		/** 
		* DEALER_PHONE_FIELD
		*/                                                                                                               
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase() + "/" + DEALER_PHONE + "/" + "*", FAV_DEALER_DEALER_PHONE);
		
		
		// Identity mapping of the eight column names; only the table-URI branch of query installs
		// it.
		FAV_DEALER_PROJECTION_MAP = new HashMap<String, String>();
		
		/** 
		* DEALER_ADD_FIELD
		*/
		FAV_DEALER_PROJECTION_MAP.put(DEALER_ADD, DEALER_ADD);
		
		/**
		 * CAR_NAME_FIELD
		 */
		FAV_DEALER_PROJECTION_MAP.put(CAR_NAME, CAR_NAME);
		
		/**
		 * DEALER_PRICE_FIELD
		 */
		FAV_DEALER_PROJECTION_MAP.put(DEALER_PRICE, DEALER_PRICE);
		
		/** 
		* CAR_ID_FIELD
		*/                                                                                                               
		FAV_DEALER_PROJECTION_MAP.put(CAR_ID, CAR_ID);
		
		/** 
		* DEALER_ID_FIELD
		*/                                                                                                               
		FAV_DEALER_PROJECTION_MAP.put(DEALER_ID, DEALER_ID);
		
		/** 
		* DEALER_MODE_FIELD
		*/                                                                                                               
		FAV_DEALER_PROJECTION_MAP.put(DEALER_MODE, DEALER_MODE);
		
		/** 
		* DEALER_NAME_FIELD
		*/                                                                                                               
		FAV_DEALER_PROJECTION_MAP.put(DEALER_NAME, DEALER_NAME);
		
		/** 
		* DEALER_PHONE_FIELD
		*/                                                                                                               
		FAV_DEALER_PROJECTION_MAP.put(DEALER_PHONE, DEALER_PHONE);
		
	}

	
	@Override
	public boolean onCreate() {
		// Only constructs the helper; the database itself is obtained later through
		// getReadableDatabase or getWritableDatabase in the data methods.
		dbHelper = new DBOpenHelper(getContext());
		return (dbHelper == null) ? false : true;
	}

	/**
	 * Builds the read with SQLiteQueryBuilder: the matched URI fixes the table and, for column
	 * URIs, a WHERE term. The caller's projection, selection, arguments and sort are then applied
	 * on top, and the cursor is tied to the request URI for change notifications.
	 */
	@Override
	public Cursor query(Uri url, String[] projection, String selection, String[] selectionArgs, String sort) {
		SQLiteDatabase mDB = dbHelper.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		
		// Any URI outside the nine registered patterns throws IllegalArgumentException before the
		// table is read.
		switch (URL_MATCHER.match(url)) {
		
		
			/**
			 * GLOBAL *
			 */
			case FAV_DEALER:
				qb.setTables(TABLE_NAME);
				// Only this branch sets the projection map, so projections are checked against it
				// here; the column branches pass the caller's projection through unchanged.
				qb.setProjectionMap(FAV_DEALER_PROJECTION_MAP);
				break;
				
			/** 
			* ////DEALER_ADD_FIELD////
			*/
			case FAV_DEALER_DEALER_ADD:
				qb.setTables(TABLE_NAME);
				// Segment 2 is the value after the table and column names. sqlEscapeString quotes
				// it and doubles inner quotes, so .../dealer_add/O'Hara gives
				// dealer_add='O''Hara'. SQLiteQueryBuilder joins this appended term with the
				// caller's selection using AND.
				qb.appendWhere(DEALER_ADD + "=" + DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2)));
				break;
				
			
			/**
			 * CAR_NAME_FIELD
			 */
			case FAV_DEALER_CAR_NAME:
				qb.setTables(TABLE_NAME);
				qb.appendWhere(CAR_NAME + "=" + DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2)));
				break;
				
			
			/**
			 * DEALER_PRICE_FIELD
			 */
			case FAV_DEALER_DEALER_PRICE:
				qb.setTables(TABLE_NAME);
				qb.appendWhere(DEALER_PRICE + "=" + DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2)));
				break;
				
			/** 
			* CAR_ID_FIELD
			*/                                                                                                               
			case FAV_DEALER_CAR_ID:
				qb.setTables(TABLE_NAME);
				qb.appendWhere(CAR_ID + "=" + DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2)));
				break;
				
			/** 
			* DEALER_ID_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_ID:
				qb.setTables(TABLE_NAME);
				qb.appendWhere(DEALER_ID + "=" + DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2)));
				break;
				
			/** 
			* DEALER_MODE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_MODE:
				qb.setTables(TABLE_NAME);
				qb.appendWhere(DEALER_MODE + "=" + DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2)));
				break;
				
			/** 
			* DEALER_NAME_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_NAME:
				qb.setTables(TABLE_NAME);
				qb.appendWhere(DEALER_NAME + "=" + DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2)));
				break;
				
			/** 
			* DEALER_PHONE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_PHONE:
				qb.setTables(TABLE_NAME);
				qb.appendWhere(DEALER_PHONE + "=" + DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2)));
				break;
				
			
			default:
				throw new IllegalArgumentException("Unknown URL " + url);
				
		}
		String orderBy;
		// TextUtils.isEmpty covers both null and "", so either one falls back to
		// DEFAULT_SORT_ORDER.
		if (TextUtils.isEmpty(sort)) {
			orderBy = DEFAULT_SORT_ORDER;
		} else {
			orderBy = sort;
		}
		// No GROUP BY or HAVING is passed. The URI value is inlined as a quoted literal, so
		// selectionArgs bind only to ? placeholders in the caller's selection.
		Cursor c = qb.query(mDB, projection, selection, selectionArgs, null, null, orderBy);
		// Make sure that potential listeners are getting notified
		c.setNotificationUri(getContext().getContentResolver(), url);
		return c;
		
	}

	/**
	 * Reports the MIME type: the table URI gets the directory type and each column URI gets the
	 * single-item type; unmatched URIs throw IllegalArgumentException.
	 */
	@Override
	public String getType(Uri url) {
		switch (URL_MATCHER.match(url)) {
		
			case FAV_DEALER:
				return "vnd.android.cursor.dir/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";
				
			
			/** 
			    * DEALER_ADD_FIELD
			*/
			case FAV_DEALER_DEALER_ADD:
				return "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";

			
			/**
			 * CAR_NAME_FIELD
			 */
			case FAV_DEALER_CAR_NAME:
				return "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";

			
			/**
			 * DEALER_PRICE_FIELD
			 */
			case FAV_DEALER_DEALER_PRICE:
				return "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";
				
			/** 
			* CAR_ID_FIELD
			*/                                                                                                               
			case FAV_DEALER_CAR_ID:
				return "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";
				
			/** 
			* DEALER_ID_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_ID:
				return "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";
				
			/** 
			* DEALER_MODE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_MODE:
				return "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";
				
			/** 
			* DEALER_NAME_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_NAME:
				return "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";
				
			/** 
			* DEALER_PHONE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_PHONE:
				return "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider.fav_dealer";
				
			default:
				throw new IllegalArgumentException("Unknown URL " + url);
		}
	}

	/**
	 * Accepts only the bare table URI. On success it returns CONTENT_URI with the new row id
	 * appended and notifies observers of that row URI; otherwise it throws SQLException.
	 */
	@Override
	public Uri insert(Uri url, ContentValues initialValues) {
		SQLiteDatabase mDB = dbHelper.getWritableDatabase();
		ContentValues values;
		// Works on a copy, so the caller's ContentValues is left as it was and a null argument
		// becomes an empty set.
		if (initialValues != null) {
			values = new ContentValues(initialValues);
		} else {
			values = new ContentValues();
		}
		// Column URIs and unmatched URIs are both refused here, since a new row has no single
		// column value to be addressed by.
		if (URL_MATCHER.match(url) != FAV_DEALER) {
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		// The second argument is SQLiteDatabase's nullColumnHack, the column it fills with NULL
		// when values is empty, so that the insert statement stays valid.
		long rowID = mDB.insert(TABLE_NAME, TABLE_NAME, values);
		// SQLiteDatabase.insert returns -1 on failure. When the new row id is 12, the returned URI
		// is CONTENT_URI followed by /12.
		if (rowID > 0) {
			Uri uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
			getContext().getContentResolver().notifyChange(uri, null);
			return uri;
		}
		throw new SQLException("Failed to insert row into " + url);
		
	}

	/**
	 * Deletes the rows the URI selects and returns how many were removed. The table URI uses the
	 * caller's where clause as given, and a null where deletes every row. Column URIs delete only
	 * rows whose column equals the escaped path value, narrowed further by where when it is
	 * present.
	 */
	@Override
	public int delete(Uri url, String where, String[] whereArgs) {
		SQLiteDatabase mDB = dbHelper.getWritableDatabase();
		int count;
		String segment;
		switch (URL_MATCHER.match(url)) {
		
			case FAV_DEALER:
				count = mDB.delete(TABLE_NAME, where, whereArgs);
				break;
				
							
			/** 
			* DEALER_ADD_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_ADD:
				// Escaped the same way as in query, so a quote inside the path value cannot end
				// the literal early.
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				// The caller's where is wrapped in parentheses so that its own OR terms stay under
				// the column condition. With where "car_id=?" and .../dealer_add/Main St, the
				// clause becomes dealer_add='Main St' AND (car_id=?).
				count = mDB.delete(TABLE_NAME, DEALER_ADD + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			
			
			/**
			* CAR_NAME_FIELD
			*/                                                                                                               
			case FAV_DEALER_CAR_NAME:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.delete(TABLE_NAME, CAR_NAME + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
				
			
			/**
			* DEALER_PRICE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_PRICE:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.delete(TABLE_NAME, DEALER_PRICE + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			
			/** 
			* CAR_ID_FIELD
			*/                                                                                                               
			case FAV_DEALER_CAR_ID:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.delete(TABLE_NAME, CAR_ID + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			
			/** 
			* DEALER_ID_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_ID:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.delete(TABLE_NAME, DEALER_ID + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			
			/** 
			* DEALER_MODE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_MODE:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.delete(TABLE_NAME, DEALER_MODE + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			
			/** 
			* DEALER_NAME_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_NAME:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.delete(TABLE_NAME, DEALER_NAME + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			
			/** 
			* DEALER_PHONE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_PHONE:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.delete(TABLE_NAME, DEALER_PHONE + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
				
			default:
				throw new IllegalArgumentException("Unknown URL " + url);
		}
		// Notifies observers of the request URI after every matched delete, including when count
		// is 0.
		getContext().getContentResolver().notifyChange(url, null);
		return count;
	}

	/**
	 * Follows the same URI routing and clause building as delete, applying values to the rows
	 * selected and returning how many changed.
	 */
	@Override
	public int update(Uri url, ContentValues values, String where, String[] whereArgs) {
		SQLiteDatabase mDB = dbHelper.getWritableDatabase();
		int count;
		String segment;
		switch (URL_MATCHER.match(url)) {
		
		
			/**
			* GLOBAL                                                                                                               *
			*/
			case FAV_DEALER:
				// Whole-table update driven only by the caller's where; a null where updates every
				// row.
				count = mDB.update(TABLE_NAME, values, where, whereArgs);
				break;
				
			
			/**
			* DEALER_ADD_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_ADD:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				// Builds the same column condition as in delete, so only rows whose dealer_add
				// equals the path value, narrowed by where, receive the new values.
				count = mDB.update(TABLE_NAME, values, DEALER_ADD + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			
			/**
			* CAR_NAME_FIELD
			*/                                                                                                               
			case FAV_DEALER_CAR_NAME:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.update(TABLE_NAME, values, CAR_NAME + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			
			/**
			* DEALER_PRICE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_PRICE:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.update(TABLE_NAME, values, DEALER_PRICE + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
			/** 
			* CAR_ID_FIELD
			*/                                                                                                               
			case FAV_DEALER_CAR_ID:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.update(TABLE_NAME, values, CAR_ID + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			/** 
			* DEALER_ID_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_ID:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.update(TABLE_NAME, values, DEALER_ID + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			/** 
			* DEALER_MODE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_MODE:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.update(TABLE_NAME, values, DEALER_MODE + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			/** 
			* DEALER_NAME_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_NAME:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				count = mDB.update(TABLE_NAME, values, DEALER_NAME + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			/** 
			* DEALER_PHONE_FIELD
			*/                                                                                                               
			case FAV_DEALER_DEALER_PHONE:
				segment = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
				// The escaped value goes straight into the clause, so whereArgs bind only to
				// placeholders in the caller's where, exactly as in delete.
				count = mDB.update(TABLE_NAME, values, DEALER_PHONE + "=" + segment + (!TextUtils.isEmpty(where) ? " AND (" + where + ")": ""), whereArgs);
				break;
				
			default:
				throw new IllegalArgumentException("Unknown URL " + url);
		}
		// Same notification as in delete: observers of the request URI are told even when no row
		// changed.
		getContext().getContentResolver().notifyChange(url, null);
		return count;
	}

}
