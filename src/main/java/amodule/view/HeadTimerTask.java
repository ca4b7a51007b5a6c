package amodule.view;

import java.util.TimerTask;

/**
 * 定时器，发送一个handlerMessage
 */
class HeadTimerTask extends TimerTask {

    final HomeHeadManager headManager;

    HeadTimerTask(HomeHeadManager manager) {
        this.headManager = manager;
    }

    @Override
    public void run() {
        // Runs on the timer thread; the page change itself happens in HeadPageHandler.
        headManager.pageHandler.sendEmptyMessage(1);
    }

}
