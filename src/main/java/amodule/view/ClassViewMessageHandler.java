/*
 * On message 1, loads the sub-classes of the selected category, rebuilds the right pane from
 * rightData, and schedules the scrolling to run 100 ms later.
 */
package amodule.view;

import android.os.Handler;
import android.os.Message;

class ClassViewMessageHandler implements Handler.Callback {
    final ClassView classView;

    ClassViewMessageHandler(ClassView classView) {
        this.classView = classView;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                classView.loadSubClasses(classView.selectedIndex);
                classView.rightContent.removeAllViews();
                classView.fillRightContent(classView.rightData);
                //scorll to top
                new Handler().postDelayed(new ClassViewScrollRunnable(this), 100);
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
