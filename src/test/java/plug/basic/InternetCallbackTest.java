/*
 * Sends GET or POST requests through ReqInternet to the local recipe server, and to a port with
 * nothing listening. It checks the flag and data that InternetCallback.loaded receives for each
 * outcome. The get helper records every loaded call and pumps the main looper until one arrives.
 * It then returns that single call as "flag:data".
 */
package plug.basic;

import static org.junit.Assert.assertEquals;

import acore.tools.StringManager;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.AppRun;

@RunWith(RobolectricTestRunner.class)
public class InternetCallbackTest {

    /** What a caller of ReqInternet gets: the envelope's data (50), its message (40), a bad body (39), an HTTP status (30), no connection (20). */
    @Test
    public void envelopeAndErrors() throws Exception {
        // Starts the local server once per JVM and returns its API base URL.
        String api = AppRun.server();
        int closed;
        // Binding port 0 takes a free port, and closing the socket right away leaves that port
        // with no listener, which gives the connection-failure case.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        String[] got = {
                get(api + "home/banner", null),
                get(api + "dish/info", "code=9999"),
                get(api + "more.html", null),
                get(api + "img/none.png", null),
                get("http://127.0.0.1:" + closed + "/api/home/banner", null)};
        // Removes the "50:" prefix so that the rest parses as a JSON array of three banner rows.
        assertEquals(3, StringManager.getListMapByJson(got[0].substring(3)).size());
        assertEquals("50:[", got[0].substring(0, 4));
        assertEquals("40:没有这个菜谱: 9999", got[1]);
        assertEquals("39:解析错误，请重试或反馈给我们", got[2]);
        assertEquals("30:状态错误404，请重试", got[3]);
        assertEquals("20:连接异常，请检查网络或重试", got[4]);
    }

    /** Requests through ReqInternet (POST when params are given) and returns "flag:data" of its one callback. */
    private static String get(String url, String params) throws Exception {
        final List<String> calls = new ArrayList<>();
        InternetCallback callback = new InternetCallback(RuntimeEnvironment.getApplication()) {
            @Override
            public void loaded(int flag, String url, Object data) {
                calls.add(flag + ":" + data);
            }
        };
        if (params == null) ReqInternet.in().doGet(url, callback);
        else ReqInternet.in().doPost(url, params, callback);
        // The callback is only seen once the main looper has run. pump repeats this until a call
        // is recorded and fails after 15 s.
        AppRun.pump(() -> !calls.isEmpty());
        // Exactly one call per request: a second call would mean loaded fired twice.
        assertEquals(1, calls.size());
        return calls.get(0);
    }
}
