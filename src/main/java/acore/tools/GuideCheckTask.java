/*
 * Reads the online guide config. If its first entry is enabled and complete, and
 * ToolsDevice.isAppInPhone returns 0 for its package_name, it shows the guide dialog with the
 * stored show count and the configured limit. Nothing happens while MGuideManager.guideShowing is
 * set. Otherwise each run first resets GuideManager.guideShown to false.
 */
package acore.tools;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import third.umeng.OnLineParems;

/**
 * 引导弹框检测任务
 */
final class GuideCheckTask implements Runnable {
    final Context context;

    GuideCheckTask(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (MGuideManager.guideShowing) {
            return;
        }
        String guideData = OnLineParems.getGuideData(context);
        GuideManager.guideShown = false;
        List<Map<String, String>> maps = StringManager.getListMapByJson(guideData);
        if (maps.size() > 0) {
            Map<String, String> confirnIntro = maps.get(0);
            // Only the first entry is used. isOpen must equal "2", and every listed text field
            // must be non-empty.
            if (confirnIntro.containsKey("isOpen") && !TextUtils.isEmpty(confirnIntro.get("isOpen"))
                    && "2".equals(confirnIntro.get("isOpen"))
                    && !TextUtils.isEmpty(confirnIntro.get("pop_text"))
                    && !TextUtils.isEmpty(confirnIntro.get("confirm_button_text"))
                    && !TextUtils.isEmpty(confirnIntro.get("cancel_button_text"))
                    && !TextUtils.isEmpty(confirnIntro.get("type"))
                    && !TextUtils.isEmpty(confirnIntro.get("show_num"))
                    && !TextUtils.isEmpty(confirnIntro.get("package_name"))
                    && !TextUtils.isEmpty(confirnIntro.get("url"))
                    && !TextUtils.isEmpty(confirnIntro.get("pop_title"))
                    && 0 == ToolsDevice.isAppInPhone(context, confirnIntro.get("package_name")))//判断应用是否安装了
            {
                String count = "";
                String tempUrl = (String) FileManager.loadShared(context, FileManager.APP_URL_KEY, FileManager.CONFIRM_COUNT_KEY);
                count = (String) FileManager.loadShared(context, FileManager.APP_INFO_KEY, FileManager.CONFIRM_COUNT_KEY);
                // A stored URL that differs from the configured one clears the count, so a new url
                // starts again from 0 shows.
                if (!TextUtils.isEmpty(tempUrl) && !tempUrl.equals(confirnIntro.get("url"))) {
                    count = "";
                }
                // An empty count becomes 0, and show_num is parsed as the limit passed to the
                // dialog.
                GuideManager.showGuideDialog(confirnIntro, "".equals(count) ? 0 : Integer.parseInt(count), Integer.parseInt(confirnIntro.get("show_num")));
            }
        }
    }
}
