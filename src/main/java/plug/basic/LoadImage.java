/*
 * Process-wide UtilLoadImage singleton: init stores a context in appContext and returns the shared
 * instance, and each with method gets a Builder from that instance for an Activity or Context.
 */
package plug.basic;

import android.app.Activity;
import android.content.Context;

import xh.basic.internet.img.UtilLoadImage;

/**
 * @Description 获取图片的接口
 */
public class LoadImage extends UtilLoadImage {
    public static Context appContext = null;
    private static LoadImage instance = null;

    private LoadImage(Context context) {
        super(context);
    }

    /**
     * 初始化
     */
    public static LoadImage init(Context context) {
        appContext = context;
        return getInstance();
    }

    public static LoadImage getInstance() {
        // Created lazily on first use from appContext; a later init changes appContext but still
        // returns the instance made first.
        if (instance == null) {
            instance = new LoadImage(appContext);
        }
        return instance;
    }

    /**
     * 通过Builder加载图片
     */
    public static Builder with(Activity activity) {
        return getInstance().getBuilder(activity);
    }

    /**
     * 加载图片
     */
    public static Builder with(Context context) {
        return getInstance().getBuilder(context);
    }
}
