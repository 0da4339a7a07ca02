/*
 * Gathers static helpers shared by the screens: short toasts, stream reading, URL and text
 * tidying, time reformatting, a text cache on external storage, and bitmap saving and conversion.
 * convertStreamToString is the common reader behind both Caller's network reply and readCacheFile.
 * savaCacheFile and readCacheFile agree on one path through getCacheFile. Nothing keeps state
 * between calls except the files written.
 */
package com.ralvadex.autoeasy.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 工具类
 */
public class ToolBox {

	private static final String TAG = "ToolBox";

	/**
	 * The form every time takes after String2Date, both on screen and in the time/endtime paging
	 * URLs; it sorts as text in time order.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public static void showToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Reads the whole stream as UTF-8 text, line breaks kept, and closes it.
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
		StringBuilder sb = new StringBuilder();
		try {
			// The charset is named so the result does not depend on the device's default encoding.
			Reader reader = new InputStreamReader(is, "UTF-8");
			char[] buffer = new char[1024];
			int n;
			// read returns how many chars it filled, so only that many are appended, and -1 ends
			// the loop.
			while ((n = reader.read(buffer)) != -1) {
				sb.append(buffer, 0, n);
			}
		} finally {
			// Closed in finally, so a read error still releases the stream before the exception
			// reaches the caller.
			is.close();
		}
		return sb.toString();
	}

	/**
	 * 把url中的空格换成%20, e.g. "...&time=2011-05-10 12:30:00" gives "...&time=2011-05-10%2012:30:00".
	 */
	public static String changeSpace(String url) {
		// Only spaces are replaced; other characters that would need escaping pass through
		// unchanged.
		return url.replace(" ", "%20");
	}

	/**
	 * Text longer than max is cut to max characters followed by "...". Null gives "".
	 */
	public static String ToEllipsis(String text, int max) {
		if (text == null) {
			return "";
		}
		// For example, with max 5, "abcdefg" gives "abcde..." while "abcde" is returned as is.
		if (text.length() > max) {
			return text.substring(0, max) + "...";
		}
		return text;
	}

	/**
	 * The API's time, "yyyy-MM-ddTHH:mm:ss" (a trailing fraction or zone is dropped) or already
	 * "yyyy-MM-dd HH:mm:ss", becomes "yyyy-MM-dd HH:mm:ss", e.g. "2011-05-10T08:30:00" gives
	 * "2011-05-10 08:30:00". The result is shown as is and sent back as the paging time, so it
	 * keeps the seconds. Text that is not such a time comes back unchanged; null gives "".
	 */
	public static String String2Date(String time) {
		if (time == null) {
			return "";
		}
		// Replacing 'T' with a space lets both accepted forms parse with the one pattern.
		String temp = time.trim().replace('T', ' ');
		// A new format is made on each call, since SimpleDateFormat instances are not safe to
		// share between threads.
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		try {
			// Formatting again pads every field, so for example "2011-5-1 8:30:00" gives
			// "2011-05-01 08:30:00".
			return format.format(format.parse(temp));
		} catch (ParseException e) {
			// On failure the original text is returned as passed in, without the trim.
			return time;
		}
	}

	/**
	 * 缓存文件所在目录: <external storage>/autoeasy/cache/, the same for writer and reader.
	 */
	private static File getCacheFile(String name) {
		return new File(Environment.getExternalStorageDirectory(), "autoeasy/cache/" + name);
	}

	/**
	 * Saves content as UTF-8 under name in the cache directory, replacing an older copy. A failure
	 * is only logged. context is not needed for the fixed place.
	 */
	public static void savaCacheFile(String name, String content, Context context) {
		File file = getCacheFile(name);
		Writer writer = null;
		try {
			// The result of mkdirs is not checked, so a directory that cannot be made shows up as
			// the stream's exception on the next line.
			file.getParentFile().mkdirs();
			// FileOutputStream truncates an existing file, which is how an older copy is replaced.
			writer = new OutputStreamWriter(new FileOutputStream(file), "UTF-8");
			writer.write(content);
		} catch (Exception e) {
			Log.e(TAG, "savaCacheFile error :" + e.toString());
		} finally {
			if (writer != null) {
				try {
					// Closing flushes the writer, so the content reaches the file only at this
					// point.
					writer.close();
				} catch (IOException e) {
					Log.e(TAG, "savaCacheFile error :" + e.toString());
				}
			}
		}
	}

	/**
	 * Returns the text that savaCacheFile saved under name, or "" when there is none or it cannot
	 * be read.
	 */
	public static String readCacheFile(String name) {
		try {
			// A missing file throws FileNotFoundException, which the catch turns into "".
			return convertStreamToString(new FileInputStream(getCacheFile(name)));
		} catch (Exception e) {
			Log.i(TAG, "readCacheFile error :" + e.toString());
			return "";
		}
	}

	/**
	 * Writes bitmap as /sdcard/autoeasy/<name>.png, the path that BrandTypeActivity stores,
	 * creating the directory if needed. Throws IOException when the file cannot be written.
	 */
	public static void saveBitmap(Context context, String name, Bitmap bitmap) throws IOException {
		// This is a fixed path, separate from the cache directory used above.
		File dir = new File("/sdcard/autoeasy");
		// exists is checked first because mkdirs returns false for a directory that is already
		// there.
		if (!dir.exists() && !dir.mkdirs()) {
			throw new IOException("cannot create " + dir);
		}
		FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"));
		try {
			// PNG is lossless, so the quality value 100 has no effect on the output.
			if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
				throw new IOException("cannot write " + name + ".png");
			}
			out.flush();
		} finally {
			// The stream is closed on every path, including when compress fails.
			out.close();
		}
	}

	/**
	 * A BitmapDrawable gives its own bitmap; any other drawable is drawn at its own size (at least
	 * 1x1) into a new bitmap.
	 */
	public static Bitmap drawableToBitmap(Drawable drawable) {
		// The null-bitmap test sends an empty BitmapDrawable down the drawing path instead.
		if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		// Some drawables report -1 as their intrinsic size. The floor of 1 keeps createBitmap from
		// rejecting the size, so for example -1 x 40 becomes 1 x 40.
		int width = Math.max(drawable.getIntrinsicWidth(), 1);
		int height = Math.max(drawable.getIntrinsicHeight(), 1);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Bounds must be set before draw, or the drawable paints into whatever bounds it had
		// before.
		drawable.setBounds(0, 0, width, height);
		drawable.draw(canvas);
		return bitmap;
	}

}
