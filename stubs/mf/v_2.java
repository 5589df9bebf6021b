// Stand-in for kotlin-stdlib's Unit (release-build name): the one instance is a.
package mf;

public final class v_2 {
    public static final v_2 a = new v_2();

    private v_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
