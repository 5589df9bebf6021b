/*
 * A callable reference with no receiver and zero flags, whose computeReflected returns itself. c()
 * forwards to the c() of the object from getReflected. invoke runs c() and then throws a
 * NullPointerException, so it never returns a value.
 */
package kotlin.jvm.internal;

public final class n_2 extends q_2 implements gg.f_2 {
    public n_2(Class<?> owner, String name, String signature) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, 0);
    }

    @Override
    public final gg.b_2 computeReflected() {
        // Only checks that the field is set
        v_2.a.getClass();

        return this;
    }

    @Override
    public final void c() {
        ((n_2) (gg.f_2) getReflected()).c();
    }

    @Override
    public final Object invoke(Object param) {
        c();
        throw null;
    }
}
