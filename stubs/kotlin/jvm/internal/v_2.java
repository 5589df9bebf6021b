// Stand-in for kotlin-stdlib's Reflection (release-build name): a is its reflection factory.
package kotlin.jvm.internal;

public final class v_2 {
    public static final ReflectionFactory a = new ReflectionFactory();
}
