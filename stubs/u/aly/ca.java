// Stands in for a part of Umeng's analytics SDK (obfuscated package u.aly): the callback base that
// the kept file u/aly/ao.java extends.
package u.aly;

public abstract class ca {
	public abstract void a();
}
