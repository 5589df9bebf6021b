// Stand-in for emoji2's FontRequestEmojiCompatConfig (release-build name): b is its metadata loader.
package androidx.emoji2.text;

public class g_2 {
    public final k_2 b;

    public g_2(k_2 loader) {
        this.b = loader;
    }
}
