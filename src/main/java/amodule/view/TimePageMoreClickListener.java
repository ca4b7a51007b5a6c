/*
 * Passes true to the fragment's requestPage when tapped.
 */
package amodule.view;

import android.view.View;

class TimePageMoreClickListener implements View.OnClickListener {
    final TimePageFragment fragment;

    TimePageMoreClickListener(TimePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requestPage(true);
    }
}
