/*
 * Gates the favorite feature behind a rating prompt. isCanFavor reads a stored unlock flag, and
 * showHint offers the unlock dialog. Later, setStictis is called with the activity and grants the
 * unlock once enough time has passed since the stored go-to-rate timestamp. The flag "2" under
 * FAVOR_UNLOCKED_KEY is shared state that GoodCommentManager.setStictis also writes. The required
 * interval comes from the static GoodCommentManager.commentIntervalSec, which this class resets to
 * 5 after each check.
 */
package acore.tools;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import third.umeng.OnLineParems;
import third.umeng.XHClick;

import xh.windowview.XhDialog;

/**
 * 描述:实现好评收藏管理:
 *      1.未好评之前收藏功能不可用
 *      2.好评后并且好评后过5秒之后，收藏功能开放
 */
public class FavorManager {
    private static FavorManager instance;
    static String statKey = "ADa_favor_unlock";

    private FavorManager() {

    }

    /**
     * Lazily created singleton without locking, so creation assumes calls from a single thread.
     */
    public static FavorManager getInstance() {
        if (instance == null) {
            instance = new FavorManager();
        }
        return instance;
    }

    /**
     * 是否开放收藏功能
     *
     * @param mContext 上下文
     */
    public boolean isCanFavor(Context mContext) {
        String isUnlock = (String) FileManager.loadShared(mContext, FileManager.FAVOR_UNLOCKED_KEY, FileManager.FAVOR_UNLOCKED_KEY);
        // When the online switch turns the hint off, favoriting is allowed whatever the stored
        // flag says.
        if (OnLineParems.isShowFavorHint(mContext)) {
            //需要提示时，只有已解锁才可收藏
            return "2".equals(isUnlock);
        }
        return true;
    }

    /**
     * 显示收藏提示弹框
     *
     * @param mContext 上下文
     */
    public void showHint(final Context mContext) {
        // 显示解锁提示框
        final XhDialog review = new XhDialog(mContext);
        review.setTitle("亲，五星好评后解锁收藏功能")
                .setMessage("赏个五星好评吧")
                .setCanselButton("暂不收藏", new FavorLaterClickListener(this, mContext, review))
                .setSureButton("去解锁", new FavorGoPingListener(this, mContext, review));
        review.show();
    }

    /**
     * 判断跳转评分后经过的时间是否达到解锁间隔，达到则解锁收藏
     */
    public void setStictis(final Activity mContext) {
        String goPingTime = (String) FileManager.loadShared(mContext, FileManager.FAVOR_GO_TIME_KEY, FileManager.FAVOR_GO_TIME_KEY);
        if (!TextUtils.isEmpty(goPingTime)) {
            long deta = Long.parseLong(goPingTime);
            // A stored value of "0", written after a successful unlock, skips the check, so the
            // unlock and its stat fire once per go-to-rate timestamp.
            if (deta > 0) {
                long showTime = System.currentTimeMillis() - deta;
                // Example: with the interval at 5 seconds, a timestamp 7000 ms old unlocks. One
                // 3000 ms old logs a failure but keeps the timestamp, so a later call can still
                // succeed.
                if (showTime >= GoodCommentManager.commentIntervalSec * 1000) {
                    XHClick.mapStat(mContext, statKey, "去解锁", "解锁成功");
                    FileManager.saveShared(mContext, FileManager.FAVOR_UNLOCKED_KEY, FileManager.FAVOR_UNLOCKED_KEY, "2");
                    FileManager.saveShared(mContext, FileManager.FAVOR_GO_TIME_KEY, FileManager.FAVOR_GO_TIME_KEY, "0");
                } else {
                    XHClick.mapStat(mContext, statKey, "去解锁", "解锁失败");
                }
            }
        }

        // Runs on every path, so any other interval value set elsewhere applies to a single check
        // only.
        GoodCommentManager.commentIntervalSec = 5;
    }
}
