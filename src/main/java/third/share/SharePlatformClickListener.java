/*
 * Sends the share to the platform picked in ShareActivity's list: the clicked position indexes
 * activity.flags, the activity's share fields go to showSharePlatform, and the chooser activity is
 * then closed.
 */
package third.share;

import android.view.View;
import android.widget.AdapterView;

/**
 * 分享平台
 */
class SharePlatformClickListener implements AdapterView.OnItemClickListener {
    final ShareActivity activity;

    SharePlatformClickListener(final ShareActivity context) {
        activity = context;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String flag = activity.flags[position];
        ShareTools.getBarShare(activity).showSharePlatform(activity.title, activity.content, activity.type, activity.imgUrl, activity.clickUrl, flag, activity.from, activity.parent);
        activity.finish();
    }
}
