/*
 * Turns share results posted by ShareResultListener (1 success, 2 failure, 3 cancel) into toasts,
 * using the first entry of getPlatform as the display name; success also logs a stat with the
 * static parent and from values.
 */
package third.share;

import acore.tools.Tools;
import acore.tools.ToolsDevice;

import android.os.Handler;
import android.os.Message;

/**
 * 分享获取的message
 */
class ShareMessageHandler implements Handler.Callback {
    final ShareTools shareTools;

    ShareMessageHandler(final ShareTools share) {
        shareTools = share;
    }

    public boolean handleMessage(Message msg) {
        int what = msg.what;
        String flag = msg.obj.toString();
        String[] platform = shareTools.getPlatform(flag);
        switch (what) {
            case 1://提示成功
                shareTools.stat("a_share_success", ShareTools.parent, ShareTools.from);
                Tools.showToast(ShareTools.context, platform[0] + "分享成功");
                break;
            case 2://提示失败
                // On a WeChat failure, if isAppInPhone returns 0 for the WeChat package, a
                // missing-app toast is shown instead of the failure text.
                if ("微信".equals(platform[0])||platform[0].indexOf("微信")>-1) {
                  if(ToolsDevice.isAppInPhone(ShareTools.context,"com.tencent.mm")==0){
                      Tools.showToast(ShareTools.context, "未检测到相关应用");
                      break;
                  }
                }
                Tools.showToast(ShareTools.context, platform[0] + "分享失败");
                break;
            case 3:
                Tools.showToast(ShareTools.context, platform[0] + "取消分享");
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
