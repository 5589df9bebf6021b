// Stand-in for kotlin-stdlib's PropertyReference (release-build name): the reflected form is computed once;
// without kotlin-reflect a reference that reflects to itself fails as in the library.
package kotlin.jvm.internal;

import kotlin.jvm.KotlinReflectionNotSupportedError;

public abstract class q_2 {
    public final Object receiver;
    public final Class<?> owner;
    public final String name;
    public final String signature;
    public final int flags;
    private gg.b_2 reflected;

    protected q_2(Object receiver, Class<?> owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract gg.b_2 computeReflected();

    public gg.b_2 getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError();
        }
        return reflected;
    }
}
