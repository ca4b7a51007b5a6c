/*
 * Image-loading singleton: init stores a context, getInstance builds the single loader from it on
 * first use, and both with overloads return a builder from that loader.
 */
package test;

import android.app.Activity;
import android.content.Context;

import xh.basic.internet.img.UtilLoadImage;

public class TestLoadImage extends UtilLoadImage {
    private TestLoadImage(Context context) {
        super(context);
    }

    /** 初始化，直接传某个类的上下文对象，例如Application, Activity
     */
    public static TestLoadImage init(Context context){
        TestLoadImage.context = context;
        return getInstance();
    }

    private static TestLoadImage instence = null;
    public static Context context = null;
    public static TestLoadImage getInstance(){
        // Built once from whatever context is stored at that moment; a later init replaces the
        // field but not this instance.
        if(instence == null)instence = new TestLoadImage(context);
        return instence;
    }

    public static UtilLoadImage.Builder with(Activity context){
        return getInstance().getBuilder(context);
    }

    public static UtilLoadImage.Builder with(Context context){
        return getInstance().getBuilder(context);
    }
}
