package support;

import amodule.activity.main.Main;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (README: mvn -q test -Dtest=Launch): the stand-in recipe server on 127.0.0.1, then
 * Main under Robolectric, the host that stands for the phone; each tab's activity from its content
 * intent. Prints the texts each tab shows and writes a PNG of each under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws Exception {
        System.out.println("stand-in recipe server: " + AppRun.server());
        Main main = AppRun.main();
        for (String tag : new String[]{"MainHomePageNew", "MainClass", "MainMore"}) {
            Activity tab = AppRun.tab(main, tag);
            // Each tab gets 4 s of pumping for its loads and images; this condition holds only
            // when that time is up.
            final long until = System.currentTimeMillis() + 4000;
            AppRun.pump(() -> System.currentTimeMillis() > until);
            View root = tab.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collect(root, texts);
            System.out.println("== " + tag + " ==" + texts);
            // Drawn at the decor view's laid-out size; NATIVE graphics mode makes the drawing real
            // pixels.
            Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(shot));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, tag + ".png"))) {
                // PNG is lossless, so the quality argument has no effect.
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void collect(View v, StringBuilder texts) {
        // A hidden view is skipped together with everything inside it.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; each text is prefixed with " | ".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.append(" | ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
