// Stand-in for Firebase Realtime Database: Validation (release-build name).
package bc;

public final class o_2 {
    // Checks a path given to getReference: no '.', '#', '$', '[' or ']'.
    public static void b(String path) {
        for (char c : path.toCharArray())
            if (c == '.' || c == '#' || c == '$' || c == '[' || c == ']')
                throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                        + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
    }
}
