/*
 * Sends HTTP GET and form POST requests with HttpURLConnection, on a new thread for each call, and
 * hands the results to an InterCallback on the main thread. Every public method goes through
 * request, which starts a thread that runs connect. Connect checks connectivity and builds the
 * headers: Host, then the stored cookie, then whatever the callback adds. It writes a form body
 * when params is non-null. On status 200 it either posts the open stream or reads the whole body
 * as text. Set-Cookie values are merged into one SharedPreferences entry that later requests send
 * back, but only when a context was given.
 */
package xh.basic.internet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import xh.basic.BasicConf;
import xh.basic.tool.UtilFile;

/**
 * 网络请求：在子线程中用HttpURLConnection请求，结果在主线程交给InterCallback
 */
public class UtilInternet {
	/**
	 * Both reading the Cookie header and InterCallback.saveCookie use this file and key.
	 */
	private static final String COOKIE_PREF = "xh_cookie";
	private static final String COOKIE_KEY = "cookie";

	protected Context context;

	/**
	 * @param context 用于检查网络和读写cookie，为null时都不做
	 */
	public UtilInternet(Context context) {
		this.context = context;
	}

	public void doGet(String url, InterCallback callback) {
		request(url, null, false, callback);
	}

	/**
	 * @param params 如"a=1&b=2"，值不用编码
	 */
	public void doPost(String url, String params, InterCallback callback) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		// Pairs without "=" or with an empty name are dropped. For "a=1&b=2" the map is {a=1, b=2}
		// in that order, and connect encodes the values later. An empty string gives an empty but
		// non-null map, so the request is still a POST, with an empty body.
		for (String param : params.split("&")) {
			int index = param.indexOf('=');
			if (index > 0) {
				map.put(param.substring(0, index), param.substring(index + 1));
			}
		}
		request(url, map, false, callback);
	}

	public void doPost(String url, Map<String, String> params, InterCallback callback) {
		request(url, params, false, callback);
	}

	/**
	 * 请求成功时callback.backResIS收到未关闭的流，由接收方读取并关闭
	 */
	public void getInputStream(String url, InterCallback callback) {
		request(url, null, true, callback);
	}

	/**
	 * Each call starts its own thread; nothing limits how many run at once.
	 */
	private void request(final String url, final Map<String, String> params, final boolean isStream, final InterCallback callback) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				connect(url, params, isStream, callback);
			}
		}).start();
	}

	private void connect(final String url, Map<String, String> params, boolean isStream, final InterCallback callback) {
		// Every callback is posted through this main-looper handler, so loaded runs on the UI
		// thread even though the network work here does not.
		Handler handler = new Handler(Looper.getMainLooper());
		// Without a context, the connectivity check is skipped and the request is attempted
		// anyway.
		if (context != null) {
			NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (info == null || !info.isConnected()) {
				postError(handler, callback, 10, url, "网络未连接");
				return;
			}
		}
		try {
			// The address is re-encoded first so that spaces and non-ASCII characters are sent
			// percent-encoded. A malformed URL ends in the catch below as error type 20.
			URL u = new URL(encodeUrl(url));
			Map<String, String> header = new HashMap<String, String>();
			header.put("Host", u.getPort() == -1 ? u.getHost() : u.getHost() + ":" + u.getPort());
			if (context != null) {
				String cookie = (String) UtilFile.loadShared(context, COOKIE_PREF, COOKIE_KEY);
				if (cookie.length() > 0) {
					header.put("Cookie", cookie);
				}
			}
			// The callback may extend or replace the map. params is null for GET and stream
			// requests, which lets it tell them apart from POST.
			header = callback.getReqHeader(header, url, params);

			HttpURLConnection conn = (HttpURLConnection) u.openConnection();
			// Connecting and each read are limited to 15 seconds. A timeout is thrown and becomes
			// error type 20.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			for (Map.Entry<String, String> entry : header.entrySet()) {
				conn.setRequestProperty(entry.getKey(), entry.getValue());
			}
			// Any non-null map, even an empty one, switches the request to POST.
			if (params != null) {
				String body = "";
				for (Map.Entry<String, String> entry : params.entrySet()) {
					// Keys and values are URL-encoded with the configured charset and joined with
					// "&". For example, {q=a b} becomes "q=a+b".
					body += (body.length() > 0 ? "&" : "") + URLEncoder.encode(entry.getKey(), BasicConf.net_encode)
							+ "=" + URLEncoder.encode(entry.getValue(), BasicConf.net_encode);
				}
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + BasicConf.net_encode);
				OutputStream os = conn.getOutputStream();
				os.write(body.getBytes(BasicConf.net_encode));
				os.close();
			}

			// Only exactly 200 counts as success. Any other code, including other 2xx codes, is
			// reported as type 30 with the integer status as errorInfo.
			int status = conn.getResponseCode();
			if (status != 200) {
				conn.disconnect();
				postError(handler, callback, 30, url, status);
				return;
			}
			final InputStream is = conn.getInputStream();
			// Stream mode returns before the body is read and before cookies are parsed, so
			// Set-Cookie headers on stream responses are never stored.
			if (isStream) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						callback.backResIS(url, is);
					}
				});
				return;
			}
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int len;
			while ((len = is.read(buffer)) != -1) {
				bytes.write(buffer, 0, len);
			}
			is.close();
			// The whole body is buffered in memory, then decoded with the configured charset.
			final String str = bytes.toString(BasicConf.net_encode);

			Map<String, String> cookies = new HashMap<String, String>();
			// Headers are walked by index until one has no value. For each Set-Cookie, only the
			// name=value part before the first ";" is kept, so "sid=ab12; Path=/" stores sid →
			// ab12.
			for (int i = 0; conn.getHeaderField(i) != null; i++) {
				if ("Set-Cookie".equalsIgnoreCase(conn.getHeaderFieldKey(i))) {
					String item = conn.getHeaderField(i).split(";")[0];
					int index = item.indexOf('=');
					if (index > 0) {
						cookies.put(item.substring(0, index).trim(), item.substring(index + 1).trim());
					}
				}
			}
			// Cookies are saved before backResStr is posted, so a request started from loaded
			// already sends them.
			if (context != null && cookies.size() > 0) {
				callback.saveCookie(cookies, COOKIE_PREF, COOKIE_KEY);
			}
			handler.post(new Runnable() {
				@Override
				public void run() {
					callback.backResStr(url, str, null, null, null);
				}
			});
		} catch (Exception e) {
			// Any exception, whether from URL parsing, connecting, writing or reading, becomes
			// error type 20 with the exception itself as errorInfo.
			postError(handler, callback, 20, url, e);
		}
	}

	private void postError(Handler handler, final InterCallback callback, final int type, final String url, final Object info) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// All state arguments are null, so backResError falls back to String.valueOf(info)
				// as the message.
				callback.backResError(type, url, info, null, null, null, null);
			}
		});
	}

	/**
	 * 地址中的空格和非ASCII字符转为UTF-8的%编码
	 */
	private static String encodeUrl(String url) throws UnsupportedEncodingException {
		// ASCII characters other than space pass through unchanged, so "%20" that is already
		// present and query separators are left as they are.
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < url.length(); i++) {
			char c = url.charAt(i);
			if (c == ' ') {
				sb.append("%20");
			} else if (c < 0x80) {
				sb.append(c);
			} else {
				// A surrogate pair counts as one code point, so both chars are encoded together
				// and i skips the second. For example, "汤" becomes "%E6%B1%A4", its three UTF-8
				// bytes.
				int count = Character.charCount(url.codePointAt(i));
				sb.append(URLEncoder.encode(url.substring(i, i + count), "UTF-8"));
				i += count - 1;
			}
		}
		return sb.toString();
	}
}
