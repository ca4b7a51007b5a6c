/*
 * Runs after the right pane is rebuilt. It scrolls that pane to the top, scrolls the left list to
 * the selected row, shows the root view and, if a listener is set, reports that loading finished.
 */
package amodule.view;

import acore.Logic.AppCommon;

import android.view.View;

class ClassViewScrollRunnable implements Runnable {
    final ClassViewMessageHandler handler;

    ClassViewScrollRunnable(ClassViewMessageHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.classView.rightScroll.smoothScrollTo(0, 0);
        AppCommon.scorllToIndex(handler.classView.leftList, handler.classView.selectedIndex);
        handler.classView.rootView.setVisibility(View.VISIBLE);
        if (handler.classView.loadDataListener != null)
            handler.classView.loadDataListener.loadDataOk();
    }
}
