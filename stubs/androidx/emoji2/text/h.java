// Stand-in for emoji2's EmojiCompat.GlyphChecker (release-build name).
package androidx.emoji2.text;

public interface h {
}
