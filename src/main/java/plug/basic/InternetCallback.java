/*
 * Adapts the library's InterCallback to the app's API. Responses from StringManager.apiUrl are
 * unwrapped from a code/data/msg JSON envelope into loaded() statuses: 50 for success, 40 for a
 * server error and 39 for a parse failure. Transport errors are given user-facing tips. Every
 * request gets a Cookie header with device info, app id, token, a timestamp and an hmac built by
 * buildSign.
 */
package plug.basic;

import acore.Logic.load.LoadManager;
import acore.tools.FileManager;
import acore.tools.LogManager;
import acore.tools.StringManager;
import acore.tools.ToolsDevice;

import android.content.Context;
import android.text.TextUtils;

import config.Config;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import xh.basic.internet.InterCallback;

/**
 * internet交互抽象方法
 */
public abstract class InternetCallback extends InterCallback{
	public InternetCallback(Context context) {
		super(context);
	}

	/**
	 * 返回源文件，用于保存网络文件
	 * @param url	请求地址
	 * @param io	流文件
	 */
	@Override
	public void backResIS(String url, InputStream io) {
		super.backResIS(url, io);
	}
	
	/**
	 * 返回字符串
	 * @param url	请求地址
	 * @param object	数据内容
	 * @param state1	扩展数据 1
	 * @param state2	扩展数据	2
	 * @param state3	扩展数据	3
	 */
	@Override
	public void backResStr(String url, String object, String state1, String state2,
						   String state3) {
		LogManager.print(XHConf.log_tag,"d","------------------返回字符串------------------\n"+url+"\n"+object);
		// Only URLs containing StringManager.apiUrl are treated as enveloped; any other body goes
		// to loaded(50) unchanged.
		if (url.contains(StringManager.apiUrl)){
			ArrayList<Map<String, String>> list = StringManager.getListMapByJson(object);
			// Only the first map of the parsed list is read; an empty result gives status 39 with
			// a parse-error text.
			if (list.size() > 0){
				Map<String, String> data = list.get(0);
				try {
					// If code is missing, the equals call on null throws and the catch sends
					// status 39; a missing msg on a non-zero code ends the same way.
					String code = data.get("code");
					String resultData = data.get("data");
					String msg = data.get("msg");
					if (code.equals("0")){ //解析成功
						loaded(50, url, resultData);
					} else { //返回错误码
						if (msg.equals("网络不稳定")) {
							loaded(40, url, "网络不稳定，请重试");
						} else {
							loaded(40, url, msg);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					loaded(39, url, "数据展示异常，请反馈给我们");
				}
			} else {
				loaded(39, url, "解析错误，请重试或反馈给我们");
			}
		} else { //只要不是xh的格式，就直接返回数据
			loaded(50, url, object);
		}
		finish();
	}

	@Override
	public void backResError(final int ERROR_TYPE, final String url, final Object ERROR_INFO,
							 String state1, String state2, String state3, String state4) {
		// The tip starts as state1, so error types other than 10, 20 and 30 keep the caller's
		// text.
		String tip = state1;
		switch(ERROR_TYPE){
			case 10://网络错误
				tip = "网络错误，请检查网络或重试";
				break;
			case 20://
				// Type 20 casts ERROR_INFO to Exception; type 30 uses its toString, e.g. 404 gives
				// 状态错误404，请重试.
				Exception e = (Exception) ERROR_INFO;
				tip = "连接异常，请检查网络或重试";
				e.getMessage();

				break;
			case 30://
				String state = ERROR_INFO.toString();
				tip = "状态错误" + state + "，请重试";
				break;
		}
		super.backResError(ERROR_TYPE, url, ERROR_INFO,	tip, state2, state3, state4);
	}

	/**
	 * 保存cookie值
	 * @param cookie_s			原cookie值
	 * @param pref				cookie文件名
	 * @param cookie_key		cookie的key的值
	 */
	@Override
	public void saveCookie(Map<String, String> cookie_s, String pref,
			String cookie_key) {
	}
	
	/**
	 * 创建请求头
	 * @param header_s 请求头的基础值
	 * @param url 请求地址
	 * @param paramsMap post数据
	 * @return 创建的请求头属性值
	 */
	@Override
	public Map<String, String> getReqHeader(Map<String, String> header_s, String url, Map<String, String> paramsMap) {
		// Any Cookie already in header_s is kept as the prefix, and the app fields are appended as
		// name=value; pairs.
		String cookieTem = "";
		//1初始叠加
		if (header_s.containsKey("Cookie")) {
			cookieTem = header_s.get("Cookie");
		}
		// Whole seconds, e.g. 12345678 ms becomes "12345"; this one value is both signed and sent
		// as the t cookie, so they always match.
		String t = System.currentTimeMillis() / 1000L + "";
		cookieTem += "device=" + ToolsDevice.getDevice(context) + ToolsDevice.getNetWorkType(context) + "#" + ToolsDevice.getAvailMemory(context) + "#"
				+ context.getPackageName() + "#" + Config.getConfig().appId + ";";
		cookieTem += "appid=" + Config.getConfig().appId + ";";		//2 appid
		cookieTem += "User-Agent=xhapp#and#" + ToolsDevice.getVerName(context)
				+ ";";							//3 用户代理
		cookieTem += "token=" + LoadManager.token + ";";
		String sign = this.buildSign(t, url, paramsMap);
        // buildSign returns a single space when LoadManager.token is empty, so hmac is added only
        // when a token exists.
        if (!TextUtils.isEmpty(sign) && !sign.equals(" ")) {
            cookieTem += "hmac=" + this.buildSign(t, url, paramsMap) + ";"; 	//7 校验
        }
        cookieTem += "pregInfo=" + FileManager.readFile(FileManager.getDataDir() + "pregInfo").trim() + ";";
        cookieTem += "t=" + t + ";"; 	//6 时间戳
        // xhcode is always the last field; header_s itself is changed, not a copy.
        header_s.put("Cookie", cookieTem+"xhcode=" + ToolsDevice.getXhIMEI(context) + ";") ;	//xhcode

		//2保证必要属性
		if (!header_s.containsKey("Host")) {
			header_s.put("Host", Config.getConfig().host);
		}
		if (!header_s.containsKey("Connection")) {
			header_s.put("Connection", "keep-alive");
		}
		if (!header_s.containsKey("Charset")) {
			header_s.put("Charset", XHConf.net_encode);
		}

		return super.getReqHeader(header_s, url, paramsMap);
	}

	/**
	 * 创建hmac
	 * @param t 时间戳（秒）
	 * @param url 请求地址
	 * @param paramsMap post数据
	 * @return 校验值，没有token时为" "
	 */
	private String buildSign(String t, String url, Map<String, String> paramsMap) {
		String sign = " ";

		if(!TextUtils.isEmpty(LoadManager.token)){
            String orbParam = "";
            // With null or empty paramsMap, orbParam stays empty and only token, path, time and
            // device id are signed.
            if (paramsMap != null && paramsMap.size() > 0) {
                String[] tem = new String[paramsMap.size()];
                int i = 0;
                for (Map.Entry<String, String> entry : paramsMap
                        .entrySet()) {
                    // Null or blank values and keys containing imgs[ become empty strings so every
                    // slot is filled; they sort first and are skipped when joining.
                    if (entry.getValue() != null
                            && entry.getValue().trim().length() > 0
                            && entry.getKey().indexOf("imgs[") < 0) {
                        tem[i++] = entry.getKey() + "="
                                + entry.getValue();
                    } else {
                        tem[i++] = "";
                    }
                }
                // The English Collator order makes the result independent of map iteration, e.g.
                // {b=2, a=1} joins as a=1&b=2.
                Arrays.sort(tem,
                        Collator.getInstance(Locale.ENGLISH));
                orbParam = "";
                for (String param : tem) {
                    if (param != null && param.trim().length() > 0) {
                        orbParam += param
                                + "&";
                    }
                }
                if (orbParam.length() > 0
                        && orbParam.lastIndexOf("&") == orbParam
                        .length() - 1)
                    orbParam = orbParam
                            .substring(
                                    0,
                                    orbParam.length()
                                            - 1);
            }
            try {
                // The joined string is encoded as a whole, e.g. a=1&b=2 becomes a%3D1%26b%3D2.
                // URLEncoder writes spaces as + and leaves * as is, hence the swaps to %20 and
                // %2A. If the charset is rejected, the error is reported and the unencoded string
                // is signed.
                orbParam = URLEncoder
                        .encode(orbParam,
                                XHConf.net_encode);
                // encode之后需要进行的再次处理
                orbParam = orbParam.replace("+",
                        "%20").replace("*",
                        "%2A");
            } catch (UnsupportedEncodingException e1) {
                LogManager.reportError("URLEncoder异常",
                        e1);
            }
            // The sign is the lowercase stringToMD5 of: the lowercase stringToMD5 of orbParam plus
            // token, then the URL before the first ? with apiUrl replaced by /, then t, then
            // getXhIMEI.
            sign = StringManager
                    .stringToMD5(
                            StringManager
                                    .stringToMD5(
                                            orbParam
                                                    + LoadManager.token)
                                    .toLowerCase()
                                    + url.split(
                                    "\\?",
                                    2)[0]
                                    .replace(
                                            StringManager.apiUrl,
                                            "/")
                                    + t
                                    + ToolsDevice
                                    .getXhIMEI(this.context))
                    .toLowerCase();
        }
		return sign;
	}
}
