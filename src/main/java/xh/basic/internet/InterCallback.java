/*
 * Receives the outcome of a request made by UtilInternet. The request thread posts each result to
 * the main thread, where backResStr, backResIS or backResError turns it into a single loaded call
 * with a numeric flag. Subclasses must implement loaded. They may also override getReqHeader,
 * which the request thread calls before connecting, and saveCookie, which the request thread calls
 * to merge response cookies into the stored cookie string.
 */
package xh.basic.internet;

import android.content.Context;

import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import xh.basic.tool.UtilFile;

/**
 * 网络请求回调，UtilInternet在主线程调用其backRes*方法
 */
public abstract class InterCallback {
	protected Context context;

	public InterCallback(Context context) {
		this.context = context;
	}

	/**
	 * 请求结果
	 * @param flag 小于50为失败，obj为提示信息；50及以上为成功；70及以上为流或文件
	 * @param url 请求地址
	 * @param obj 数据
	 */
	public abstract void loaded(int flag, String url, Object obj);

	/**
	 * 一次请求处理完成
	 */
	public void finish() {
	}

	/**
	 * 返回字符串
	 */
	public void backResStr(String url, String str, String state1, String state2, String state3) {
		// Text results always use flag 50, and the three state arguments are ignored here.
		loaded(50, url, str);
		finish();
	}

	/**
	 * 返回流，流由接收方读取并关闭
	 */
	public void backResIS(String url, InputStream is) {
		// Stream results use flag 70 and get no finish call, because the receiver still holds the
		// open stream.
		loaded(70, url, is);
	}

	/**
	 * 返回错误
	 * @param errorType 10无网络，20连接异常(errorInfo为Exception)，30状态码不是200(errorInfo为状态码)
	 * @param state1 提示信息，为null时用errorInfo
	 */
	public void backResError(int errorType, String url, Object errorInfo, String state1, String state2, String state3, String state4) {
		// The error type is used as the flag, so each error flag (10, 20, 30) stays below 50. For
		// a status of 404 with a null state1, the message passed is "404".
		loaded(errorType, url, state1 != null ? state1 : String.valueOf(errorInfo));
		finish();
	}

	/**
	 * 保存cookie，与已保存的合并
	 * @param cookies 返回的cookie
	 * @param pref cookie文件名
	 * @param cookieKey cookie的key
	 */
	public void saveCookie(Map<String, String> cookies, String pref, String cookieKey) {
		Map<String, String> all = new LinkedHashMap<String, String>();
		// The stored string looks like "a=1;b=2;". When nothing is saved, loadShared gives "", and
		// splitting that yields one empty item. The index > 0 check drops that item, as it does
		// any item without a name.
		for (String item : ((String) UtilFile.loadShared(context, pref, cookieKey)).split(";")) {
			int index = item.indexOf('=');
			if (index > 0) {
				all.put(item.substring(0, index), item.substring(index + 1));
			}
		}
		// New cookies replace stored ones with the same name, while the LinkedHashMap keeps
		// first-seen order. For example, stored "a=1;b=2;" plus {b=3} is saved as "a=1;b=3;".
		all.putAll(cookies);
		String cookie = "";
		for (Map.Entry<String, String> entry : all.entrySet()) {
			cookie += entry.getKey() + "=" + entry.getValue() + ";";
		}
		UtilFile.saveShared(context, pref, cookieKey, cookie);
	}

	/**
	 * 创建请求头
	 * @param header 请求头的基础值(Host，已保存的Cookie)
	 * @param params post数据，get时为null
	 */
	public Map<String, String> getReqHeader(Map<String, String> header, String url, Map<String, String> params) {
		return header;
	}
}
