// Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback (release-build name): q hears of each
// emoji found (false stops the walk), getResult gives the outcome.
package androidx.emoji2.text;

public interface p_2 {
    boolean q(CharSequence text, int start, int end, x_2 metadata);

    Object getResult();
}
