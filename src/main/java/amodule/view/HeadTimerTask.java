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
        // Runs on the timer thread; the page change itself happens in HeadPageHandler. Once the
        // activity finishes, the timer stops.
        if (headManager.activity != null && headManager.activity.isFinishing()) {
            headManager.slideTimer.cancel();
            return;
        }
        headManager.pageHandler.sendEmptyMessage(1);
    }

}
