/*
 * Runs with TestApplication as the Robolectric application and checks that it has registered
 * itself as BasicConf.context and TestLoadImage.context. It then fetches one JSON body through
 * TestReqInternet and one image through TestLoadImage, both from the local server. The callbacks
 * store their results in the fields below, and the main-looper pump polls those fields.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import support.AppRun;
import xh.basic.BasicConf;

/** The basic library's test app sets up TestConf, TestReqInternet and TestLoadImage, and they work. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class TestApplicationTest {
    /**
     * Stays null until the request callback runs, and the first pump waits on exactly that.
     */
    Object flag;
    String body;
    /**
     * Set only when Glide delivers a decoded bitmap, and the second pump waits for it.
     */
    Bitmap image;

    @After
    public void tearDown() throws Exception {
        // Glide keeps a static singleton, so it is dropped to keep this test's Glide state out of
        // later tests.
        AppRun.dropGlide();
    }

    @Test
    public void initialisesTheBasicLibrary() throws Exception {
        String api = AppRun.server();
        TestApplication app = TestApplication.in();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, BasicConf.context);
        assertSame(app, TestLoadImage.context);

        TestReqInternet.in().doGet(api + "data/dishClass", new TestInternetCallback(app) {
            @Override
            public void loaded(int f, String url, Object obj) {
                flag = f;
                body = (String) obj;
            }
        });
        AppRun.pump(() -> flag != null);
        // Flag 50 here comes with the whole response body, which starts with a code of "0".
        assertEquals(50, flag);
        assertTrue(body, body.startsWith("{\"code\":\"0\""));

        // onResourceReady runs only with a decoded bitmap, so a positive width shows the image
        // really loaded.
        TestLoadImage.with(app).load(api + "img/soup.png").build().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                image = bitmap;
            }
        });
        AppRun.pump(() -> image != null);
        assertTrue(image.getWidth() > 0);
    }
}
