/*
 * Overrides a() to forward the call to a() on the held ar's field a.
 */
package u.aly;

class ao extends ca {
    final ar a;

    ao(ar outer) {
        this.a = outer;
    }

    @Override
    public void a() {
        this.a.a.a();
    }
}
