/*
 * A lambda whose invoke takes one of two paths, chosen by kind. The arity constructor gives kind
 * 0, where invoke always throws: it fails the null check for a null argument and otherwise throws
 * ClassCastException. The descriptor constructor gives kind 1 with arity 1, which checks its
 * argument as a vg.a_2 and returns mf.v_2.a.
 */
package kotlin.jvm.internal;

import xg.y0_2;

public final class y_2 extends Lambda implements zf.l_2 {
    public final int kind;

    public y_2(int arity) {
        super(arity);
        this.kind = 0;
    }

    public y_2(y0_2 descriptor) {
        super(1);
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                if (param == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                }
                throw new ClassCastException();
            }
            default: {
                // A non-null argument that is not a vg.a_2 fails with ClassCastException at this
                // cast.
                Intrinsics.checkNotNullParameter((vg.a_2) param, "$this$buildSerialDescriptor");
                return mf.v_2.a;
            }
        }

    }
}
