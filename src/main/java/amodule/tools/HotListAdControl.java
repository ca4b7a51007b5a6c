/*
 * Before each insertion, gives the ad map a fresh random browse count from 0 to 999 and copies its
 * ad label into the collection field.
 */
package amodule.tools;

import java.util.Map;
import java.util.Random;

public class HotListAdControl extends ListAdControl{

    @Override
    public Map<String, String> handlerData(Map<String, String> adMap) {
        adMap.put("browse", new Random().nextInt(1000) + "浏览");
        adMap.put("collection",adMap.get("isAd"));
        return super.handlerData(adMap);
    }
}
