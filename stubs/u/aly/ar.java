// Stands in for a part of Umeng's analytics SDK (obfuscated package u.aly): the holder whose
// callback a the kept file u/aly/ao.java forwards to.
package u.aly;

public class ar {
	public ca a;
}
