/*
 * Serves the fav_car table of DBOpenHelper's database to content resolvers under a single
 * directory URI. Each operation first checks the URI against URL_MATCHER and throws
 * IllegalArgumentException for anything else. It then opens the database and runs the caller's
 * selection as given. insert and delete call notifyChange so that cursors from query can reload.
 * update is refused, so a favourite changes only by a delete followed by an insert.
 */
package com.ralvadex.autoeasy.db.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import com.ralvadex.autoeasy.db.DBOpenHelper;

/**
 * Exposes fav_car (carid, carname, rang, imagepath), the saved series, through CONTENT_URI. Only
 * the bare table URI is served; rows are picked by the caller's selection, e.g. "carid = 42".
 */
public class FAV_CARContentProvider extends ContentProvider {
	/**
	 * Created in onCreate before any other call reaches the provider; every operation asks it for
	 * the database again.
	 */
	private DBOpenHelper dbHelper;

	/**
	 * SQLite column names are case-insensitive, so this sorts on carid. query uses it whenever the
	 * caller passes a null or empty sort.
	 */
	public static final String DEFAULT_SORT_ORDER = "CARID ASC";

	private static final String TABLE_NAME = "fav_car";
	/**
	 * Must equal the authority the provider is registered under, or resolvers cannot reach
	 * CONTENT_URI.
	 */
	private static final String AUTHORITY = "com.ralvadex.autoeasy.db.provider.fav_carcontentprovider";
	public static final Uri CONTENT_URI = Uri.parse("content://"
			+ AUTHORITY + "/" + TABLE_NAME);

	/**
	 * This is the match code for the bare table URI. A URI with an appended row id does not match,
	 * so the URI that insert returns is refused by query and delete.
	 */
	private static final int FAV_CAR = 1;

	private static final UriMatcher URL_MATCHER = new UriMatcher(
			UriMatcher.NO_MATCH);

	static {
		URL_MATCHER.addURI(AUTHORITY, TABLE_NAME, FAV_CAR);
	}

	@Override
	public boolean onCreate() {
		dbHelper = new DBOpenHelper(getContext());
		// Returns true without opening the database; the first query, insert or delete opens it.
		return true;
	}

	@Override
	public String getType(Uri url) {
		if (URL_MATCHER.match(url) != FAV_CAR) {
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		// A directory MIME type, since the only URI served names the whole table.
		return "vnd.android.cursor.dir/vnd.com.ralvadex.autoeasy.db.provider." + TABLE_NAME;
	}

	@Override
	public Cursor query(Uri url, String[] projection, String selection,
			String[] selectionArgs, String sort) {
		if (URL_MATCHER.match(url) != FAV_CAR) {
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		SQLiteDatabase mDB = dbHelper.getReadableDatabase();
		SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
		qb.setTables(TABLE_NAME);
		String orderBy = TextUtils.isEmpty(sort) ? DEFAULT_SORT_ORDER : sort;
		// No grouping or having clause is used. A null projection returns every column.
		Cursor c = qb.query(mDB, projection, selection, selectionArgs, null,
				null, orderBy);
		// The cursor watches url, so insert and delete on the table mark it for refresh.
		c.setNotificationUri(getContext().getContentResolver(), url);
		return c;
	}

	/**
	 * Values are bound by SQLiteDatabase.insert. A carid already saved is refused by the primary
	 * key, and that failure throws SQLException.
	 */
	@Override
	public Uri insert(Uri url, ContentValues initialValues) {
		if (URL_MATCHER.match(url) != FAV_CAR) {
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		SQLiteDatabase mDB = dbHelper.getWritableDatabase();
		ContentValues values;
		// The caller's values are copied, so the object passed in is not changed. A null map
		// becomes an empty one.
		if (initialValues != null) {
			values = new ContentValues(initialValues);
		} else {
			values = new ContentValues();
		}
		long rowID = mDB.insert(TABLE_NAME, null, values);
		// SQLiteDatabase.insert returns -1 on failure. For example, rowID 7 gives CONTENT_URI/7,
		// which is both notified and returned.
		if (rowID != -1) {
			Uri uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
			getContext().getContentResolver().notifyChange(uri, null);
			return uri;
		}
		throw new SQLException("Failed to insert row into " + url);
	}

	/**
	 * A null where deletes every saved series.
	 */
	@Override
	public int delete(Uri url, String where, String[] whereArgs) {
		if (URL_MATCHER.match(url) != FAV_CAR) {
			throw new IllegalArgumentException("Unknown URL " + url);
		}
		SQLiteDatabase mDB = dbHelper.getWritableDatabase();
		int count = mDB.delete(TABLE_NAME, where, whereArgs);
		// Listeners are notified even when count is 0 and nothing was deleted.
		getContext().getContentResolver().notifyChange(url, null);
		return count;
	}

	/**
	 * Saved series are only added and removed.
	 */
	@Override
	public int update(Uri url, ContentValues values, String where,
			String[] whereArgs) {
		throw new UnsupportedOperationException("update " + url);
	}

}
