/*
 * Central registry of shared-preference names and keys used across the package, plus two file
 * helpers. The loadShared and saveShared calls made through FileManager are inherited from
 * UtilFile. Most callers pass the same constant as both the file name and the key.
 */
package acore.tools;

import java.io.File;
import java.util.Date;

import xh.basic.tool.UtilFile;

/**
 * 枚举本地sharedPreference键值对:
 *      1.避免误用重复键值对
 *      2.减少键值对命名混乱
 *      3.集中管理，不想整个工程搜索上下文
 */
public class FileManager extends UtilFile {

    //文件夹路径
    public static final String CACHE_DIR_NAME = "cache";

    //debug是否常驻
    public static final String LONG_KEY = "long";
    //信息版本号检测时间
    public static final String APP_INFO_KEY = "appInfo";
    //保存机器创建的key简写、用于统计
    public static final String DEVICE_KEY = "device";
    public static final String IMEI_KEY = "IMEI";
    //保存妊娠期信息
    public static final String PREG_INFO_KEY = "pregInfo";
    //保存今日推荐信息
    public static final String TODAY_REC_KEY = "todayRec";
    //是否解锁收藏功能
    public static final String FAVOR_UNLOCKED_KEY= "favor_is_unlocked";
    //跳转评分时间记录
    public static final String FAVOR_GO_TIME_KEY= "favor_go_time";

    /**
     * Keys for the guide, good-comment and in-app guide counters. GuideManager pairs
     * CONFIRM_COUNT_KEY with two different file names.
     */
    public static final String APP_URL_KEY = "appUrl";
    public static final String CONFIRM_COUNT_KEY = "confirnCount";
    public static final String GOOD_COMMENT_SHOW_NUM_KEY = "goodcomment_show_num";
    public static final String GOOD_COMMENT_SHOW_TIME_KEY = "goodcomment_show_time";
    public static final String GOOD_COMMENT_SHOW_NUM_ALL_KEY = "goodcomment_show_num_all";
    public static final String GOOD_COMMENT_TYPE_KEY = "goodcomment_type";

    public static final String M_GUIDE_OPEN_TIME_KEY = "mGuide_OpenTime";
    public static final String M_GUIDE_NUM_KEY = "mGuide_num";

    /**
     * SD卡下的cache目录
     */
    public static String getCacheDir() {
        // The SD directory from UtilFile gets "cache/" appended directly, with no separator added
        // here.
        StringBuilder sb = new StringBuilder();
        sb.append(UtilFile.getSDDir());
        sb.append("cache/");
        return sb.toString();
    }
    public static boolean isTodayModify(String dirPath) {
        File file = new File(dirPath);

        // A missing path prints a message and falls through to return false.
        if (!file.exists()) {
            System.out.println("File Exist.");
        } else {
            long t = file.lastModified();

            Date d = new Date(t);

            long currentTimeMillis = System.currentTimeMillis();
            Date d2 = new Date(currentTimeMillis);

            // Compares the day of month, month and year of the modification time with now, in the
            // default time zone. A file changed late yesterday therefore returns false.
            if (d.getDate() == d2.getDate() && d.getMonth() == d2.getMonth() && d.getYear() == d2.getYear()) {
                return true;
            }
        }
        return false;
    }
}
