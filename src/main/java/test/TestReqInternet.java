/*
 * Network-request singleton: init stores the context, and in() builds the single instance from it
 * on first call and returns that same instance afterwards.
 */
package test;

import android.content.Context;

import xh.basic.internet.UtilInternet;

public class TestReqInternet extends UtilInternet {
    private static TestReqInternet instence = null;
    private static Context context = null;

    private TestReqInternet(Context context) {
        super(context);
    }

    public static TestReqInternet init(Context context){
        TestReqInternet.context = context;
        return in();
    }

    public static TestReqInternet in(){
        if(instence == null)instence = new TestReqInternet(context);
        return instence;
    }
}
