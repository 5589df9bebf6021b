package kotlin.jvm.internal;

/**
 * A callable reference with no receiver that passes its flags on to the superclass, and whose
 * computeReflected returns itself. c() forwards to the reflected object's c(), and invoke runs c()
 * and then throws a NullPointerException.
 */
public final class p_2 extends q_2 implements gg.g_2 {
    public p_2(Class<?> owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public final gg.b_2 computeReflected() {
        // Only checks that the field is set
        v_2.a.getClass();

        return this;
    }

    @Override
    public final void c() {
        ((gg.g_2) getReflected()).c();
    }

    @Override
    public final Object invoke(Object param) {
        c();
        throw null;
    }
}
