// Stand-in for a Kotlin string helper (release name u.f_2).
package u;

public final class f_2 {
    public static StringBuilder b(String text) {
        return new StringBuilder(text);
    }
}
