/*
 * Confirm handler for the diversion dialog, driven by a params map with the keys type, url and
 * name. Type "1" downloads an APK into the cache directory with a notification and passes the
 * outcome to GuideDownloadCallback. Types "2" and "3" open the url with an ACTION_VIEW intent, and
 * any other type only closes the dialog. All of this work uses GuideManager's static context.
 */
package acore.tools;

import acore.widget.XhNewDialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.download.down.DownLoad;
import com.shipudaquan.R;

import java.util.Map;

import third.umeng.XHClick;

final class GuideConfirmClickListener implements View.OnClickListener {
    final Map params;
    final XhNewDialog dialog;

    GuideConfirmClickListener(Map params, XhNewDialog dialog) {
        this.params = params;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        XHClick.mapStat(GuideManager.context, GuideManager.statKey, "导流弹框", "确定");
        String downMethod = (String) params.get("type");
        String url = (String) params.get("url");
        if ("1".equals(downMethod)) {
            // An exception while setting up the download is only printed, and the dialog still
            // closes below.
            try {
                DownLoad down = new DownLoad(GuideManager.context);
                down.setNotifaction("开始下载", (String) params.get("name") + ".apk", "正在下载", R.drawable.ic_launcher, false);
                down.starDownLoad(url, FileManager.getCacheDir(), (String) params.get("name"), true, new GuideDownloadCallback(this, down));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("2".equals(downMethod)) {
            // Success is counted as soon as the viewer is launched, whereas for type "1"
            // GuideDownloadCallback counts it only after the file arrives.
            XHClick.mapStat(GuideManager.context, GuideManager.statKey, "导流弹框", "成功");
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            GuideManager.context.startActivity(it);
        } else if ("3".equals(downMethod)) {
            XHClick.mapStat(GuideManager.context, GuideManager.statKey, "导流弹框", "成功");
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            GuideManager.context.startActivity(it);
        }
        dialog.cancel();
    }
}
