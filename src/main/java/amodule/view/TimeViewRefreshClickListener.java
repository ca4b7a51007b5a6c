/*
 * Passes false to setRequest when tapped, which asks for the next page.
 */
package amodule.view;

import android.view.View;

class TimeViewRefreshClickListener implements View.OnClickListener {
    final TimeView timeView;

    TimeViewRefreshClickListener(TimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public void onClick(View v) {
        timeView.setRequest(false);
    }
}
