/*
 * Advances HomeHeadManager's pager by one page each time any message arrives, whatever its
 * contents.
 */
package amodule.view;

import android.os.Handler;
import android.os.Message;

/**
 * 收到消息时切换到下一页
 */
class HeadPageHandler extends Handler {

    final HomeHeadManager headManager;

    HeadPageHandler(HomeHeadManager manager) {
        this.headManager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        int pageCount = 6;
        // currentPage is incremented and stored before the modulo. With 6 pages, currentPage 5
        // becomes 6, which gives page 0 and wraps back to the start.
        int page = ++headManager.currentPage % pageCount;
        headManager.viewPager.setCurrentItem(page);
        headManager.showPage(page);
        super.handleMessage(msg);
    }

}
