/*
 * When the list ad control reports that its ads have loaded, this callback rebuilds the hot dish
 * list with the ads merged in and refreshes the adapter so they show up.
 */
package amodule.activity;

import amodule.tools.ListAdControl;

class HotDishAdLoadCallback implements ListAdControl.AdLoadCallBack {
    private final HotDish hotDish;

    HotDishAdLoadCallback(HotDish hotDish) {
        this.hotDish = hotDish;
    }

    @Override
    public void loadSucess() {
        hotDish.dishList = hotDish.adControl.getAdvertAndDishData(hotDish.dishList,false);
        hotDish.adapter.notifyDataSetChanged();
    }
}
