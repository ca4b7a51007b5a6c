package xh.basic.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilStringTest {

    /** An object gives one map, an array one map per object; values are text, nested JSON kept as text, null as "". */
    @Test
    public void objectsAndArrays() {
        ArrayList<Map<String, String>> one = UtilString.getListMapByJson(
                "{\"name\":\"粥\",\"num\":12,\"rate\":1.5,\"ok\":true,\"none\":null,\"burden\":[{\"name\":\"米\"}],\"o\":{\"k\":\"v\"}}");
        assertEquals(1, one.size());
        Map<String, String> m = one.get(0);
        assertEquals("粥", m.get("name"));
        assertEquals("12", m.get("num"));
        assertEquals("1.5", m.get("rate"));
        assertEquals("true", m.get("ok"));
        assertEquals("", m.get("none"));
        assertEquals("[{\"name\":\"米\"}]", m.get("burden"));
        assertEquals("{\"k\":\"v\"}", m.get("o"));
        assertEquals("米", UtilString.getListMapByJson(m.get("burden")).get(0).get("name"));

        ArrayList<Map<String, String>> rows = UtilString.getListMapByJson("[{\"code\":\"1001\"},{\"code\":\"1002\"}]");
        assertEquals(2, rows.size());
        assertEquals("1002", rows.get(1).get("code"));
    }

    /** Nothing to parse gives an empty list, never null or an exception. */
    @Test
    public void nullAndBadInputGiveEmpty() {
        for (String bad : new String[]{null, "", "<html>", "{\"a\":", "\"text\"", "[]"}) {
            assertTrue(String.valueOf(bad), UtilString.getListMapByJson(bad).isEmpty());
        }
    }
}
