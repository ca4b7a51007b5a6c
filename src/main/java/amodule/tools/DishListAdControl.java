/*
 * Ad list control for dish detail lists that keeps the base insertion rules and marks each ad map
 * with AdapterDishDetail's recommend type before it is inserted.
 */
package amodule.tools;

import amodule.adapter.AdapterDishDetail;

import java.util.Map;

public class DishListAdControl extends ListAdControl{
    public DishListAdControl() {
    }

    public DishListAdControl(int[] adPositions) {
        super(adPositions);
    }

    public DishListAdControl(int[] adPositions, int adCount) {
        super(adPositions, adCount);
    }

    @Override
    public Map<String, String> handlerData(Map<String, String> adMap) {
        // The map is changed in place, so the stored ad map keeps this field after insertion.
        adMap.put("dataStyle", AdapterDishDetail.TYPE_RECOMMEND);
        return adMap;
    }
}
