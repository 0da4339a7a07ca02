/*
 * Stand-in for the app's web API. The app reads JSON (and a few web pages) from the hosts
 * m.ralvadex.com, m.carguide.example, m.carinfo.example, m.carnews.example, m.autoapi.example and
 * m.carforum.example, on the paths of tool/LinkURL.java; none of them can be reached here. This
 * server answers those requests on 127.0.0.1 from a data folder, and start() sets http.proxyHost
 * and http.proxyPort so that every app URL, whatever its host, comes here unchanged.
 *
 * How a request is answered (the host is ignored; "//" counts as "/"):
 * - a path ending in .jpg or .png: a small grey PNG;
 * - g/topic.aspx and Preferential/Content.ashx (pages the app opens in a WebView): a plain HTML
 *   page naming the path and its parameters;
 * - anything else: the file <data>/<path>/<key>.json, where key is the request's parameters
 *   sorted by name as name-value joined by "_" (e.g. ?id=1101&city=201 gives city-201_id-1101),
 *   or "index" when there are none. The paging parameters count, time, endtime and pagesize are
 *   not part of the key. No such file: 404.
 * - When that file holds a JSON array, it is one list, newest first: time or endtime keeps only
 *   the items whose time field (PublishTime or postdatetime) is older than the given time, then
 *   count (default 10) limits the list. Times are compared as "yyyy-MM-dd HH:mm:ss" text, a "T"
 *   read as a space.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer {

	private static final List<String> PAGING = Arrays.asList("count", "time", "endtime", "pagesize");
	private static final List<String> TIME_FIELDS = Arrays.asList("PublishTime", "postdatetime");
	private static final List<String> PAGES = Arrays.asList("g/topic.aspx", "appapi/Preferential/Content.ashx");
	private static final int DEFAULT_COUNT = 10;
	private static final byte[] PNG = Base64.getDecoder().decode(
			"iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAAAAAA6mKC9AAAAD0lEQVR42mM4gAYYRrYAAAcKwAHNZWX7AAAAAElFTkSuQmCC");

	private static HttpServer server;
	private static File data;

	private ApiServer() {
	}

	/**
	 * Starts the server once (later calls return the same port) and points the JDK's HTTP proxy
	 * settings at it. The data folder is the system property stub.data, default stubs/data.
	 */
	public static synchronized int start() {
		if (server == null) {
			data = new File(System.getProperty("stub.data", "stubs/data"));
			try {
				server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
			} catch (IOException e) {
				throw new IllegalStateException("stub server: " + e, e);
			}
			server.createContext("/", ApiServer::handle);
			server.setExecutor(Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stub-api");
				t.setDaemon(true);
				return t;
			}));
			// Started from a daemon thread, so the server's own thread is a daemon too and does not
			// keep the JVM alive.
			Thread starter = new Thread(server::start);
			starter.setDaemon(true);
			starter.start();
			try {
				starter.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		int port = server.getAddress().getPort();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		return port;
	}

	private static void handle(HttpExchange ex) throws IOException {
		try {
			URI uri = ex.getRequestURI();
			String path = String.join("/", Arrays.stream(uri.getPath().split("/"))
					.filter(s -> !s.isEmpty()).toArray(String[]::new));
			Map<String, String> query = parseQuery(uri.getRawQuery());
			String lower = path.toLowerCase();
			if (lower.endsWith(".jpg") || lower.endsWith(".png")) {
				send(ex, 200, "image/png", PNG);
			} else if (PAGES.stream().anyMatch(path::endsWith)) {
				String html = "<html><head><meta charset=\"utf-8\"><title>" + escape(path) + "</title></head>"
						+ "<body><h1>" + escape(path) + "</h1><p>" + escape(query.toString()) + "</p></body></html>";
				send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
			} else {
				File file = find(path, query);
				if (file == null) {
					System.err.println("stub server 404: " + uri);
					send(ex, 404, "text/plain; charset=utf-8", ("no record for " + uri).getBytes(StandardCharsets.UTF_8));
					return;
				}
				String body = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
				if (body.trim().startsWith("[")) {
					body = page(new JSONArray(body), query).toString();
				}
				send(ex, 200, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			send(ex, 500, "text/plain; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
		}
	}

	/**
	 * The record file for path and the non-paging parameters, or null when there is none.
	 */
	private static File find(String path, Map<String, String> query) {
		StringBuilder key = new StringBuilder();
		for (Map.Entry<String, String> e : query.entrySet()) {
			if (PAGING.contains(e.getKey())) {
				continue;
			}
			if (key.length() > 0) {
				key.append('_');
			}
			key.append(e.getKey()).append('-').append(e.getValue());
		}
		String name = key.length() > 0 ? key.toString() : "index";
		if (path.contains("..") || name.contains("/") || name.contains("\\") || name.contains("..")) {
			return null;
		}
		File file = new File(new File(data, path), name + ".json");
		return file.isFile() ? file : null;
	}

	/**
	 * The items older than time/endtime (when given), at most count of them.
	 */
	private static JSONArray page(JSONArray list, Map<String, String> query) throws JSONException {
		String before = query.containsKey("endtime") ? query.get("endtime") : query.get("time");
		int count = query.containsKey("count") ? Integer.parseInt(query.get("count").trim()) : DEFAULT_COUNT;
		JSONArray out = new JSONArray();
		for (int i = 0; i < list.length() && out.length() < count; i++) {
			Object item = list.get(i);
			if (before == null || isOlder(item, before)) {
				out.put(item);
			}
		}
		return out;
	}

	/**
	 * Compares on the shorter of the two texts, so a time given without seconds still works.
	 */
	private static boolean isOlder(Object item, String before) {
		if (!(item instanceof JSONObject)) {
			return true;
		}
		for (String field : TIME_FIELDS) {
			if (((JSONObject) item).has(field)) {
				String a = ((JSONObject) item).optString(field).trim().replace('T', ' ');
				String b = before.trim().replace('T', ' ');
				int n = Math.min(a.length(), b.length());
				return a.substring(0, n).compareTo(b.substring(0, n)) < 0;
			}
		}
		return true;
	}

	private static Map<String, String> parseQuery(String raw) {
		Map<String, String> query = new TreeMap<String, String>();
		if (raw == null) {
			return query;
		}
		for (String pair : raw.split("&")) {
			if (pair.isEmpty()) {
				continue;
			}
			int eq = pair.indexOf('=');
			String name = eq < 0 ? pair : pair.substring(0, eq);
			String value = eq < 0 ? "" : pair.substring(eq + 1);
			query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
		}
		return query;
	}

	private static String escape(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}
}
