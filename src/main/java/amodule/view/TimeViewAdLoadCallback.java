/*
 * When ads finish loading, merges them into the dish list without a reset and refreshes the
 * adapter.
 */
package amodule.view;

import amodule.tools.ListAdControl;

class TimeViewAdLoadCallback implements ListAdControl.AdLoadCallBack {
    final TimeView timeView;

    TimeViewAdLoadCallback(TimeView timeView) {
        this.timeView = timeView;
    }

    @Override
    public void loadSucess() {
        timeView.dishList = timeView.adControl.getAdvertAndDishData(timeView.dishList, false);
        timeView.adapter.notifyDataSetChanged();
    }
}
