// Stands in for a part of Umeng's analytics SDK (obfuscated package u.aly): the session id that the
// kept file u/aly/ap.java sends with a page record; here one id per process, its start time.
package u.aly;

public class bd {
	private static final String session = String.valueOf(System.currentTimeMillis());

	public static String a() {
		return session;
	}
}
