/*
 * Decides on each run whether to try the good-comment dialog, using three shared values: the show
 * count, the total show count and the last show time. While GuideManager.guideShown is set it does
 * nothing. When the count or the time is empty it only seeds all three values and returns. When
 * the total exceeds the manager's maxShowCount it marks the manager as commented and stops.
 * Otherwise it loads the online config into the manager and calls tryShowComment, at once when the
 * total is zero, or once minShowInterval minutes have passed since the stored time.
 */
package acore.tools;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Map;

import third.umeng.OnLineParems;

import xh.basic.tool.UtilString;

/**
 * 检查并按配置弹出好评弹框
 */
class GoodCommentShowTask implements Runnable {
    final GoodCommentManager goodCommentManager;

    GoodCommentShowTask(GoodCommentManager goodCommentManager) {
        this.goodCommentManager = goodCommentManager;
    }

    @Override
    public void run() {
        // 引导弹框已显示时不弹
        if (GuideManager.guideShown) {
            return;
        }
        String showNum = (String) FileManager.loadShared(goodCommentManager.context, FileManager.GOOD_COMMENT_SHOW_NUM_KEY, FileManager.GOOD_COMMENT_SHOW_NUM_KEY);
        String showTime = (String) FileManager.loadShared(goodCommentManager.context, FileManager.GOOD_COMMENT_SHOW_TIME_KEY, FileManager.GOOD_COMMENT_SHOW_TIME_KEY);
        if (TextUtils.isEmpty(showNum) || TextUtils.isEmpty(showTime)) { // 如果为第一次打开程序，则存储显示次数为0，显示时间为当前,不显示弹框
            FileManager.saveShared(goodCommentManager.context, FileManager.GOOD_COMMENT_SHOW_NUM_KEY, FileManager.GOOD_COMMENT_SHOW_NUM_KEY, "0");
            FileManager.saveShared(goodCommentManager.context, FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY, FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY, "0");
            FileManager.saveShared(goodCommentManager.context, FileManager.GOOD_COMMENT_SHOW_TIME_KEY, FileManager.GOOD_COMMENT_SHOW_TIME_KEY,
                    System.currentTimeMillis() + "");
            return;
        }
        // The total is read from its own key, which the seeding branch writes together with the
        // two checked keys.
        int shownCount = Integer.parseInt((String) FileManager.loadShared(goodCommentManager.context, FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY, FileManager.GOOD_COMMENT_SHOW_NUM_ALL_KEY));
        if (shownCount > goodCommentManager.maxShowCount) { // 显示达到上限则不再弹出
            goodCommentManager.commented = true;
            return;
        }
        String data = OnLineParems.getGoodPing(goodCommentManager.context);
        // 把在线配置同步放进内存
        ArrayList<Map<String, String>> mapList = UtilString.getListMapByJson(data);
        // The parsed config goes into the manager before either show path, and tryShowComment also
        // receives the same list.
        goodCommentManager.parseConfig(mapList);
        // On the first show the stored time is reset to now, so the interval for the next show
        // counts from this show.
        if (shownCount == 0) { // 如果为第一次显示，则存储显示时间为当前,开始弹
            FileManager.saveShared(goodCommentManager.context, FileManager.GOOD_COMMENT_SHOW_TIME_KEY, FileManager.GOOD_COMMENT_SHOW_TIME_KEY,
                    System.currentTimeMillis() + "");
            goodCommentManager.showCount = Integer.parseInt(showNum);
            goodCommentManager.tryShowComment(mapList);
            return;
        }
        goodCommentManager.lastShowTime = Long.parseLong(showTime);
        // minShowInterval is in minutes. With 30, the dialog is tried only when at least 30 * 60 *
        // 1000 = 1,800,000 ms have passed since the stored time.
        if (System.currentTimeMillis() - goodCommentManager.lastShowTime >= goodCommentManager.minShowInterval * 60 * 1000) { // 如果两次显示之间的时间间隔达到配置则显示
            goodCommentManager.showCount = Integer.parseInt(showNum);
            goodCommentManager.tryShowComment(mapList);
        }
    }
}
