/*
 * Passes true to setRequest when tapped, which restarts at page 1.
 */
package amodule.view;

import android.view.View;

class TimeViewMoreClickListener implements View.OnClickListener {
    final TimeView timeView;

    TimeViewMoreClickListener(TimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public void onClick(View v) {
        timeView.setRequest(true);
    }
}
