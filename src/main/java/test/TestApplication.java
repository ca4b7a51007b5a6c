/*
 * On startup, passes itself to the config, network and image init helpers, then stores itself for
 * in().
 */
package test;

import android.app.Application;

public class TestApplication extends Application {

    private static TestApplication instence;

    public static TestApplication in(){
        return instence;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TestConf.init(this);
        TestReqInternet.init(this);
        TestLoadImage.init(this);
        // Assigned last, so in() returns null while the init calls above run.
        instence = this;
    }
}
