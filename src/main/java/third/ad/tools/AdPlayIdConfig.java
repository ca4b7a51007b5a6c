/*
 * String keys, one per ad placement, for looking up ad ids in the ad configuration; lookups use
 * containsKey, so each value must match the configured key exactly.
 */
package third.ad.tools;

public class AdPlayIdConfig {

    public final static String WELCOME_ID = "welcomeID"; //欢迎页
    public final static String JING_CAI_DAN_ID = "jingCaiDanID";
    /**
     * Starts with a capital C, unlike the other values, and the match is case-sensitive.
     */
    public final static String CAI_DAN_LIST_ID = "CaiDanListID";//菜单列表
    public final static String WEEK_ID = "weekID";
    public final static String HOT_ID = "hotID";
    public final static String TIME_ID = "timeID";
    public final static String SEARCH_ID1 = "searchID1";
    public final static String SEARCH_ID2 = "searchID2";
    public final static String DISH_DETAIL_ID = "dishDetailID";//菜品详情
    /**用户已收藏的菜品*/
    public final static String USER_FAV_DISH = "userFavDish";
    /**用户历史记录中的菜品*/
    public final static String USER_HISTORY_DISH = "userHistoryDish";

}
