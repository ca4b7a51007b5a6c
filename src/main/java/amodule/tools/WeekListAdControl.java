/*
 * Week list ad control that uses the base insertion rules and passes each ad map to the base hook
 * unchanged.
 */
package amodule.tools;

import java.util.Map;

public class WeekListAdControl extends ListAdControl {
    public WeekListAdControl() {
    }

    public WeekListAdControl(int[] adPositions) {
        super(adPositions);
    }

    public WeekListAdControl(int[] adPositions, int adCount) {
        super(adPositions, adCount);
    }

    @Override
    public Map<String, String> handlerData(Map<String, String> adMap) {
        return super.handlerData(adMap);
    }
}
