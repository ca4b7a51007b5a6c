// Stands in for ShareSDK's entry point, cn.sharesdk.framework.ShareSDK: getPlatform(name) gives
// the Platform of that name ("Wechat", "WechatMoments", "QQ", as the SDK names them).
package cn.sharesdk.framework;

public class ShareSDK {
	public static Platform getPlatform(String name) {
		return new Platform(name);
	}
}
