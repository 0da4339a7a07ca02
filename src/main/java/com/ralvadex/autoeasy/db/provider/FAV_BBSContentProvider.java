/*
 * Exposes the fav_bbs table through a ContentProvider, addressed either as the whole table or as
 * rows filtered by one column through the path fav_bbs/<column>/<value>. URL_MATCHER turns the URI
 * into a code. query, update and delete then build an escaped equality test on the value segment
 * and AND the caller's where clause onto it. insert accepts only the table URI. Writes notify
 * observers of the URI used, and query cursors watch their own URI.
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

public class FAV_BBSContentProvider extends ContentProvider  {
	private DBOpenHelper dbHelper;
	
	public static final String BBSNAME= "bbsname";
	public static final String BBSTOPICS= "bbstopics";
	public static final String BBSCOUNTS= "bbscounts";
	public static final String ID= "id";
	
    /**
     * SQLite identifiers are case-insensitive, so "ID" sorts by the id column. This order is used
     * whenever the caller passes an empty or null sort.
     */
    public static final String DEFAULT_SORT_ORDER = "ID ASC";

    private static final String TABLE_NAME = "fav_bbs";
    private static final String AUTHORITY = "com.ralvadex.autoeasy.db.provider.fav_bbscontentprovider";
    public static final Uri CONTENT_URI = Uri.parse("content://"
            + AUTHORITY +"/"+TABLE_NAME);

    /**
     * These field URIs are prefixes: a value segment must be appended before use. For example,
     * BBSNAME_FIELD_CONTENT_URI plus "/abc" matches FAV_BBS_BBSNAME, while the bare prefix matches
     * nothing and the methods throw IllegalArgumentException.
     */
    public static final Uri ID_FIELD_CONTENT_URI = Uri.parse("content://"
             + AUTHORITY + "/" + TABLE_NAME.toLowerCase() + "/" + ID);
    public static final Uri BBSCOUNTS_FIELD_CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/" + TABLE_NAME.toLowerCase() + "/" + BBSCOUNTS);
    public static final Uri BBSTOPICS_FIELD_CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/" + TABLE_NAME.toLowerCase() + "/" + BBSTOPICS);
    public static final Uri BBSNAME_FIELD_CONTENT_URI = Uri.parse("content://"
            + AUTHORITY + "/" + TABLE_NAME.toLowerCase() + "/" + BBSNAME);
    
    private static final int FAV_BBS = 1;
    private static final int FAV_BBS_ID = 2;
    private static final int FAV_BBS_BBSCOUNTS= 3;
    private static final int FAV_BBS_BBSTOPICS = 4;
    private static final int FAV_BBS_BBSNAME = 5;
    
    private static final UriMatcher URL_MATCHER = new UriMatcher(
                                                    UriMatcher.NO_MATCH);

    static {
        // "*" matches exactly one segment of any text. A matched field URI therefore has the path
        // segments [fav_bbs, column, value], which is why the methods read index 2.
        URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase(), FAV_BBS);
        URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase()
                         + "/" + ID+"/*", FAV_BBS_ID);
        URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase()
                + "/" + BBSCOUNTS+"/*", FAV_BBS_BBSCOUNTS);
        URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase()
                + "/" + BBSTOPICS+"/*", FAV_BBS_BBSTOPICS);
        URL_MATCHER.addURI(AUTHORITY, TABLE_NAME.toLowerCase()
                + "/" + BBSNAME+"/*", FAV_BBS_BBSNAME);
    }

    /**
     * Maps each of the four column names to itself. It is set only for whole-table queries;
     * field-URI queries run without a projection map.
     */
    private static HashMap<String, String> FAV_BBS_PROJECTION_MAP;
    static {
        FAV_BBS_PROJECTION_MAP = new HashMap<String, String>();
        FAV_BBS_PROJECTION_MAP.put(ID,ID);
        FAV_BBS_PROJECTION_MAP.put(BBSCOUNTS, BBSCOUNTS);
        FAV_BBS_PROJECTION_MAP.put(BBSTOPICS, BBSTOPICS);
        FAV_BBS_PROJECTION_MAP.put(BBSNAME, BBSNAME);
    }
    
	@Override
	public boolean onCreate() {
		// Constructing the helper does not open the database; it is opened on the first
		// getReadableDatabase or getWritableDatabase call.
		dbHelper = new DBOpenHelper(getContext());
		return (dbHelper == null) ? false : true;
	}
	@Override
	public String getType(Uri url) {
		// The whole table reports a dir MIME type and each of the four field URIs reports an item
		// type. Any other URI throws.
		String s = null;
		switch (URL_MATCHER.match(url)) {
		case FAV_BBS:
			s = "vnd.android.cursor.dir/vnd.com.ralvadex.autoeasy.db.provider."+TABLE_NAME.toLowerCase();
			break;
		case FAV_BBS_BBSCOUNTS:
			s = "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider."+TABLE_NAME.toLowerCase();
			break;
		case FAV_BBS_BBSTOPICS:
			s = "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider."+TABLE_NAME.toLowerCase();
			break;
		case FAV_BBS_BBSNAME:
			s = "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider."+TABLE_NAME.toLowerCase();
			break;
		case FAV_BBS_ID:
			s = "vnd.android.cursor.item/vnd.com.ralvadex.autoeasy.db.provider."+TABLE_NAME.toLowerCase();
			break;
		default:
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		return s;
	}
	@Override
	public int delete(Uri url, String where, String[] whereArgs) {
		int count;
		SQLiteDatabase mDB = dbHelper.getWritableDatabase();
		String value;
		switch (URL_MATCHER.match(url)) {
		case FAV_BBS:
			// The caller's where clause is passed unchanged, so a null where deletes every row of
			// the table.
			count = mDB.delete(TABLE_NAME, where, whereArgs);
			break;
		case FAV_BBS_ID:
			// For example, .../fav_bbs/id/7 with where "bbsname=?" produces "id='7' AND
			// (bbsname=?)". The parentheses stop an OR in the caller's clause from bypassing the
			// id test.
			value = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
			count = mDB.delete(TABLE_NAME,ID + "=" + value +
            (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""),whereArgs);
	        break;
		case FAV_BBS_BBSCOUNTS:
			value = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
			count = mDB.delete(TABLE_NAME,BBSCOUNTS + "=" + value +
            (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""),whereArgs);
	        break;
		case FAV_BBS_BBSTOPICS:
			value = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
			count = mDB.delete(TABLE_NAME,BBSTOPICS + "=" + value +
            (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""),whereArgs);
	        break;
		case FAV_BBS_BBSNAME:
			value = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
			count = mDB.delete(TABLE_NAME,BBSNAME + "=" + value +
            (!TextUtils.isEmpty(where) ? " AND (" + where + ')' : ""),whereArgs);
	        break;
		default:
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		// Notifies on the request URI even when count is 0.
		getContext().getContentResolver().notifyChange(url, null);
		return count;
	}
	@Override
	public Uri insert(Uri url, ContentValues initialValues) {
		SQLiteDatabase mDB = dbHelper.getWritableDatabase();
		ContentValues values;
		// Copies the caller's values so the caller's object is left as passed. A null argument
		// becomes an empty set of values.
		if (initialValues != null) {
			values = new ContentValues(initialValues);
		} else {
			values = new ContentValues();
		}
		// Rows can only be added through the table URI; field URIs are rejected here before any
		// write.
		if (URL_MATCHER.match(url) != FAV_BBS) {
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		long rowID = mDB.insert(TABLE_NAME, TABLE_NAME, values);
		// SQLiteDatabase.insert returns -1 on failure and row ids here start at 1, so a
		// non-positive id means the insert failed and an SQLException is thrown.
		if (rowID > 0) {
			Uri uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
			getContext().getContentResolver().notifyChange(uri, null);
			return uri;
		}
		throw new SQLException("Failed to insert row into " + url);
	}

	@Override
	public Cursor query(Uri url, String[] projection, String selection,
			String[] selectionArgs, String sort) {
        // Reads need only a readable database, unlike the writable one used by the other three
        // methods.
        SQLiteDatabase mDB =  dbHelper.getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		String orderBy;
		switch (URL_MATCHER.match(url)) {
		case FAV_BBS:
            qb.setTables(TABLE_NAME);
            qb.setProjectionMap(FAV_BBS_PROJECTION_MAP);
			break;
		// appendWhere writes the column test and appendWhereEscapeString adds the value as a
		// quoted literal. The builder then ANDs the caller's selection onto this condition.
		case FAV_BBS_BBSCOUNTS:
			qb.setTables(TABLE_NAME);
			qb.appendWhere(BBSCOUNTS + "=");
			qb.appendWhereEscapeString(url.getPathSegments().get(2));
			break;
		case FAV_BBS_BBSTOPICS:
			qb.setTables(TABLE_NAME);
			qb.appendWhere(BBSTOPICS + "=");
			qb.appendWhereEscapeString(url.getPathSegments().get(2));
			break;
		case FAV_BBS_BBSNAME:
			qb.setTables(TABLE_NAME);
			qb.appendWhere(BBSNAME + "=");
			qb.appendWhereEscapeString(url.getPathSegments().get(2));
			break;
		case FAV_BBS_ID:
			qb.setTables(TABLE_NAME);
			qb.appendWhere(ID + "=");
			qb.appendWhereEscapeString(url.getPathSegments().get(2));
			break;
		default:
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		if (TextUtils.isEmpty(sort)) {
			orderBy = DEFAULT_SORT_ORDER;
		} else {
			orderBy = sort;
		}
		// No group-by or having clause is used; projection and selectionArgs pass straight through
		// to the builder.
		Cursor c = qb.query(mDB, projection, selection, selectionArgs, null,
				null, orderBy);
		// Registers the cursor on the request URI, so a notifyChange from insert, update or delete
		// on that URI tells its observers to reload.
		c.setNotificationUri(getContext().getContentResolver(), url);
		return c;
	}
	@Override
	public int update(Uri url, ContentValues values, String where,
			String[] whereArgs) {
		SQLiteDatabase mDB = dbHelper.getWritableDatabase();
		int count;
        String finalWhere;
        String value;
		switch (URL_MATCHER.match(url)) {
		case FAV_BBS:
			// Like delete, a null where on the table URI updates every row.
			count = mDB.update(TABLE_NAME, values, where, whereArgs);
			break;
		case FAV_BBS_BBSCOUNTS:
            // For example, .../fav_bbs/bbscounts/12 with a null where gives finalWhere
            // "bbscounts='12'".
            value = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
            finalWhere = BBSCOUNTS + "=" + value +
                         (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
            count = mDB.update(TABLE_NAME, values, finalWhere, whereArgs);
			break;
		case FAV_BBS_BBSTOPICS:
            value = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
            finalWhere = BBSTOPICS + "=" + value +
                         (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
            count = mDB.update(TABLE_NAME, values, finalWhere, whereArgs);
			break;
		case FAV_BBS_ID:
            value = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
            finalWhere = ID + "=" + value +
                         (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
            count = mDB.update(TABLE_NAME, values, finalWhere, whereArgs);
			break;
		case FAV_BBS_BBSNAME:
            value = DatabaseUtils.sqlEscapeString(url.getPathSegments().get(2));
            finalWhere = BBSNAME + "=" + value +
                         (!TextUtils.isEmpty(where) ? " AND (" + where + ")" : "");
            count = mDB.update(TABLE_NAME, values, finalWhere, whereArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		// Sent after the update even when no row matched.
		getContext().getContentResolver().notifyChange(url, null);
		return count;
	}
}
