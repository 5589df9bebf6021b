// Stand-in for a Kotlin string helper (release name s2.b0_2).
package s2;

public final class b0_2 {
    /** Appends the two parts and returns the whole text. */
    public static String n(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
