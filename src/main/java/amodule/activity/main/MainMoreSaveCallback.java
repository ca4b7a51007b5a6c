package amodule.activity.main;

import acore.tools.FileManager;
import acore.tools.Tools;

import android.content.Context;

import plug.basic.InternetCallback;

import third.umeng.XHClick;

class MainMoreSaveCallback extends InternetCallback {
    final MainMore more;
    final int index;

    MainMoreSaveCallback(MainMore more, Context context, int index) {
        super(context);
        this.more = more;
        this.index = index;
    }

    @Override
    public void loaded(int flag, String url, Object object) {
        XHClick.mapStat(more, "test", "2222", "33333:" + flag);
        String path = FileManager.getSDDir();
        Tools.showLog("路径：" + path);
        // Writes the response to "<SD dir><cacheKeys[index]>.txt". index must be within cacheKeys.
        // A failed request keeps the file as it was.
        if (flag >= 50) FileManager.saveFileToCompletePath(path + more.cacheKeys[index] + ".txt", object.toString(), false);
    }
}
