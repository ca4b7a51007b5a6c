/*
 * Receives ShareSDK platform results and forwards each as a Message to shareTools.handler, with
 * what set to 1 for complete, 2 for error and 3 for cancel, and obj set to the platform name that
 * ShareMessageHandler reads.
 */
package third.share;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * 分享结果的listener
 */
class ShareResultListener implements PlatformActionListener {
    final ShareTools shareTools;

    ShareResultListener(final ShareTools share) {
        shareTools = share;
    }

    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // Errors print the stack trace before posting; the toast itself comes from the handler.
        Message msg = new Message();
        msg.what = 2;
        msg.obj = platform.getName();
        shareTools.handler.sendMessage(msg);
    }

    public void onComplete(Platform platform, int i, HashMap<String, Object> stringObjectHashMap) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = platform.getName();
        shareTools.handler.sendMessage(msg);
    }

    public void onCancel(Platform platform, int i) {
        Message msg = new Message();
        msg.what = 3;
        msg.obj = platform.getName();
        shareTools.handler.sendMessage(msg);
    }
}
