/*
 * Passes false to the fragment's requestPage when tapped.
 */
package amodule.view;

import android.view.View;

class TimePageRefreshClickListener implements View.OnClickListener {
    final TimePageFragment fragment;

    TimePageRefreshClickListener(TimePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requestPage(false);

    }
}
